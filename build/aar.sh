#!/usr/bin/env bash
# aar.sh APP_PACKAGE [LOCAL_REPO] -- run by Maven (exec-maven-plugin, phase generate-sources) in ${project.basedir}.
# In : target/aar/{main,test}/*.aar   (maven-dependency-plugin copy-dependencies, phase initialize)
#      src/main/AndroidManifest.xml, src/main/res
# Out: AAR classes.jar + libs/*.jar -> target/classes (main AARs) and target/test-classes (test-only AARs)
#      target/generated-sources/aapt/**/R.java  for the app package and every library package with a non-empty R.txt
#      target/aapt/resources.apk            app res + the res of every main AAR, linked with aapt2 -I framework-res
#      target/generated-test-resources/aapt/com/android/tools/test_config.properties   (read by Robolectric)
# Env: AAPT2 (default aapt2), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk), ANDROID_FRAMEWORK_API (29)
set -euo pipefail
PKG=${1:?usage: aar.sh APP_PACKAGE}
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=${ANDROID_FRAMEWORK_API:-29}
M2=${2:-$HOME/.m2/repository}
B=$(pwd); T=$B/target; X=$T/aar/x; W=$T/aapt; GEN=$T/generated-sources/aapt; TR=$T/generated-test-resources/aapt
command -v "$AAPT2" >/dev/null && [ -f "$FW" ] || { echo "aar.sh: needs aapt2 and $FW (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

# up to date? (nothing changed since the last run: skip, so javac need not recompile the R classes)
if [ -f "$W/.done" ] && [ -z "$(find "$B/pom.xml" "$0" "$B/src/main/AndroidManifest.xml" "$B/src/main/res" "$T/aar" \
      -newer "$W/.done" -print -quit)" ] && [ -d "$T/classes/androidx" ] && [ -d "$GEN/androidx" ]; then
  echo "aar.sh: up to date"; exit 0
fi
rm -rf "$X" "$W" "$GEN" "$TR"
# maps-compose's POM imports a compose-bom that Maven Central lacks, so the pom can't name it as a dependency:
# only its AAR is fetched (no descriptor read), then unpacked like the others
MC=$M2/com/google/maps/android/maps-compose/4.3.3/maps-compose-4.3.3.aar
[ -f "$MC" ] || (cd /tmp && mvn -B -q dependency:get -Dtransitive=false -Dartifact=com.google.maps.android:maps-compose:4.3.3:aar)
cp "$MC" "$T/aar/main/com.google.maps.android.maps-compose-4.3.3.aar"
mkdir -p "$X" "$W/res" "$W/flat" "$GEN" "$TR/com/android/tools" "$T/classes" "$T/test-classes"
unz() { unzip -qo "$@" || [ $? -eq 1 ]; }   # rc 1 = warning only (e.g. an empty classes.jar)

# 1. explode the AARs; classes.jar (+ libs/*.jar) become plain class files on the compile/test class path
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar); mkdir -p "$d"; unz "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" -d "$out"; fi; done
  done
done

# 2. stage res (library AARs, then the app), patched for this aapt2 + framework, and compile each to a .zip of .flat
stage() {  # stage SRC_RES_DIR STAGED_RES_DIR
  local s=$2; cp -r "$1" "$s"
  # (a) <macro> resources (aapt2 of Android 12+, used by Material >= 1.9) are unknown to Debian's aapt2: inline them
  if grep -rqs '<macro ' "$s"; then
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$s" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$W/$(basename "$s").macros"
    grep -rlE '<macro |@macro/' "$s" | xargs perl -i -ne 'BEGIN{open M,"<",shift; while(<M>){chomp; ($k,$v)=split /\t/; $m{$k}=$v}}
      next if /<macro /; s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1\n"}ge; print' "$W/$(basename "$s").macros"
  fi
  # (b) framework-res is API $FW_API: drop configs for newer APIs (Material's values-v31, color-v31, values-v34 use
  #     android:color/system_*), and make androidx.core's styleable entry android:lStar (API 31) a private attr of
  #     the same R name (core's code reads R.styleable.ColorStateListItem_android_lStar)
  for q in "$s"/*; do
    if [[ $(basename "$q") =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > FW_API )); then rm -rf "$q"; dropped+=("$(basename "$s")/${q##*/}"); fi
  done
  if (( FW_API < 31 )); then
    { grep -rl 'android:lStar' "$s" || true; } | xargs -r sed -i -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' -e 's/ android:lStar="[^"]*"//g'
  fi
}
pkgs=(); dropped=()
for d in "$X"/main/*/; do   # test AARs' code never reads their R, so their res is left out
  [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then stage "$d/res" "$W/res/$(basename "$d")"; fi
done
stage "$B/src/main/res" "$W/app-res"
ls "$W/res" | xargs -P"$(nproc)" -I{} "$AAPT2" compile --dir "$W/res/{}" -o "$W/flat/{}.zip"
"$AAPT2" compile --dir "$W/app-res" -o "$W/app.zip"

# 3. manifest (inject package= if the sources only knew a Gradle namespace); link, every res set an overlay, app last
PKG=$PKG perl -0pe 's/<manifest\b(?![^>]*\bpackage=)/<manifest package="$ENV{PKG}"/' "$B/src/main/AndroidManifest.xml" > "$W/AndroidManifest.xml"
overlays=(); for z in "$W"/flat/*.zip; do overlays+=(-R "$z"); done
"$AAPT2" link -o "$W/resources.apk" --manifest "$W/AndroidManifest.xml" -I "$FW" --auto-add-overlay \
  "${overlays[@]}" -R "$W/app.zip" --java "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/\s*##gs' {} +   # javadoc: 80 MB -> 19 MB of R.java

# 4. Robolectric's build-system API (the keys AGP writes for unitTests.includeAndroidResources)
cat > "$TR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/resources.apk
android_custom_package=$PKG
EOF
if [ -d "$B/src/main/assets" ]; then echo "android_merged_assets=$B/src/main/assets" >> "$TR/com/android/tools/test_config.properties"; fi
touch "$W/.done"
echo "aar.sh: res dirs for API > $FW_API left out: ${dropped[*]:-none}"
echo "aar.sh: $(ls "$T"/aar/main 2>/dev/null | wc -l) main + $(ls "$T"/aar/test 2>/dev/null | wc -l) test AARs, ${#pkgs[@]} library R packages, $W/resources.apk"
