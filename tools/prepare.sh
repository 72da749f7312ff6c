#!/usr/bin/env bash
# Build glue, run by Maven before compiling: puts the AARs' classes on the class path, compiles
# the resources with Debian's aapt into target/resources.ap_ at R.java's ids, and tells
# Robolectric where the manifest and that apk are.
set -euo pipefail
t=target

unpack() { # unpack AAR_DIR DEST: each AAR's classes.jar and libs/*.jar into DEST
    for aar in "$1"/*.aar; do
        tmp=$(mktemp -d)
        unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
        for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
        rm -rf "$tmp"
    done
}

mkdir -p $t/classes $t/test-classes/com/android/tools
unpack $t/aar $t/classes
unpack $t/aar-test $t/test-classes

aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
python3 tools/swap_anim_attr.py $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
END
