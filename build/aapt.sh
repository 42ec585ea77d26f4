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
# drop the javadoc: it makes the R sources several times larger
find "$gen" -name R.java -exec perl -0pi -e 's#[ \t]*/\*.*?\*/\n##gs' {} +
