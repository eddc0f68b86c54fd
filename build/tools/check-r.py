#!/usr/bin/env python3
"""Check the aapt-generated R.java files against each library's R.txt.
A symbol the library's R.txt lists but our R.java lacks is only fatal when the library's own
bytecode names it (then: NoSuchFieldError at run time, e.g. ColorStateListItem_android_lStar).
Exit 1 if any such referenced symbol is missing."""
import glob, os, re, struct, sys, zipfile
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
GEN = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target/app/generated-sources/r')
fatal = unused = 0
for lib in sorted(glob.glob(f"{ROOT}/target/prep/aar-res/*")):
    rtxt = f"{lib}/R.txt"
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
    have, cls = set(), None
    for line in open(f"{GEN}/{pkg.replace('.', '/')}/R.java"):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: cls = m.group(1); continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if m: have.add((cls, m.group(1)))
    missing = [(t, n) for _, t, n, *_ in (l.split() for l in open(rtxt) if l.strip()) if (t, n) not in have]
    if not missing:
        continue
    a, v = os.path.basename(lib).rsplit('-', 1)
    jar = open(f"{lib}/jar.path").read()
    with zipfile.ZipFile(jar) as z:
        blob = b''.join(z.read(n) for n in z.namelist() if n.endswith('.class'))
    used = [f"R.{t}.{n}" for t, n in missing if struct.pack('>H', len(n)) + n.encode() in blob]
    fatal += len(used); unused += len(missing) - len(used)
    if used:
        print(f"FATAL {a}-{v} ({pkg}): bytecode uses missing {' '.join(used)}")
print(f"check-r: {fatal} missing symbols used by library bytecode, {unused} missing but unused")
sys.exit(1 if fatal else 0)
