#!/bin/sh
# Unpacks the library AARs' res/ into target/libres (scratch; or the folder given) with the rewrites Debian's aapt needs
# (BUILD-NOTES): <id name>, android:* attr formats, -v30+ folders, forward @id refs in material layouts.
set -e
OUT=${1:-$(cd "$(dirname "$0")/../../.." && pwd)/target/libres}
rm -rf "$OUT"; mkdir -p "$OUT"; cd "$OUT"
M=~/.m2/repository
for a in androidx.appcompat:appcompat:1.3.1 androidx.appcompat:appcompat-resources:1.3.1 \
         com.google.android.material:material:1.4.0 androidx.core:core:1.6.0 \
         androidx.constraintlayout:constraintlayout:2.2.2 androidx.recyclerview:recyclerview:1.2.1 \
         androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
         androidx.viewpager2:viewpager2:1.0.0 androidx.drawerlayout:drawerlayout:1.1.1 \
         androidx.transition:transition:1.2.0 androidx.fragment:fragment:1.3.6; do
    g=$(echo $a | cut -d: -f1 | tr . /); n=$(echo $a | cut -d: -f2); v=$(echo $a | cut -d: -f3)
    f=$M/$g/$n/$v/$n-$v.aar
    [ -f $f ] || mvn -q dependency:get -Dartifact=$a:aar -Dtransitive=false
    mkdir $n-$v; (cd $n-$v && unzip -q $f 'res/*' R.txt 2>/dev/null || true)
done
find . -type d -name '*-v3[0-9]*' -prune -exec rm -rf {} +
grep -rlE '<id name=' . | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
grep -rlE '<attr (name="android:[^"]*" format="[^"]*"|format="[^"]*" name="android:)' . | xargs -r sed -i -E \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
# material 1.4.0 layouts name ids defined further down with @id/
for f in material-1.4.0/res/layout/*.xml; do
    python3 - "$f" <<'PY'
import re, sys
p = sys.argv[1]; t = open(p).read()
defined = set(re.findall(r'@\+id/(\w+)', t)); seen = set(); out = []
def fix(m):
    n = m.group(1)
    return m.group(0) if n in seen_before(m.start()) or n not in defined else '@+id/' + n
pos_defs = [(m.start(), m.group(1)) for m in re.finditer(r'@\+id/(\w+)', t)]
def seen_before(i):
    return {n for s, n in pos_defs if s < i}
t2 = re.sub(r'@id/(\w+)', fix, t)
if t2 != t: open(p, 'w').write(t2)
PY
done
S=""; for d in */; do S="$S -S $OUT/${d}res"; done; echo $S > "$OUT/S.txt"
