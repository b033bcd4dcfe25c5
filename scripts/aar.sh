#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to $T/aar by maven-dependency-plugin) onto the class path,
# runs Debian's aapt over the app's resources plus each AAR's res/ to make R classes and the
# resource apk, and writes Robolectric's test_config.properties.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
    n=$(basename "$a" .aar)
    # copy-dependencies 不删旧文件：依赖换了版本后同一个 AAR 会有两份，只用版本最新的那份
    newest=$(ls "$T/aar/${n%-[0-9]*}"-[0-9]*.aar 2>/dev/null | sort -V | tail -1 || true)
    [ -z "$newest" ] || [ "$newest" = "$a" ] || continue
    d="$T/aar-x/$n"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'; done
        touch "$d"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && pkgs+=("$p")
    fi
done
# the PictureSelector stand-in has no resources of its own; the app refers to its R
pkgs+=(com.luck.picture.lib)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" "${assets[@]}" \
    -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=com.belvotix.beautifuldz
P
