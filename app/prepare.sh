#!/usr/bin/env bash
# Before compiling: copies ../src/main/java to target/java less the files named in
# excluded-sources.txt (kotlinc has no excludes), links the resources with Debian's aapt into
# target/resources.apk and the R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
root=$(cd .. && pwd)
target=$(pwd)/target
rm -rf "$target/java" "$target/generated-sources/r"
mkdir -p "$target/java" "$target/generated-sources/r" "$target/test-config/com/android/tools"
cp -r "$root/src/main/java/." "$target/java/"
grep -v '^\s*\(#\|$\)' excluded-sources.txt | while read -r f; do rm -f "$target/java/$f"; done

aars=$(cd ../android-libs/target/aar && pwd)
res_args=(-S "$root/src/main/res")
[ -d "$root/stubs/src/main/res" ] && res_args+=(-S "$root/stubs/src/main/res")
packages=com.solneto.xbqsdk
[ -d "$root/stubs/src/main/res" ] && packages+=:com.hjq.shape
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=":$pkg"
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.apk"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.fgwl.awgqjjdt
PROPS
