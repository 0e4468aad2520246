#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every
# AAR dependency to target/aar/. It
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes,
#  2. compiles all resources with aapt2 into target/app.ap_ and generates R.java for the app
#     package and every library package, compiled straight into target/classes,
#  3. writes the Robolectric test_config.properties.
set -euo pipefail

APP_PKG=com.veldavia.chatassistantapp
MIN_SDK=24
TARGET_SDK=34
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}  # API 29
T=target
ROOT=$(pwd)

command -v "$AAPT2" >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Make a res/ folder acceptable to aapt2 2.19 linking against the API 29 framework.
prep_res() {
  local res=$1
  # drop resource folders for API 30+ (values-v31, color-v31, values-night-v31, ...)
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # android:lStar (API 31): a local attr with the same R field name
  # (R.styleable.ColorStateListItem_android_lStar); attribute uses are dropped
  { grep -rlZ 'android:lStar' "$res" || true; } | xargs -0 -r sed -i \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's# android:lStar="[^"]*"##g'
  # <macro> (aapt2 7+): inline every @macro/NAME, then drop the definitions
  if grep -rqs '<macro ' "$res"/values; then
    grep -rh '<macro ' "$res"/values | sed -n \
      's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' > "$res.macros.sed"
    sed -i '/<macro /d' "$res"/values/*.xml
    { grep -rlZ '@macro/' "$res" || true; } | xargs -0 -r sed -i -f "$res.macros.sed"
  fi
}

# nothing changed since the last run: keep its output
if [ -f "$T/app.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml scripts -newer "$T/app.ap_" -print -quit)" ]; then
  echo "prepare-android: up to date"; exit 0
fi
rm -rf "$T/aar-x" "$T/flat" "$T/r-src" "$T/app-src"
mkdir -p "$T/aar-x" "$T/flat" "$T/r-src" "$T/classes" "$T/app-src"

overlays=()
pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  prep_res "$d/res"
  "$AAPT2" compile --dir "$d/res" -o "$T/flat/$name.zip"
  overlays+=(-R "$T/flat/$name.zip")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# the app's own resources: same treatment, on a copy
cp -r src/main/res "$T/app-src/res"
prep_res "$T/app-src/res"
"$AAPT2" compile --dir "$T/app-src/res" -o "$T/flat/app.zip"

# Gradle would inject <uses-sdk> from build.gradle; Robolectric reads it from this text manifest.
MANIFEST="$T/app-src/AndroidManifest.xml"
sed "0,/<application/s##<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" />\n    <application#" \
    src/main/AndroidManifest.xml > "$MANIFEST"

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

# -R overlays: the last one wins, so the app's own resources go last (styleables are merged)
"$AAPT2" link -o "$T/app.ap_" --manifest "$MANIFEST" -I "$FRAMEWORK_RES" \
  --auto-add-overlay "${overlays[@]}" -R "$T/flat/app.zip" "${assets[@]}" \
  --java "$T/r-src" --extra-packages "$extra"

# R classes for the app and all library packages, compiled before Kotlin/javac see them
find "$T/r-src" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

cfg="$T/test-classes/com/android/tools"
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$ROOT/$MANIFEST"
  echo "android_resource_apk=$ROOT/$T/app.ap_"
  echo "android_custom_package=$APP_PKG"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$ROOT/src/main/assets"; fi
} > "$cfg/test_config.properties"
echo "prepare-android: $(ls "$T"/aar/*.aar | wc -l) AARs, $(wc -l < "$T/r-sources.txt") R classes -> $T/app.ap_"
