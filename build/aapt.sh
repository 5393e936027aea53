#!/usr/bin/env bash
# Compiles src/main/res (and the res of the pull-to-refresh apklib and the recyclerview aar) with Debian's aapt2 into target/aapt/app.apk,
# giving each resource the id that the tracked R.java gives its name, and writes Robolectric's test_config.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/aapt
ptr=$target/aars/pulltorefresh
rm -rf "$out" && mkdir -p "$out/gen"
awk '/public static final class /{type=$5} type!="styleable" && /public static final int [A-Za-z0-9_]+=0x/{
       split($5, kv, "="); sub(";", "", kv[2]); print "com.renromex.attend:" type "/" kv[1] " = " kv[2]}' \
    "$base/src/main/java/com/renromex/attend/R.java" > "$out/stable-ids.txt"
rv=$target/aars/recyclerview-v7
aapt2 compile --dir "$ptr/res" -o "$out/ptr.zip"
aapt2 compile --dir "$rv/res" -o "$out/rv.zip"
aapt2 compile --dir "$base/src/main/res" -o "$out/res.zip"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --stable-ids "$out/stable-ids.txt" \
    --extra-packages com.handmark.pulltorefresh.library:android.support.v7.recyclerview --java "$out/gen" --auto-add-overlay \
    -o "$out/app.apk" "$out/ptr.zip" "$out/rv.zip" -R "$out/res.zip"
for lib in com/handmark/pulltorefresh/library android/support/v7/recyclerview; do
    mkdir -p "$target/generated-sources/aapt/$lib"
    cp "$out/gen/$lib/R.java" "$target/generated-sources/aapt/$lib/"
done
conf=$target/generated-test-resources/aapt/com/android/tools
mkdir -p "$conf"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.renromex.attend\n' \
    "$out/app.apk" "$base/src/main/AndroidManifest.xml" > "$conf/test_config.properties"
