#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into
# target/classes and runs Debian's aapt over the app's and the AARs' resources:
# R classes go to target/generated-sources/r, the resource apk to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/main-src" "$T/generated-sources/r" "$T/aar-x"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-x"
res_args=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"
  mkdir -p "$dir"; (cd "$dir" && jar xf "../../../$aar")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "../../$j")
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF"
  # aapt v1 reads an id as <item type="id">, not as the <id> tag of newer AARs
  [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$dir/res/values/values.xml"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# packages of the app's own code that import a generated R
pkgs+=(com.elderlyandroid.server.rain com.beldavik.template com.zallerix.branch cn.dallanor.widget
  com.lanbefen.weather com.oppo.news com.xm.ark.content com.xm.ark.content.csj com.xm.ark.debugtools com.uu.haha)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -A src/main/assets -J "$T/generated-sources/r" -F "$T/resources.ap_"
