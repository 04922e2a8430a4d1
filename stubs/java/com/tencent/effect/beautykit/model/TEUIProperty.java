// Stand-in for Tencent Effect beauty kit (not served): a panel item and the effect parameter the
// screens save and restore as JSON.
package com.tencent.effect.beautykit.model;

public class TEUIProperty {
    public String displayName;
    public TESDKParam sdkParam;

    public static class TESDKParam {
        public String effectName;
        public int effectValue;
        public String resourcePath;

        @Override
        public String toString() {
            return effectName + "=" + effectValue;
        }
    }
}
