#!/bin/bash
# Scratch aapt check of the layouts and ids: copies src/main/res to target/lh/res, unpacks library
# res (rewrites as build-tools/prepare.py does), runs Debian aapt; R.java in target/lh/r4.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
LH=$(cd "$HERE/../../.." && pwd)/target/lh
M2=~/.m2/repository
AARS="androidx/appcompat/appcompat/1.3.1 androidx/appcompat/appcompat-resources/1.3.1
com/google/android/material/material/1.4.0 androidx/core/core/1.6.0
androidx/constraintlayout/constraintlayout/2.2.2 androidx/recyclerview/recyclerview/1.2.1
androidx/cardview/cardview/1.0.0 androidx/coordinatorlayout/coordinatorlayout/1.1.0
androidx/drawerlayout/drawerlayout/1.1.1 androidx/viewpager2/viewpager2/1.0.0
androidx/transition/transition/1.2.0 androidx/fragment/fragment/1.3.6 androidx/activity/activity/1.2.4
androidx/customview/customview/1.1.0 androidx/lifecycle/lifecycle-runtime/2.3.1
androidx/savedstate/savedstate/1.1.0 androidx/viewpager/viewpager/1.0.0
androidx/vectordrawable/vectordrawable/1.1.0 androidx/swiperefreshlayout/swiperefreshlayout/1.0.0
com/google/android/flexbox/flexbox/3.0.0 com/facebook/shimmer/shimmer/0.5.0
de/hdodenhof/circleimageview/3.1.0 androidx/navigation/navigation-fragment/2.3.5
androidx/navigation/navigation-runtime/2.3.5 androidx/navigation/navigation-common/2.3.5"
mkdir -p $LH/aar
SARGS=""
for a in $AARS; do
  f=$(ls $M2/$a/*.aar 2>/dev/null | head -1)
  [ -z "$f" ] && { echo "missing $a"; continue; }
  n=$(basename $f .aar)
  if [ ! -d $LH/aar/$n ]; then
    mkdir -p $LH/aar/$n && (cd $LH/aar/$n && unzip -q -o $f 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true)
    python3 "$HERE/rewrite_res.py" $LH/aar/$n/res
  fi
  [ -d $LH/aar/$n/res ] && SARGS="$SARGS -S $LH/aar/$n/res"
done
RES=${1:-$HERE/../../../src/main/res}
rm -rf $LH/res && cp -r $RES $LH/res
[ -n "$2" ] && cp -r $2/* $LH/res/
cat > $LH/AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.ralrenor.utec"><application/></manifest>
XML
rm -rf $LH/r4 && mkdir -p $LH/r4
aapt package -f -m --auto-add-overlay --no-version-vectors -M $LH/AndroidManifest.xml -S $LH/res $SARGS \
  -I /usr/share/android-framework-res/framework-res.apk -J $LH/r4 --output-text-symbols $LH/r4 2>&1 | grep -v "^\s*$" | head -${LINES_MAX:-60}
ls -la $LH/r4/com/ralrenor/utec/R.java 2>/dev/null
