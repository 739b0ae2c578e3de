#!/usr/bin/env bash
# stage.sh -- run by Maven (generate-sources) in ${project.basedir}.
# Copies what the build compiles into target/stage: src/main/java minus the paths in build/excluded.txt (a folder
# excludes all below it; text after two spaces is the reason) plus the library stand-ins of stubs/libs -> main;
# the stand-in API server of stubs/server -> test. Hard links keep the files' times, so nothing is copied twice.
set -euo pipefail
B=$(pwd); S=$B/target/stage
rm -rf "$S"; mkdir -p "$S/main" "$S/test"
ex=$(mktemp); sed -e 's/  .*//' -e 's/[[:space:]]*$//' -e '/^#/d' -e '/^$/d' "$B/build/excluded.txt" > "$ex"
( cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' ) |
  awk -v ex="$ex" 'BEGIN { while ((getline l < ex) > 0) x[l]=1 } { p=$0; while (1) { if (p in x) next; i=match(p, /\/[^\/]*$/); if (!i) break; p=substr(p, 1, i-1) } print }' |
  ( cd "$B/src/main/java" && xargs -r -d '\n' cp -l --parents -t "$S/main" )
rm -f "$ex"
if [ -d "$B/stubs/libs" ]; then cp -al "$B/stubs/libs/." "$S/main/"; fi
if [ -d "$B/stubs/server" ]; then cp -al "$B/stubs/server/." "$S/test/"; fi
echo "stage.sh: $(find "$S/main" -type f | wc -l) main sources, $(find "$S/test" -type f | wc -l) stand-in server sources"
