#!/bin/bash
# Unpacks the AAR dependencies that Maven copied into target/aars (classes onto the class path,
# res/ folders kept for aapt), then has Debian's aapt write R.java for the app and every library
# package and the compiled resources, and writes Robolectric's test_config.properties.
set -e
base="$(cd "$(dirname "$0")/.." && pwd)"
t="${1:-$base/target}"
classes="${2:-$t/classes}"
ex="$t/aar-extracted"
mkdir -p "$ex" "$classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for a in "$t"/aars/*.aar; do
  d="$ex/$(basename "$a" .aar)"
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$classes" -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The app's own Manifest.java already names its custom permission.
rm -f "$t/generated-sources/r/cs/com/cahselikur/guideforml/Manifest.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=cs.com.cahselikur.guideforml
PROPS
