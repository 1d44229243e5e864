#!/usr/bin/env bash
# Unzips each AAR of target/libs into target/aar/<name>/ (its classes.jar, res/ and manifest), then merges
# every classes.jar and plain jar into target/libs.jar, the one library jar the app compiles and tests against.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar merged && mkdir -p aar merged
for f in libs/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "aar/$n"; unzip -q -o "$f" -d "aar/$n"
done
for j in aar/*/classes.jar libs/*.jar; do unzip -qq -o "$j" -d merged -x "META-INF/*" 2>/dev/null || [ $? = 11 ]; done
rm -f libs.jar && jar cf libs.jar -C merged . && rm -rf merged
