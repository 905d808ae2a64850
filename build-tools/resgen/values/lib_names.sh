#!/bin/sh
# Writes lib_names.txt ("type name" of every resource the libraries define) and lib_value_ids.txt
# (ids the libraries define in values) from a build's unpacked AARs (build-tools/prepare.py has
# already rewritten their res/). Usage: lib_names.sh [AAR folder]   (defaults to target/aar)
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
AAR=${1:-$HERE/../../../target/aar}
T=$(mktemp -d); mkdir -p $T/res/values $T/gen
echo '<resources/>' > $T/res/values/x.xml
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="x.y"/>' > $T/AndroidManifest.xml
S=""; for d in "$AAR"/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml -S $T/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/gen --output-text-symbols $T/gen
awk '$1=="int"{print $2, $3}' $T/gen/R.txt | sort -u > "$HERE/lib_names.txt"
cat $(find "$AAR" -path '*/res/values*' -name '*.xml') | grep -oE '<item[^>]*type="id"[^>]*>' | \
    grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u > "$HERE/lib_value_ids.txt"
rm -rf $T
wc -l "$HERE/lib_names.txt" "$HERE/lib_value_ids.txt"
