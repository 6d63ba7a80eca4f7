#!/bin/bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources, in the project folder.
# In:  target/aar/{main,test}/*.aar (copied there by maven-dependency-plugin), src/main/AndroidManifest.xml,
#      src/main/res, src/main/assets (optional).
# Out: the AARs' classes in target/classes (test AARs: target/test-classes), R.java files in
#      target/generated-sources/aapt, target/resources.ap_, and Robolectric's
#      target/test-classes/com/android/tools/test_config.properties.
# Needs Debian's aapt and android-framework-res (Android 10, API 29) packages, and unzip.
set -eu
X=target/aar/x GEN=target/generated-sources/aapt IDS=target/aapt-ids
rm -rf "$X" "$GEN" "$IDS"
mkdir -p "$X" "$GEN" "$IDS/values" target/classes target/test-classes/com/android/tools

# 1. Unpack each AAR; its classes.jar and libs/*.jar go onto the class path, its res/ into aapt.
RES=()
for scope in main test; do
  out=target/classes; [ $scope = test ] && out=target/test-classes
  for aar in target/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ $scope = main ] && [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  done
done

# 2. Make the libraries' resources, written for aapt2, readable by aapt 10:
#    drop folders for API 30 and up (they use attributes unknown to API 29's framework-res),
rm -rf "$X"/main/*/res/*-v3[0-9]*
#    expand aapt2 <macro>s (material 1.7+),
grep -ho '<macro name="[^"]*">[^<]*</macro>' "$X"/main/*/res/values/*.xml |
  sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > target/aapt-macros.sed
grep -rl '@macro/' "$X"/main/*/res | xargs -r sed -i -f target/aapt-macros.sed
#    and rewrite aapt2-only forms: <macro>, <id/>, a format on android: attributes, <dimen>N%</dimen>,
#    and android:lStar (API 31), made an app attribute so that R.styleable.*_android_lStar still exists.
sed -i -E -e '/<macro /d' \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
  "$X"/main/*/res/values*/*.xml
#    aapt 10 wants an id declared before "@id/x" uses it: declare every "@+id/x" up front.
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$X"/main/*/res | sort -u |
    sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"

# 3. An R class for each library package whose R some library class uses.
for m in "$X"/main/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done |
  sed 's#\.#/#g; s#$#/R$#' | sort -u > target/aapt-packages.txt
PACKAGES=$(for jar in "$X"/main/*/classes.jar "$X"/main/*/libs/*.jar; do [ -e "$jar" ] && unzip -p "$jar"; done |
  grep -aoF -f target/aapt-packages.txt | sort -u | sed 's#/R\$$##; s#/#.#g' | paste -sd:)

# 4. Compile the resources: app first (it wins), then the declared ids, then the libraries; the .avi clips
#    stay uncompressed, as media3 opens a raw resource through its file descriptor.
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id -0 avi \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$IDS" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "com.evdazo.wfa.frontend:$PACKAGES" \
  -J "$GEN" -F target/resources.ap_

# 5. Tell Robolectric where the manifest and the compiled resources are.
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
