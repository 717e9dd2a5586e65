#!/usr/bin/env bash
# Builds target/src-main: a tree of links to every file of src/main/java that build-excluded.txt
# does not name. kotlinc and javac compile that tree (kotlin-maven-plugin has no excludes).
set -euo pipefail
BASEDIR=${BASEDIR:?}; TARGET=${TARGET:?}
OUT=$TARGET/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASEDIR"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | grep -v '^$' | sort -u > "$TARGET/excluded.lst" || true
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort | comm -23 - "$TARGET/excluded.lst" |
while read -r f; do
  d=$OUT/${f#src/main/java/}; mkdir -p "$(dirname "$d")"; ln -s "$BASEDIR/$f" "$d"
done
echo "sources: $(find "$OUT" -type l | wc -l) linked, $(wc -l < "$TARGET/excluded.lst") excluded"
