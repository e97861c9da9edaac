#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies put in target/aars:
# their classes.jar and libs/*.jar go to target/classes (Robolectric's own test AARs, androidx.test,
# to target/test-classes), and their res/ go with the app's to Debian's aapt, which writes R.java
# and the resources apk that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for aar in $(cd "$T/aars" && find . -name '*.aar' | sort); do
    dir="$T/aar/$(echo "${aar#./}" | tr / _)"
    unzip -qq -o "$T/aars/$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    out="$T/classes"
    case "$aar" in ./androidx/test/*) out="$T/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ "$out" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.bramerel.effects.editor.collage.pixelonixapps
PROPS
