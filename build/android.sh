#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) with the build directory.
# Unpacks the AARs that maven-dependency-plugin copied, rewrites the few things in their resources
# that Debian's aapt v1 rejects, puts their classes where javac and surefire see them, and links
# src/main/res with every AAR's res into R (final ids) and the resources apk Robolectric loads.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
U=$T/aars/unpacked
mkdir -p "$U/main" "$U/test" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # aar, folder, classes folder
  local a=$1 d=$2 c=$3
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v31
    find "$d/res" -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[A-Za-z]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$c"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$c"; done
  touch "$d/.done"
}

RES=(); PKGS=()
for a in "$T"/aars/main/*.aar; do
  n=$(basename "$a" .aar); d=$U/main/$n
  unpack "$a" "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
for a in "$T"/aars/test/*.aar; do
  n=$(basename "$a")
  [ -f "$T/aars/main/$n" ] && continue
  unpack "$a" "$U/test/${n%.aar}" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$B/src/main/res" "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"

# The pom keeps the first commit's copy of androidx/cardview/R.java out of javac, and that pattern
# matches the generated one too: compile the generated one here.
mkdir -p "$T/classes"
javac -nowarn -d "$T/classes" "$T/generated-sources/r/androidx/cardview/R.java"
