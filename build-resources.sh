#!/usr/bin/env bash
# Unpacks the AndroidX AARs (classes onto the classpath) and has aapt build R.java and the resource package.
set -euo pipefail
cd target/aar
res=()
for aar in *.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  if [[ -f $dir/classes.jar ]]; then unzip -qo "$dir/classes.jar" -d ../classes -x 'META-INF/*'; fi
  if [[ -f $dir/res/values/values.xml ]]; then sed -i 's|<id name=|<item type="id" name=|' "$dir/res/values/values.xml"; fi
  if [[ -d $dir/res ]]; then res+=(-S "$dir/res"); fi
done
mkdir -p ../generated-sources/r
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J ../generated-sources/r -F ../resources.ap_ \
  --extra-packages androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.customview:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.loader:androidx.savedstate:androidx.vectordrawable:androidx.vectordrawable.animated:androidx.viewpager
