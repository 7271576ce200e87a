#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class path (target/classes, test AARs in target/test-classes),
# and links the app's resources with the AARs' through Debian's aapt2. It writes R for the app and
# for each library package (build/library_r.py), and target/app.ap_ for Robolectric.
set -euo pipefail
base=$1
target=$2
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar-unpacked
# the class folders start empty, so no class of an earlier build (a source since left out) remains
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/res-compiled"

unpack() { # $1: folder of copied AARs, $2: classes output
  [ -d "$1" ] || return 0
  for aar in "$1"/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    # SmartRefreshLayout's AARs are built against the old support library: jetify them
    if [[ "$name" == refresh-* ]] && [ ! -f "$dir/.jetified" ]; then
      python3 "$base/build/jetify.py" "$dir/classes.jar" "$dir/classes-jetified.jar"
      mv "$dir/classes-jetified.jar" "$dir/classes.jar"; touch "$dir/.jetified"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>&1 | grep -v 'excluded filename not matched' || true; }
    done
    echo "$name" >> "$work/.list-$(basename "$2")"
  done
}
rm -f "$work"/.list-*
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

# compile each library's res once, then the app's every time
libs=()
packages=()
for name in $(cat "$work/.list-classes"); do
  dir=$work/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$target/res-compiled/$name.zip
    [ -f "$zip" ] || "$aapt2" compile --dir "$dir/res" -o "$zip"
    libs+=("$zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg=$dir/R.txt")
  fi
done
rm -f "$target/res-compiled/app.zip"
"$aapt2" compile --dir "$base/src/main/res" -o "$target/res-compiled/app.zip"

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
link=("$aapt2" link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml"
  --auto-add-overlay --custom-package com.raldador.aifemhealth --java "$gen" --non-final-ids
  --stable-ids "$base/build/stable-ids.txt" --min-sdk-version 24 --target-sdk-version 34
  -A "$base/src/main/assets" --output-text-symbols "$target/R.txt" -o "$target/app.ap_")
for z in "${libs[@]}"; do link+=("$z"); done
link+=(-R "$target/res-compiled/app.zip")
"${link[@]}"
python3 "$base/build/library_r.py" "$target/R.txt" "$gen" "${packages[@]}"
