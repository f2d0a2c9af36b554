#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res beside them),
# mends what Debian's aapt v1 can't read, then makes the R classes and target/resources.ap_, and
# tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/../target"
res=() pkgs=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*' 2>/dev/null
  done
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  # androidx.cardview.R is the project's own (src/main/java); res/values/public.xml pins its
  # colour, dimen and style ids (aapt v1 can't give attr any type id but the first).
  [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
done
find aar -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
  -e 's/"@id\//"@+id\//g' {} +
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.video.status.latest.pro.app
PROPS
