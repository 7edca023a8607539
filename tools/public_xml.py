#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that exists in
src/main/res to the id that the tree's R$<kind>.java file gives it, so the R
that aapt makes keeps the ids the code was built with. Names the R$ files list
but src/main/res doesn't define are skipped (aapt rejects a public symbol that
isn't defined). attr and anim are not pinned: aapt 10 wants attr as type 0x01,
which the R$ files give to anim. Run it again whenever resources are added.

usage: python3 tools/public_xml.py [project dir]
"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

base = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..')
res = os.path.join(base, 'src/main/res')
rdir = os.path.join(base, 'src/main/java/com/fenmelia/school/student')
out = os.path.join(res, 'values/public.xml')

# ids the original app had, per kind: R$layout.java -> {'activity_main': 0x7f0c00..}
pinned = {}
for path in glob.glob(os.path.join(rdir, 'R$*.java')):
    kind = os.path.basename(path)[2:-5]
    # aapt 10 needs attr as type 0x01 ("First type is not attr!"), where the
    # R$ files have anim; so attr and anim ids are left to aapt.
    if kind in ('styleable', 'attr', 'anim'):
        continue
    text = open(path, encoding='utf-8').read()
    pinned[kind] = {n: int(v, 16) for n, v in re.findall(r'\bint (\w+) = (0x[0-9a-fA-F]+);', text)}

# what src/main/res defines, per kind
have = {}
for d in sorted(os.listdir(res)):
    kind = d.split('-')[0]
    folder = os.path.join(res, d)
    for f in sorted(os.listdir(folder)):
        path = os.path.join(folder, f)
        if kind != 'values':
            have.setdefault(kind, set()).add(f.split('.')[0])
        if not f.endswith('.xml') or f == 'public.xml':
            continue
        text = open(path, encoding='utf-8').read()
        have.setdefault('id', set()).update(re.findall(r'@\+id/([\w.]+)', text))
        if kind != 'values':
            continue
        for el in ET.parse(path).getroot():
            name = el.get('name')
            tag = el.tag
            if tag == 'item':
                have.setdefault(el.get('type'), set()).add(name)
            elif tag in ('string-array', 'integer-array', 'array'):
                have.setdefault('array', set()).add(name)
            elif tag == 'style':
                have.setdefault('style', set()).add(name.replace('.', '_'))
            else:
                have.setdefault(tag, set()).add(name)

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Written by tools/public_xml.py from the R$ files; do not edit by hand. -->',
         '<resources>']
count = 0
for kind in sorted(pinned, key=lambda k: min(pinned[k].values(), default=0)):
    names = have.get(kind, set())
    for name, value in sorted(pinned[kind].items(), key=lambda kv: kv[1]):
        if name in names:
            lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
            count += 1
lines.append('</resources>')
text = '\n'.join(lines) + '\n'

# style names keep their dots in public.xml
styles = {}
for path in glob.glob(os.path.join(res, 'values*/*.xml')):
    if os.path.basename(path) != 'public.xml':
        for el in ET.parse(path).getroot():
            if el.tag == 'style':
                styles[el.get('name').replace('.', '_')] = el.get('name')
text = re.sub(r'type="style" name="(\w+)"', lambda m: f'type="style" name="{styles[m.group(1)]}"', text)

with open(out, 'w', encoding='utf-8') as fh:
    fh.write(text)
print(f'public_xml: {count} resources pinned in {os.path.relpath(out, base)}')
