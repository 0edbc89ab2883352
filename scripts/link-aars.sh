#!/usr/bin/env bash
# Run by Maven in generate-sources, after every AAR of the dependency tree is copied to
# target/aars: unpacks each and puts its classes into target/classes, links the app's and the
# AARs' res/ with Debian's aapt (v1) into target/resources.ap_, makes R for the app and for each
# library package (and stark.common.basic), and tells Robolectric where the resources and the
# manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"

res=(-S src/main/res)
packages=stark.common.basic
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar"res ]; then
    res+=(-S "$aar"res)
    packages+=:$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | cut -d'"' -f2)
  fi
done

rm -rf "$target/classes/META-INF"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=weifi.wanneng.qiaoyu
PROPS
