#!/bin/sh
# Makes R sources and the resource apk with Debian's aapt, from the app's res/ plus every AAR's res/.
# usage: aapt.sh <manifest> <res dir> <aar-res dir> <gen dir> <apk> <app package> <extra app R packages>
#        <packages whose R the first commit holds>
set -e
manifest=$1; res=$2; aars=$3; gen=$4; apk=$5; pkg=$6; extra=$7; kept=$8
rm -rf "$gen"; mkdir -p "$gen"
args=""; pkgs="$extra"
while read -r dir p; do
  [ -d "$aars/$dir/res" ] && args="$args -S $aars/$dir/res"
  pkgs="$pkgs:$p"
done < "$aars/packages.txt"
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^$' | grep -vxF "$(echo "$kept" | tr ':' '\n')" | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$res" $args \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --custom-package "$pkg" \
  --extra-packages "$pkgs" -F "$apk"
# drop the javadoc, and keep in each AAR's R only the symbols of its R.txt: aapt writes every symbol into every
# package, which makes the R sources several times larger
find "$gen" -name R.java -exec perl -0pi -e 's#[ \t]*/\*.*?\*/\n##gs' {} +
python3 - "$aars" "$gen" "$res" "$extra" <<'PY'
import collections, os, re, sys
aars, gen, res, extra = sys.argv[1:5]
keep = collections.defaultdict(set)
for line in open(os.path.join(aars, 'packages.txt')):
    d, pkg = line.split()
    rtxt = os.path.join(aars, d, 'R.txt')
    if os.path.exists(rtxt):
        keep[pkg] |= set()
        for l in open(rtxt):
            f = l.split()
            if len(f) >= 3:
                keep[pkg].add((f[1], f[2]))
# the app's other R packages keep the symbols that the code names
used = collections.defaultdict(set)
for top in (os.path.join(res, '../java'), os.path.join(res, '../../../stubs')):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                t = open(os.path.join(d, f), errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                imp = re.search(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', t, re.M)
                own = imp.group(1) if imp else m.group(1) if m else ''
                for q, k, n in re.findall(r'(?<![\w$])((?:[a-z_]\w*\.)*)R\.(\w+)\.(\w+)', t):
                    used[q[:-1] or own].add((k, n))
wanted = {pkg: (lambda s, syms=syms: s in syms) for pkg, syms in keep.items()}
for pkg in extra.split(':'):
    wanted[pkg] = lambda s, syms=used[pkg]: s in syms
for pkg, want in wanted.items():
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    if not os.path.exists(path):
        continue
    out, kind, skip = [], None, False
    for l in open(path):
        if l.strip() == '@Deprecated':
            continue
        m = re.match(r'\s*public static final class (\w+) \{', l)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', l)
        if m:
            drop = not want((kind, m.group(1)))
            skip = drop and l.rstrip().endswith('{')
            if not drop:
                out.append(l)
            continue
        if skip:
            skip = not l.strip().startswith('};')
            continue
        out.append(l)
    open(path, 'w').write(''.join(out))
PY
