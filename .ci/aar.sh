#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar*/ hold, compiles their res with
# the app's through aapt v1, and writes R for the app and for each library package, plus the
# resource apk and test_config.properties that Robolectric reads.
set -euo pipefail
T=$PWD/target X=$PWD/target/aarx G=$PWD/target/generated-sources/r
rm -rf "$X" "$G"; mkdir -p "$X" "$G" "$T/classes" "$T/test-classes/com/android/tools"
S=() P=()
for a in "$T"/aar-all/*.aar; do
  n=$(basename "$a" .aar) d=$X/$n
  out=$T/classes; [ -e "$T/aar/$n.aar" ] || out=$T/test-classes   # test-only AARs
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  [ "$out" = "$T/classes" ] || continue
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt v1 is stricter than the aapt2 that built these AARs
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -J "$G" -F "$T/resources.ap_"
R=$G/com/obvetra/makerposter/R.java
sed -i 's/public static final class/public static class/' "$R"
# each library's R: its inner classes extend the app's, so the libraries' field reads resolve there
for p in $(printf '%s\n' "${P[@]}" | sort -u); do
  [ "$p" = com.obvetra.makerposter ] && continue
  mkdir -p "$G/${p//.//}"
  { echo "package $p; public final class R {"
    sed -n 's/.*public static class \([a-z]*\) {.*/public static class \1 extends com.obvetra.makerposter.R.\1 {}/p' "$R"
    echo "}"; } > "$G/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.obvetra.makerposter
P
