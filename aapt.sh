#!/usr/bin/env bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR into
# target/aar/ (runtime) and target/test-aar/ (test).
# 1. unzips each AAR and puts its classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
# 2. compiles app + AAR resources with Debian's aapt: R.java for the app and each library package,
#    and the resource apk Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail; shopt -s nullglob
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "aapt.sh: needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi
T=$PWD/target; GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

res=(); pkgs=()
for aar in "$T"/aar/*.aar "$T"/test-aar/*.aar; do
  d=${aar%.aar}; unzip -qo "$aar" -d "$d"
  case $aar in */test-aar/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# -m: R.java under package dirs; the first -S wins, so the app's res comes before the libraries'
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" \
  --custom-package com.apple.earn --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$T/resources.ap_"
# with a <permission> in the manifest aapt also writes Manifest.java; the app keeps its own in src/
find "$GEN" -name Manifest.java -delete

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.apple.earn
PROPS
