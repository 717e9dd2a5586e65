#!/usr/bin/env bash
# Android build step that Maven has no plugin for (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR file into target/aar/{main,test}/<g>/<a>/<v>/):
#   1. AAR classes.jar (and libs/*.jar) -> target/classes (main AARs) / target/test-classes (test AARs)
#   2. AAR res/ folders (<macro>s expanded) + the app's res/ -> aapt2 compile/link against Debian's
#      API-29 framework-res.apk + target/aapt/framework-ext.apk (API 30-35 symbols, gen-framework-ext.sh) ->
#        target/aapt/resources.ap_                 (binary resources + assets, read by Robolectric)
#        target/aapt/R.txt -> gen-r.py -> target/generated-sources/aapt/**/R.java (app R + one R per library)
#   3. target/test-classes/com/android/tools/test_config.properties (tells Robolectric where they are)
set -euo pipefail
shopt -s nullglob

BASEDIR=${BASEDIR:?}; TARGET=${TARGET:?}; ANDROID_ALL_JAR=${ANDROID_ALL_JAR:?}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${MAX_API:-99}             # drop library res folders with -vNN above this (not needed: see gen-framework-ext.sh)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAPT2=${AAPT2:-aapt2}
JOBS=${JOBS:-$(nproc)}

command -v "$AAPT2" >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# maven-dependency-plugin copied the .aar files (repository layout); unzip each once, next to itself
aar_dirs() {
  [ -d "$1" ] || return 0
  local f d
  for f in $(find "$1" -name '*.aar' | sort); do
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$f" -d "$d"; fi
    echo "$d"
  done
}
MAIN_AARS=$(aar_dirs "$TARGET/aar/main")
TEST_AARS=$(aar_dirs "$TARGET/aar/test")

# ---- 1. classes ---------------------------------------------------------------------------
extract_classes() {   # $1 = list of AAR dirs, $2 = output dir
  local out=$2 d j
  mkdir -p "$out"
  for d in $1; do
    [ -f "$d/.classes-extracted" ] && [ "$d/.classes-extracted" -nt "$d/AndroidManifest.xml" ] && [ -d "$out/META-INF" ] && continue
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$out"
    done
    touch "$d/.classes-extracted"
  done
  # jar signatures and module descriptors of the merged jars mean nothing in a class folder
  rm -rf "$out/META-INF/MANIFEST.MF" "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA \
         "$out/META-INF/versions" "$out/module-info.class"
}
extract_classes "$MAIN_AARS" "$TARGET/classes"
extract_classes "$TEST_AARS" "$TARGET/test-classes"

# ---- 2. resources (aapt2: aapt v1 knows no res/navigation) ----------------------------------
WORK=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt
rm -rf "$WORK/res" "$GEN"
mkdir -p "$WORK/res" "$GEN"

# The manifest handed to aapt2 and Robolectric: AGP-8 style manifests have no package= (it is the
# Gradle "namespace") and no <uses-sdk> (minSdk/targetSdk), and may use ${applicationId}: fill those in.
mkdir -p "$WORK"
python3 - "$MANIFEST" "$WORK/AndroidManifest.xml" "${ANDROID_NAMESPACE:-}" "${ANDROID_MIN_SDK:-24}" "${ANDROID_TARGET_SDK:-35}" <<'PY'
import re, sys
src, dst, ns, min_sdk, target_sdk = sys.argv[1:]
m = open(src, encoding="utf-8").read()
code = re.sub(r'<!--.*?-->', '', m, flags=re.S)          # look at elements, not comments
pkg = re.search(r'<manifest\b[^>]*\bpackage="([^"]+)"', code)
if not pkg:
    if not ns:
        sys.exit("AndroidManifest.xml has no package=: set the android.namespace property")
    m = re.sub(r'<manifest\b', f'<manifest package="{ns}"', m, count=1)
app_id = pkg.group(1) if pkg else ns
m = m.replace("${applicationId}", app_id)
if "<uses-sdk" not in code:
    m = re.sub(r'(<manifest\b[^>]*>)', r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s" />' % (min_sdk, target_sdk), m, count=1)
open(dst, "w", encoding="utf-8").write(m)
PY
MANIFEST=$WORK/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
OVERLAYS=()
LIB_R_TXT=()
PIDS=()
i=0
# library order: as listed (dependencies are not sorted before dependents; overlay order only
# matters when two libraries define the same resource, the later -R wins)
for d in $MAIN_AARS $TEST_AARS; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library needs its own R class when its R.txt names any resource (also when those come from its dependencies)
  [ -s "$d/R.txt" ] && LIB_R_TXT+=("$pkg=$d/R.txt")
  [ -d "$d/res" ] || continue
  i=$((i+1))
  flat=$d.flat.zip                     # compiled once per AAR, kept until `mvn clean`
  if [ ! -f "$flat" ] || [ "$flat" -ot "$d" ] || [ "$flat" -ot "$BASEDIR/tools/expand-macros.py" ]; then
    dst=$WORK/res/$(printf '%03d' $i)-$pkg
    mkdir -p "$dst"
    for sub in "$d"/res/*; do
      q=$(basename "$sub")
      # optional: drop folders for newer API levels (values-v31 ...); off by default
      api=$(sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p' <<<"$q")
      if [ -n "$api" ] && [ "$api" -gt "$MAX_API" ]; then continue; fi
      cp -r "$sub" "$dst/"
    done
    # <macro> expansion, then compile; in the background, $JOBS at a time
    if [ ${#PIDS[@]} -ge "$JOBS" ]; then wait "${PIDS[0]}"; PIDS=("${PIDS[@]:1}"); fi
    ( python3 "$BASEDIR/tools/expand-macros.py" "$dst" && "$AAPT2" compile --dir "$dst" -o "$flat" || { rm -f "$flat"; exit 1; } ) &
    PIDS+=($!)
  fi
  OVERLAYS+=(-R "$flat")
done
for pid in "${PIDS[@]}"; do wait "$pid"; done   # a failed compile stops the build (set -e)
if [ -d "$APP_RES" ]; then
  "$AAPT2" compile --dir "$APP_RES" -o "$WORK/app.flat.zip"
  OVERLAYS+=(-R "$WORK/app.flat.zip")          # last overlay: the app's own resources win
fi

# public framework resources newer than API 29 (android:lStar, @android:color/system_*), real IDs
bash "$BASEDIR/tools/gen-framework-ext.sh" "$ANDROID_ALL_JAR" "$FRAMEWORK_RES" "$WORK"

LINK_ARGS=(-I "$FRAMEWORK_RES" -I "$WORK/framework-ext.apk" --manifest "$MANIFEST" --auto-add-overlay
           --output-text-symbols "$WORK/R.txt" -o "$WORK/resources.ap_")
[ -d "$APP_ASSETS" ] && LINK_ARGS+=(-A "$APP_ASSETS")
for d in $MAIN_AARS; do if [ -d "$d/assets" ]; then LINK_ARGS+=(-A "$d/assets"); fi; done   # library assets (threetenabp's TZDB.dat)
"$AAPT2" link "${LINK_ARGS[@]}" "${OVERLAYS[@]}"

# R.java: the app's (every symbol) + one per library package (the symbols of its own R.txt)
# jp.co.zenrario.mother.data.R (DataModule reads its app_base_url) is made the same way
python3 "$BASEDIR/tools/gen-r.py" "$WORK/R.txt" "$GEN" "$APP_PACKAGE" "${LIB_R_TXT[@]}" "$APP_PACKAGE.data=$BASEDIR/tools/data-R.txt"

# ---- 3. Robolectric's build-system config -------------------------------------------------
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources: $(echo $MAIN_AARS | wc -w) main AARs, $(echo $TEST_AARS | wc -w) test AARs, ${#LIB_R_TXT[@]} library R.txt"
