#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes), links the app's resources together with theirs
# through Debian's aapt, and writes the resource config Robolectric reads.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar-x" "$t/aar-classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$t/aar-x/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes" || true
  done
  # The old support library is on the class path only for ARouter's calls; its resources clash with AndroidX.
  case "$name" in com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$pkg" ] && [ -d "$dir/res" ] && pkgs+=("$pkg")
done
# As in an AndroidX build (jetifier): ARouter hands a postcard's extras to androidx's Fragment.
perl -pi -e 's/\x01\x00\x1fandroid\/support\/v4\/app\/Fragment/\x01\x00\x1eandroidx\/fragment\/app\/Fragment/g' \
  "$t/aar-classes/com/alibaba/android/arouter/launcher/_ARouter.class"
# The data binding runtime stand-in is compiled ahead of the app, as a library: library classes
# (the adapter library's BaseDataBindingHolder) refer to it, and Kotlin resolves a binary class's
# types among binaries only. $1 is the compile class path.
find "$root/stubs/databinding" -name '*.java' > "$t/databinding-sources.txt"
if [ -n "${1:-}" ]; then
  javac -nowarn -source 8 -target 8 -encoding UTF-8 -proc:none -cp "$t/aar-classes:$1" -d "$t/aar-classes" @"$t/databinding-sources.txt"
fi
# Packages of the app's own code that import their own R.
app_pkgs=(com.zalsaro.common com.zalsaro.home com.zalsaro.mobile com.zalsaro.player com.zalsaro.tablet_mine
  com.zalsaro.tablet_graphic com.zalsaro.resource com.zalsaro.network com.alnora.mobile.mine com.alnora.mobile.graphics
  com.alnora.pay com.alnora.firebase com.example.quickPlayer androidx.savedstate.ktx com.digitaltvmobile)
extra="$(IFS=:; echo "${pkgs[*]} ${app_pkgs[*]}" | tr ' ' ':')"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.tellato.txmedia.android
PROPS
