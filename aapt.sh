#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar holds, puts their classes on the class path
# (target/classes; test AARs into target/test-classes), and merges their res/ with src/main/res into target/app.apk,
# the resource apk that Robolectric loads, generating the libraries' R classes. The committed R.java stays the app's R.
set -e
t=$1 framework=$2
rm -rf "$t/aarx" "$t/generated-sources/r"
mkdir -p "$t/aarx" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res="-S src/main/res" packages="" sep=""
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar) dir="$t/aarx/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  case $name in monitor-*|espresso-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know <id name="x"/> (lifecycle's values): write it the old way.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res="$res -S $dir/res"
  fi
  packages="$packages$sep$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)" sep=:
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" $res \
  -F "$t/app.apk" -m -J "$t/generated-sources/r" --extra-packages "$packages"
rm -f "$t/generated-sources/r/com/minotix/mcpe/R.java"
