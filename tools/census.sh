#!/usr/bin/env bash
# Re-runs the census of build-excludes.txt: clears its last section (files that don't compile yet),
# then compiles the app, adds the files with errors to that section and compiles again, until clean.
# Run from the repository root after mends, so that files which compile now come into the build.
set -uo pipefail
sed -i '/^# ---- files that don/q' build-excludes.txt
for round in $(seq 1 "${1:-30}"); do
  mvn -B -o compile -pl maven/app -am > target-census.log 2>&1 && { echo "round $round: clean"; break; }
  grep -oE 'selected-sources/[^ :]+\.(kt|java)' target-census.log | sed 's#selected-sources/##' | sort -u > target-census.bad
  [ -s target-census.bad ] || { echo "round $round: the build fails outside the sources, see target-census.log"; exit 1; }
  echo "round $round: $(wc -l < target-census.bad) files with errors"
  # Ant reads '$$' in the excludes file as an escape: '?' stands for '$'
  sed 's/[$]/?/g' target-census.bad >> build-excludes.txt
done
rm -f target-census.log target-census.bad
