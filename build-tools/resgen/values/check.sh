#!/bin/sh
# Runs aapt over src/main/res and the libraries' res (from a build's unpacked AARs) and checks the R it
# makes with check_r.py. NOLAYOUT=1 checks a copy of res without layout*/ (when layouts in progress fail).
# Usage: check.sh [AAR folder]   (defaults to target/aar, which a build's prepare.py unpacks)
HERE=$(cd "$(dirname "$0")" && pwd)
REPO=$(cd "$HERE/../../.." && pwd)
AAR=${1:-$REPO/target/aar}
RES=$REPO/src/main/res
OUT=$REPO/target/resgen-check; rm -rf $OUT; mkdir -p $OUT/gen
if [ -n "$NOLAYOUT" ]; then
    mkdir -p $OUT/res; (cd $RES && tar cf - --exclude='layout*' .) | (cd $OUT/res && tar xf -); RES=$OUT/res
fi
S=""; for d in "$AAR"/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M $REPO/src/main/AndroidManifest.xml -S $RES $S \
    -I /usr/share/android-framework-res/framework-res.apk -J $OUT/gen --output-text-symbols $OUT/gen \
    -F $OUT/resources.apk || exit 1
python3 "$HERE/check_r.py" $OUT/gen/R.txt
