#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin
# copied every AAR dependency to target/aar/<scope>/.
#  - unpacks each AAR; its classes.jar (+ libs/*.jar) go into target/classes
#    (target/test-classes for test-scope AARs such as androidx.test:monitor)
#  - Debian's aapt compiles src/main/res + every AAR's res/ + src/main/assets into
#    target/resources.ap_ and writes R.java for the app and each AAR package
#  - writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD; T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk
S=(); P=(); X=()
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for aar in "$T"/aar/*/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; scope=$(basename "$(dirname "$aar")")
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar"); rm -f "$aar"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P+=("$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
if [ ${#P[@]} -gt 0 ]; then X=(--extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)"); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FW" \
  -S src/main/res "${S[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" "${X[@]}" \
  -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
