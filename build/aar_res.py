"""Copies an AAR's res folder into a form that Debian's aapt (aapt 1, framework API 29) reads.

AARs are built with aapt2, whose resource syntax aapt 1 lacks: <id> tags, <macro>s, a format on
a framework attribute inside a declare-styleable, a layout's reference to an id given further on,
a fraction as a dimen. Folders for API 30 and up are left out, and
so is android:lStar (API 31), which the API 29 framework does not know.
Usage: aar_res.py SRC_RES DEST_RES
"""
import os
import re
import shutil
import sys

src, dest = sys.argv[1], sys.argv[2]
shutil.rmtree(dest, ignore_errors=True)
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
files = []
for folder in sorted(os.listdir(src)):
    m = re.search(r'-v(\d+)', folder)
    if m and int(m.group(1)) > 29:
        continue
    for name in os.listdir(os.path.join(src, folder)):
        path = os.path.join(src, folder, name)
        data = open(path, 'rb').read()
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            macros.update(MACRO.findall(text))
            files.append((folder, name, MACRO.sub('', text)))
        else:
            files.append((folder, name, data))
for folder, name, data in files:
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    if isinstance(data, str):
        for _ in range(3):
            data = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], data)
        data = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', data)
        data = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', data)
        data = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', data)
        data = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', data)
        if folder.startswith('layout'):
            data = data.replace('="@id/', '="@+id/')
        data = re.sub(r' android:lStar="[^"]*"', '', data)
        data = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', data)
        data = re.sub(r'<attr name="android:lStar"\s*/>', '', data)
        data = data.encode('utf-8')
    open(os.path.join(dest, folder, name), 'wb').write(data)
