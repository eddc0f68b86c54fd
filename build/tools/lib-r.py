#!/usr/bin/env python3
"""Write each library's R.java from the app's aapt-generated R.java, keeping only the symbols in
that library's R.txt (all its bytecode can reference). Replaces aapt's --extra-packages, which
writes the full symbol set once per package (67 x 2.7 MB, ~7 s of aapt plus ~15 s of javac).
usage: lib-r.py <generated-sources dir> <app package>"""
import glob, os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
GEN, APP = sys.argv[1], sys.argv[2]
want = {}  # library package -> {(class, field)}
for lib in glob.glob(f"{ROOT}/target/prep/aar-res/*"):
    pkg = re.search(r'package="([^"]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
    syms = want.setdefault(pkg, set())
    if os.path.exists(f"{lib}/R.txt"):
        syms.update((t, n) for _, t, n, *_ in (l.split() for l in open(f"{lib}/R.txt") if l.strip()))
app_r = open(f"{GEN}/{APP.replace('.', '/')}/R.java").read()
lines = re.sub(r'/\*.*?\*/', '', app_r, flags=re.S).split('\n')   # javadoc is most of the bytes
FIELD = re.compile(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=')
total = 0
for pkg, syms in sorted(want.items()):
    if pkg == APP:
        continue
    out, cls, keep = [], None, True
    for line in lines:
        if line.startswith('package '):
            out.append(f'package {pkg};'); continue
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1); out.append(line); continue
        m = FIELD.match(line)
        if m:                              # a field starts: keep it only if R.txt names it
            keep = (cls, m.group(1)) in syms
        if keep and line.strip():
            out.append(line)
        if line.rstrip().endswith(';'):    # a field (possibly a multi-line int[]) ends
            keep = True
    d = f"{GEN}/{pkg.replace('.', '/')}"
    os.makedirs(d, exist_ok=True)
    text = '\n'.join(out) + '\n'
    total += len(text)
    open(f"{d}/R.java", 'w').write(text)
print(f"lib-r: {len(want) - (APP in want)} library R.java files, {total >> 10} KB")
