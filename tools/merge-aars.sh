#!/usr/bin/env bash
# Unzips every AAR copied to $1/aars: classes.jar and libs/*.jar into $1/classes (the module's
# jar, so the AARs' classes reach the class path), each non-empty res/ into $1/aar-res/<aar>,
# and the package of each AAR with resources into $1/packages.txt (for aapt's R classes).
set -euo pipefail
target=$1
stamp=$target/aars.merged
if [ -f "$stamp" ] && [ -z "$(find "$target/aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  exit 0
fi
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-tmp"
: > "$target/packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$target/aar-tmp/$name
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] || continue
    rm -rf "$tmp/cls"
    unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$tmp/cls"
    # each AAR keeps its own Kotlin module file, so no AAR hides another's top-level functions
    for km in "$tmp"/cls/META-INF/*.kotlin_module; do
      [ -f "$km" ] && mv "$km" "$tmp/cls/META-INF/${name}__$(basename "$km")"
    done
    cp -a "$tmp/cls/." "$target/classes/"
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$target/aar-res/$name"
  fi
  if [ -s "$tmp/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$target/packages.txt"
  fi
done
sort -u -o "$target/packages.txt" "$target/packages.txt"
rm -rf "$target/aar-tmp"
touch "$stamp"
