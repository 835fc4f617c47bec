#!/bin/bash
# Resource step of the Maven build (generate-sources): aapt2 compiles the app's res/ and the res/ of every
# unpacked AAR, links them against Debian's framework-res.apk into target/app.ap_ and writes R.java for the
# app, every AAR package and the base-library packages the code imports R from. The AARs' classes.jar go
# into target/classes so that javac and the tests see them. Robolectric reads target/app.ap_ through
# com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT2=$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)
rm -rf $T/flat $T/generated-sources/r
mkdir -p $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
PACKAGES="com.brivozo.base:com.brivozo.common:com.brivozo.weight:com.vs.library"
FLATS=()
for f in $T/aar-files/*.aar; do
    d=$T/aars/$(basename "$f" .aar)
    [ -d "$d" ] || (mkdir -p "$d" && unzip -qo "$f" -d "$d")
done
for aar in $T/aars/*/; do
    name=$(basename "$aar")
    if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unzipped" ]; then
        (cd $T/classes && unzip -qo "../../$aar/classes.jar") && touch "$aar/.unzipped"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        $AAPT2 compile --dir "$aar/res" -o $T/flat/$name.zip
        FLATS+=(-R $T/flat/$name.zip)
    fi
done
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
$AAPT2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids src/main/stable-ids.txt --java $T/generated-sources/r --extra-packages "$PACKAGES" \
    --no-version-vectors \
    -A src/main/assets "${FLATS[@]}" -R $T/flat/app.zip -o $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.elvotec.carautomobile
PROPS
