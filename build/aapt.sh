#!/usr/bin/env bash
# Unpacks the AARs that Maven copied and runs Debian's aapt: R for the app and every library
# package, and the resource apk that Robolectric loads.
# Usage: aapt.sh AAR_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR RESOURCE_APK APP_PACKAGE FRAMEWORK_RES
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 rdir=$4 apk=$5 package=$6 framework=$7
cd "$(dirname "$0")/.."
mkdir -p "$classes" "$test_classes" "$rdir"
res_args=() packages=()
unpack() { # AAR, where its classes go
  local dir=${1%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values files.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$aars"/*.aar; do
  unpack "$aar" "$classes"
  dir=${aar%.aar}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$aars"-test/*.aar; do
  [ -f "$aars/$(basename "$aar")" ] || unpack "$aar" "$test_classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" --custom-package "$package" --extra-packages "$extra" \
  -J "$rdir" -F "$apk"
