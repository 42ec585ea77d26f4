#!/bin/sh
# Merges the classes of every AAR copied to $1 (classes.jar and libs/*.jar) into $2, and unpacks each AAR's
# res/ and manifest under $3, with $3/packages.txt listing "<dir> <manifest package>" for aapt.
set -e
src=$(cd "$1" && pwd); classes=$2; res=$3
rm -rf "$classes" "$res"; mkdir -p "$classes" "$res"; classes=$(cd "$classes" && pwd); res=$(cd "$res" && pwd)
: > "$res/packages.txt"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  d="$res/$name"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
  rm -rf "$d"/classes.jar "$d"/libs "$d"/jni "$d"/assets
  # Debian's framework-res is API 29: drop what is for API 30 and up
  [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
  # aapt v1 reads neither <id> tags nor formats given again on android: attributes
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g' {} +
  # ... nor an @id/ reference to an id that a later file declares
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  echo "$name $pkg" >> "$res/packages.txt"
done
rm -rf "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes"/module-info.class
