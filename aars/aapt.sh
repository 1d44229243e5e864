#!/usr/bin/env bash
# Links the app's resources (res/, stubs/res/) over those of every unpacked AAR with Debian's aapt:
# writes R.java for the app and for each library package, the resource APK, and the
# test_config.properties (in the build folder given, target by default) through which Robolectric reads the manifest, resources and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}; out=$t/generated-sources/r; mkdir -p "$out" "$t/test-classes/com/android/tools" assets
args=(-S res); [ -d stubs/res ] && args+=(-S stubs/res)
pkgs=()
for d in aars/target/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml "${args[@]}" -A assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/AndroidManifest.xml
android_merged_assets=$PWD/assets
android_resource_apk=$t/resources.ap_
EOT
