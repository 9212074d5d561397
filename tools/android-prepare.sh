#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied every AAR to
# $BUILD_DIR/aar-files/<scope>/<groupId>.<artifactId>.aar (Maven puts no AAR on a class path).
# Makes: $BUILD_DIR/aars/<g.a>/ (each compile AAR unpacked); classes.jar + libs/*.jar of each
# compile AAR in $CLASSES_DIR, of each test AAR (androidx.test:monitor...) in $TEST_CLASSES_DIR;
# R.java with final ids for the app and every AAR package in $R_DIR; $RESOURCE_APK for Robolectric.
set -euo pipefail
: "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${R_DIR:?}" "${RESOURCE_APK:?}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}" "${AAPT:=aapt}" "${JAR:=jar}"
[ -d "${ASSETS_DIR:-}" ] || ASSETS_DIR=""
command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "android-prepare: needs Debian packages aapt and android-framework-res" >&2; exit 1; }

unzip_into() { mkdir -p "$2" && (cd "$2" && "$JAR" xf "$1"); }   # JDK only, no unzip binary

rm -rf "$BUILD_DIR/aars" "$BUILD_DIR/aars-test"
for aar in "$BUILD_DIR"/aar-files/test/*.aar; do
  [ -e "$aar" ] || continue
  d="$BUILD_DIR/aars-test/$(basename "$aar" .aar)"; unzip_into "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip_into "$j" "$TEST_CLASSES_DIR"; done
done
res_args=(); packages=()
for aar in "$BUILD_DIR"/aar-files/compile/*.aar; do
  [ -e "$aar" ] || continue
  d="$BUILD_DIR/aars/$(basename "$aar" .aar)"; unzip_into "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip_into "$j" "$CLASSES_DIR"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF" "$TEST_CLASSES_DIR/META-INF/MANIFEST.MF"

# App res first: where several -S define one resource the first wins (aapt v1 overlays).
# No --non-constant-id: ids are static final, so app code can switch on R.layout.*.
# --extra-packages: the same R in every AAR package, as library code reads its own R.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" -S "$RES_DIR" "${res_args[@]}" ${ASSETS_DIR:+-A "$ASSETS_DIR"} \
  --extra-packages "$extra" -J "$R_DIR" -F "$RESOURCE_APK"
# The app keeps aapt's Manifest.java (its declared permissions) among its own sources.
find "$R_DIR" -name Manifest.java -delete
echo "android-prepare: $(( ${#res_args[@]} / 2 )) AAR res dirs, R for ${#packages[@]} AAR packages, $RESOURCE_APK"
# Copied afresh each build, so an AAR dropped from the POM leaves no stale copy here.
rm -rf "$BUILD_DIR/aar-files"
