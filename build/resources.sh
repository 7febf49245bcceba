#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (group folders kept: two artifacts share a file name), puts
# their jars' classes in the output folder, then makes R for grand.jazz and for every library package from the app's and the AARs' resources
# with Debian's aapt, packs them for Robolectric and writes Robolectric's test_config.properties.
# The AndroidX AARs' resources clash with the support library's, so only their packages are named.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
while IFS= read -r aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/.unpacked" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # 11: the jar holds nothing but META-INF.
            [ ! -f "$jar" ] || unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? -eq 11 ]
        done
        touch "$dir/.unpacked"
    fi
done < <(find "$aars" -name '*.aar')
res=(-S "$top/src/main/res")
packages=()
while IFS= read -r manifest; do
    dir=$(dirname "$manifest")
    package=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
    [ -n "$package" ] && packages+=("$package")
    case "$dir" in
        "$aars"/androidx/*) ;;
        *) [ -d "$dir/res" ] && res+=(-S "$dir/res") ;;
    esac
done < <(find "$aars" -name AndroidManifest.xml | sort)
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt also writes grand/jazz/Manifest.java for the declared permissions; the sources hold it.
rm -f "$target/generated-sources/r/grand/jazz/Manifest.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=grand.jazz
PROPS
