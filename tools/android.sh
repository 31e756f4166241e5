#!/usr/bin/env bash
# Build step run by Maven in generate-sources: converts the image picker to androidx, puts each AAR's classes
# on the class path, builds the resource apk with Debian's aapt and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/res $T/generated-sources/r
mkdir -p $T/aar/x $T/aar/res $T/classes $T/test-classes $T/generated-sources/r $T/generated-test-resources/com/android/tools

# The picker is built on the old support libraries: Jetifier rewrites it to androidx.
java -cp "$(ls $T/jetifier/*.jar | tr '\n' :)" tools/Jetify.java \
    $T/aar/main/com.yanzhenjie.album.aar $T/aar/x/album.aar 2>/dev/null
cp $T/aar/x/album.aar $T/aar/main/com.yanzhenjie.album.aar
cp $T/aar/x/album.aar $T/aar/test/com.yanzhenjie.album.aar

packages=()
res_dirs=()
for aar in $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/classes
    [ -f "$T/aar/main/$name.aar" ] || out=$T/test-classes
    dir=$T/aar/x/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
    if [ -d "$dir/res" ] && [ "$out" = "$T/classes" ]; then
        # aapt 10 filters: plain <id/> entries, formats on android: attrs, and @id/ references in layouts.
        cp -r "$dir/res" "$T/aar/res/$name"
        find "$T/aar/res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
            -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$T/aar/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_dirs+=(-S "$T/aar/res/$name")
    fi
    if [ -s "$dir/R.txt" ] && [ "$out" = "$T/classes" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
# The committed R keeps the app's ids; aapt's copy of it is set aside.
mv $T/generated-sources/r/com/vr/univadis/R.java $T/aar/x/R.java.generated

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.vr.univadis
EOF
