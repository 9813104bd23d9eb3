#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to ${1}/aar-files into ${1}/aar/<name> and its classes into
# ${1}/classes. Then links src/main/res with the res of every AAR against the framework's
# resources, with Debian's aapt. Writes R.java for the app's package and for every library
# package, the resource package Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
out=$(cd "$1" && pwd)
framework=$2
cd "$(dirname "$0")/.."
top=$(pwd)
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)

mkdir -p "$out/classes"
for file in "$out"/aar-files/*.aar; do
  dir="$out/aar/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    # This aapt predates the <id name=".."/> short form: write it as an item.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec \
      sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  fi
done

res_args=(-S src/main/res)
extra=()
for aar in "$out"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  # The old support library comes only for its classes (material-calendarview's ViewPager);
  # its resources repeat androidx core's.
  case "$pkg" in android.support.*) continue ;; esac
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
  extra+=("$pkg")
done

rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=$package
PROPS
