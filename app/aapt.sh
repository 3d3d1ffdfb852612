#!/usr/bin/env bash
# Makes R.java for the app, its commons package and every AAR package, and the resource .ap_ that
# Robolectric reads, with Debian's aapt v1. Usage: aapt.sh SRC_ROOT AAR_ROOT TARGET
set -euo pipefail
root=$1 aars=$2 target=$3
python3 "$root/tools/resprep.py" "$aars" "$target/aar-res"
args=() pkgs="com.zoho.backstageandroid.commons"
for d in "$target"/aar-res/*/res; do args+=(-S "$d"); done
for m in "$aars"/*/AndroidManifest.xml; do
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$(dirname "$m")/res" ] && pkgs="$pkgs:$p"
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(echo "$pkgs" | tr ':' '\n' | sort -u | paste -sd:)" "${assets[@]}" -F "$target/resources.ap_"
