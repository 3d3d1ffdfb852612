#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to OUT/<lib>/res, rewritten so that Debian's aapt (v1, Android 10)
accepts it. The AARs are never edited; every rule below answers one aapt1 limit (aapt2-only syntax or
attributes newer than its framework). Usage: resprep.py AAR_ROOT OUT"""
import os, re, shutil, sys

aar_root, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)

def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([-\d.]+%)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)

def common(text):
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#FF808080', text)
    text = re.sub(r'\s*<item\s+name="android:windowSplashScreen[A-Za-z]*"[^>]*>[^<]*</item>', '', text)
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)

libs = sorted(d for d in os.listdir(aar_root) if os.path.isdir(os.path.join(aar_root, d, 'res')))
macros = {}
for lib in libs:
    for root, _, files in os.walk(os.path.join(aar_root, lib, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for name, value in MACRO.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
for lib in libs:
    src = os.path.join(aar_root, lib, 'res')
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        dst = os.path.join(out, lib, 'res', rel)
        os.makedirs(dst, exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = MACRO.sub('', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = common(text)
            if rel.split(os.sep)[0].startswith('values'):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(os.path.join(dst, f), 'w', encoding='utf-8').write(text)
compat = os.path.join(out, 'zz-compat', 'res', 'values')
os.makedirs(compat, exist_ok=True)
open(os.path.join(compat, 'attrs.xml'), 'w').write(
    '<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
