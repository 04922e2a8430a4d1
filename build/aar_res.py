#!/usr/bin/env python3
"""Makes an Android library's res/ readable by Debian's aapt (aapt 1, framework of API 29).

aapt 2 writes forms that aapt 1 refuses: <id name=".."/> in values, <macro> and @macro/ references,
an attribute declared twice in one styleable; and libraries name framework attributes and read
folders (values-v30+) of later APIs. This rewrites the unpacked res/ in place: ids as items, forward @id/ as @+id/, macros
put in where they are used, the second of a doubled attribute and the later APIs' ones left out.
Usage: aar_res.py RES_DIR
"""
import os, re, shutil, sys

LATER = ('lStar|windowSplashScreen[A-Za-z]*|preferKeepClear|shouldUseDefaultUnfoldTransition|'
         'enableOnBackInvokedCallback|requireDeviceScreenOn|isCredential|allowSharedIsolatedProcess|'
         'fontProviderSystemFontFamily|autoHandwritingEnabled')


def fix(res):
    for d in os.listdir(res):
        if re.search(r'-v(3\d)(-|$)', d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = []
    for d, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                files.append(p)
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'(<attr) format="[^"]*" (name="android:)', r'\1 \2', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if '/layout' in p:
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'[ \t]*<[^<>]*android:(%s)"[^<>]*/>[ \t]*\n?' % LATER, '', t)
        t = re.sub(r'[ \t]*<item name="android:(%s)">[^<]*</item>[ \t]*\n?' % LATER, '', t)
        t = re.sub(r'\s+android:(%s)="[^"]*"' % LATER, '', t)
        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"', line)
                if a and a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)


if __name__ == '__main__':
    fix(sys.argv[1])
