#!/usr/bin/env bash
# Build step run by Maven (antrun) before compiling: unpacks the AARs that Maven copied to
# $1/aars, puts their classes on the class path, runs aapt once for R and the resource package,
# and tells Robolectric where that package lies.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/merged-assets"

unpack() { # $1 = aar folder, $2 = classes folder
    for aar in "$target/aars/$1"/*.aar; do
        dir="$target/aar-$1/$(basename "$aar" .aar)"
        [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
        rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/merged-assets/"
        touch "$dir"
    done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

apk="$target/resources.ap_"
if [ ! -f "$apk" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$target/aar-main" -newer "$apk" -print -quit)" ]; then
    res=() packages=()
    for dir in "$target/aar-main"/*/; do
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
    done
    mkdir -p "$target/generated-sources/r"
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
        -A "$target/merged-assets" -J "$target/generated-sources/r" \
        --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
fi
echo "android_resource_apk=$(realpath "$apk")" > "$target/test-classes/com/android/tools/test_config.properties"
