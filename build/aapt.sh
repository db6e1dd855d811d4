#!/usr/bin/env bash
# Puts each AAR's classes on the class path and makes R.java and the resource apk with Debian's aapt.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=${1:-target}; A=$T/aars
rm -rf $A/x; mkdir -p $A/x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools src/main/assets
res=(); pk=()
for f in $A/*.aar; do
  d=$A/x/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $T/classes || [ $? = 11 ]; }
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for f in $T/test-aars/*.aar; do
  unzip -qo "$f" classes.jar -d $T/test-aars/x
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.rennolix.volunteer
END
