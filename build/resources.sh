#!/bin/bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path
# (target/classes, or target/test-classes for the tests' AARs), makes com.fastrac.R and the libraries' R classes with Debian's aapt, and writes
# the Robolectric test config that points at the manifest, the resource package and the assets.
set -e
target="$1"; base="$(pwd)"
aars="$target/aar"; gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
unpack() { # an AAR and the folder its classes go to
  dir="${1%.aar}"; [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && unzip -qo "$1")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd "$2" && unzip -qo "$jar" -x 'META-INF/*'); done
  return 0
}
for aar in "$target"/aar-test/*.aar; do unpack "$aar" "$target/test-classes"; done
res_args=(); packages=()
for aar in "$aars"/*.aar; do
  unpack "$aar" "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" -A src/main/assets --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.fastrac
PROPS
