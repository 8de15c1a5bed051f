#!/usr/bin/env bash
# Unpacks the AAR dependencies: their classes go on the class path (main or test), their resources
# into one resource table with R classes for every library package, as Robolectric reads it.
set -eu
cd "$(dirname "$0")"
t=target; out=$t/generated-sources/r
mkdir -p $out $t/classes $t/test-classes/com/android/tools $t/aar
pkgs=(); res=()
for f in $t/aar-test/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # Debian's aapt reads <item type="id"> but not the newer <id> tag, and its framework has no lStar.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e '/<attr name="android:lStar"\/>/d' {} +
  fi
  dest=$t/test-classes; [ -f "$t/aar-main/$n.aar" ] && dest=$t/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $out -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.garritec.app
P
