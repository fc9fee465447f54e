#!/usr/bin/env bash
# Unpacks each AAR in $1: its classes go to $2, its res/ goes through aapt with the app's own, which
# writes R for the app and for each AAR's package to $3 and the resource apk for Robolectric to $4.
set -e
cd "$(dirname "$0")/../.."
app=$PWD
mkdir -p "$2" "$3"
res=() packages=()
for aar in "$1"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
IFS=:
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$3" --extra-packages "${packages[*]}" -F "$4"
