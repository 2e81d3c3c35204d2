#!/usr/bin/env bash
# Unpacks each AAR into its own folder, puts its classes on the class path (target/classes, or
# target/test-classes for test-only AARs), then makes R and the resource apk with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
unpack() { # $1: list of AARs, $2: where their classes go
  { tr : "\n" < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$t/aar/$(echo "$aar" | cksum | cut -d' ' -f1)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    echo "$d"
  done
}
main=$(unpack $t/aars-main.txt $t/classes)
grep -vxFf <(tr ':' '\n' < $t/aars-main.txt) <(tr ':' '\n' < $t/aars-test.txt) > $t/aars-testonly.txt || true
unpack $t/aars-testonly.txt $t/test-classes > /dev/null
for d in $main; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.apk
echo "android_resource_apk=$(pwd)/$t/resources.apk" > $t/test-classes/com/android/tools/test_config.properties
