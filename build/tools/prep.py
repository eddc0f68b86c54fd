#!/usr/bin/env python3
"""Prepares the Android libraries of the root pom for a plain Maven build.   usage: prep.py <local-repo>

The root pom lists the closure (aar or jar, transitives excluded); Maven has fetched it. Then:
  1. each AAR's classes.jar is written next to the .aar as <artifact>-<version>.jar and marked as
     locally installed (as install:install-file would), so that jar-typed coordinates resolve, offline too;
  2. net.gartanix.foldplay:androidx-closure:1 is a pom that lists those jars (test AARs left out);
  3. each AAR's res/, manifest and R.txt go to target/prep/aar-res/<a>-<v>/, rewritten so that Debian's
     aapt v1 (API 29 framework) reads them; target/prep/extra-res and aapt-libs.txt are written beside.
"""
import glob, os, re, shutil, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
M2 = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository')
PREP = os.path.join(ROOT, 'target', 'prep')
RES = os.path.join(PREP, 'aar-res')
EXTRA = os.path.join(PREP, 'extra-res')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}


def m2dir(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}"


def mark_installed(d, fname):
    """records fname in _remote.repositories as locally installed (">" and an empty repository id)"""
    rr = f"{d}/_remote.repositories"
    lines = open(rr).read().splitlines() if os.path.exists(rr) else []
    lines = [l for l in lines if not l.startswith(fname + '>')] + [fname + '>=']
    open(rr, 'w').write('\n'.join(lines) + '\n')


def write_if_changed(path, data):
    if not os.path.exists(path) or open(path, 'rb').read() != data:
        with open(path + '.tmp', 'wb') as f:
            f.write(data)
        os.replace(path + '.tmp', path)


aars = []  # (group, artifact, version, scope)
for dep in ET.parse(os.path.join(ROOT, 'pom.xml')).getroot().findall('m:dependencies/m:dependency', NS):
    if dep.findtext('m:type', 'jar', NS) == 'aar':
        aars.append((dep.findtext('m:groupId', None, NS), dep.findtext('m:artifactId', None, NS),
                     dep.findtext('m:version', None, NS), dep.findtext('m:scope', 'compile', NS)))

shutil.rmtree(PREP, ignore_errors=True)
os.makedirs(EXTRA + '/values')
libs = []
for g, a, v, scope in aars:
    d = m2dir(g, a, v)
    with zipfile.ZipFile(f"{d}/{a}-{v}.aar") as z:
        names = z.namelist()
        jar = f"{d}/{a}-{v}.jar"
        if 'classes.jar' in names:
            write_if_changed(jar, z.read('classes.jar'))
        else:  # umbrella AARs (lifecycle-runtime 2.8.7, ...) hold no classes
            if not os.path.exists(jar):
                zipfile.ZipFile(jar, 'w').close()
        mark_installed(d, f"{a}-{v}.jar")
        pom = f"{d}/{a}-{v}.pom"
        stub = (f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></project>\n')
        if not os.path.exists(pom) or open(pom).read() == stub:  # served without a pom (viewbinding, media3)
            open(pom, 'w').write(stub)
            mark_installed(d, f"{a}-{v}.pom")
        if scope == 'test':
            continue
        out = f"{RES}/{a}-{v}"
        for n in names:
            if (n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')) and not n.endswith('/'):
                z.extract(n, out)
        open(f"{out}/jar.path", 'w').write(jar)
    if os.path.isdir(f"{out}/res"):
        libs.append(f"{out}/res")

# The AARs' jars as one pom; transitives are excluded, the root pom's list is the whole class path.
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
deps = ''.join(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{EXCL}</dependency>\n"
               for g, a, v, scope in aars if scope != 'test')
d = m2dir('net.gartanix.foldplay', 'androidx-closure', '1')
os.makedirs(d, exist_ok=True)
write_if_changed(f"{d}/androidx-closure-1.pom", f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>net.gartanix.foldplay</groupId><artifactId>androidx-closure</artifactId><version>1</version><packaging>pom</packaging>
  <dependencies>
{deps}  </dependencies>
</project>
""".encode())
mark_installed(d, 'androidx-closure-1.pom')

# ---- what aapt v1 cannot read ----
for d in glob.glob(f"{RES}/*/res/*"):
    m = re.search(r'-v(\d+)(-|$)', os.path.basename(d))
    if m and int(m.group(1)) >= 30:  # they name framework symbols that API 29 lacks
        shutil.rmtree(d)
macros = {}
for f in glob.glob(f"{RES}/*/res/values*/*.xml"):
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
        macros[m.group(1)] = m.group(2).strip()


def expand(v):
    for _ in range(5):
        v = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], v)
    return v


def dedup(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        k = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if k:
            if k.group(1) in seen:
                continue
            seen.add(k.group(1))
        out.append(line)
    return '\n'.join(out)


ids = set()
for f in glob.glob(f"{RES}/*/res/*/*.xml"):
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'\s*<macro [^>]*>.*?</macro>', '', s, flags=re.S)
    t = expand(t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, t, flags=re.S)
    # android:lStar is API 31: an app attr "android_lStar" keeps the field ColorStateListItem_android_lStar
    # that androidx.core reads
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar"/>', t)
    # a reference to a framework attr must not declare a format (constraintlayout's translationX/Y/Z)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
    # percent dimens (material's m3_fab_corner_size) become fractions
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', t))
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
open(f"{EXTRA}/values/ids.xml", 'w').write(
    '<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
open(f"{EXTRA}/values/attrs.xml", 'w').write('<resources>\n<attr name="android_lStar" format="float"/>\n</resources>\n')
open(f"{PREP}/aapt-libs.txt", 'w').write(''.join(f"-S\n{r}\n" for r in libs))
print(f"prep: {len(aars)} AARs as jars in {M2}, {len(macros)} macros, {len(ids)} ids")
