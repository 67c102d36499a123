#!/bin/sh
# Unpacks the AARs that dependency:copy-dependencies put in <build dir>/aar, then makes every R
# and the resource package with Debian's aapt. The build runs it; $1 is the build directory.
set -e
out=$1
res="-S src/main/res"
pkgs=""
for aar in "$out"/aar/main/*.aar "$out"/aar/test/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    case $aar in
        */test/*) classes=$out/test-classes ;;
        *) classes=$out/classes ;;
    esac
    mkdir -p "$classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ] && [ "$classes" = "$out/classes" ]; then
        # aapt 1 does not know the <id name="x"/> shorthand
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/app.ap_" --extra-packages "${pkgs#:}"
