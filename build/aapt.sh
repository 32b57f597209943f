#!/usr/bin/env bash
# Makes the AAR libraries usable by a plain Java build, and the app's resources:
# - each AAR's classes go into target/classes, so javac, kotlinc and the tests see them;
# - Debian's aapt, against Debian's framework-res.apk (API 29), merges src/main/res with the
#   libraries' res, writes projekt.launcher.R and each library's R into the staged sources,
#   and the resource APK that Robolectric loads (binary resources), named in test_config.properties.
# build/aar_res.py puts each library's res into a form that aapt 1 reads.
set -euo pipefail
shopt -s nullglob
target=$1
gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-res"
pkgs=()
resdirs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$target/aar/$name/"
  if [ ! -d "$d" ]; then mkdir -p "$d" && unzip -qo "$aar" -d "$d"; fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$target/classes"; fi
  for j in "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes"; fi
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then
    out="$target/aar-res/$name"
    python3 "$base/build/aar_res.py" "$d/res" "$out"
    if [ -d "$out" ]; then resdirs+=(-S "$out"); fi
  fi
done
mkdir -p "$gen" "$target/assets"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/assets"; fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$target/assets" -I "$fw" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=projekt.launcher
CFG
# The icon-pack app of the icon tests and the start command (src/test/iconpack).
aapt package -f -M "$base/src/test/iconpack/AndroidManifest.xml" -S "$base/src/test/iconpack/res" \
  -I "$fw" -F "$target/iconpack.apk"
