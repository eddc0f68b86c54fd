#!/bin/sh
# Compiles the app's resources with the libraries' ones (Debian's aapt v1), writes the R classes and the
# Robolectric test_config.properties. Run by the app module in generate-sources.   usage: aapt.sh <out dir>
set -eu
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
OUT=$1
PREP=$ROOT/target/prep
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$PREP/aapt-libs.txt" ] || { echo "aapt.sh: run the root build first (build/tools/prep.py)" >&2; exit 1; }
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r" "$OUT/generated-test-resources/com/android/tools" "$ROOT/src/main/assets"
# shellcheck disable=SC2046
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" -S "$PREP/extra-res" $(cat "$PREP/aapt-libs.txt") \
  -A "$ROOT/src/main/assets" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=net.gartanix.foldplay
PROPS
python3 "$ROOT/build/tools/lib-r.py" "$OUT/generated-sources/r" net.gartanix.foldplay
python3 "$ROOT/build/tools/check-r.py" "$OUT/generated-sources/r"
