#!/usr/bin/env bash
# The resource step of the build (run by Maven at generate-sources, or by hand with an output folder).
# Unpacks the Android libraries (aar) that Maven listed in target/aars.txt, puts their classes on the class
# path (in target/classes), and runs Debian's aapt over the app's res/ and the libraries' res/ to make R for the app's
# package and for every other package whose R the code or a library reads, plus the resource APK and
# the test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p "$T"; T=$(cd "$T" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "missing $FW: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/aar-unpacked" "$T/aar-classes" "$T/classes" "$T/generated-sources/r"
# Packages whose R the project's own code imports, beside the app's.
PKGS=com.dallalor.mclibrary:com.aliyun.player.alivcplayerexpand:com.aliyun.svideo.editor:com.aliyun.svideo.editor.caption:com.aliyun.svideo.editor.clip:com.aliyun.svideo.editor.common:com.aliyun.svideo.editor.sticker:com.aliyun.svideo.music:com.aliyun.video.common
RES=()
IFS=: read -ra AARS < "$T/aars.txt" || true
# A changed set of libraries is unpacked afresh, so that no class of a library left out stays behind.
if [ "$(cat "$T/aar-classes/.list" 2>/dev/null)" != "${AARS[*]}" ]; then
  rm -rf "$T/aar-unpacked" "$T/aar-classes" "$T/classes"; mkdir -p "$T/aar-unpacked" "$T/aar-classes" "$T/classes"
  echo "${AARS[*]}" > "$T/aar-classes/.list"
fi
for aar in "${AARS[@]}"; do
  n=$(basename "$aar" .aar); d="$T/aar-unpacked/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/aar-classes" -x 'META-INF/*' 'module-info.class' || [ $? -eq 11 ]; fi
    done
    [ -d "$d/res" ] && python3 build/aar_res.py "$d/res"
    touch "$d/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  case "$n" in support-*|collections-*|asynclayoutinflater-28*|coordinatorlayout-28*|cursoradapter-28*|customview-28*|documentfile-28*|drawerlayout-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-28*|swiperefreshlayout-28*|versionedparcelable-28*|viewpager-28*|runtime-1.1.1|livedata*-1.1.1|viewmodel-1.1.1)
    continue ;;  # the old support library: its classes only, for arouter
  esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
cp -ru "$T/aar-classes/." "$T/classes/"
echo "${RES[@]}" > "$T/aapt-res-args"; echo "$PKGS" > "$T/aapt-packages"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, an attribute of API 31 that aapt (API 29) leaves
# out: the library's own lStar stands in its place.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.renrevik.video.qdd_video_c
PROPS
