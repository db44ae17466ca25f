#!/usr/bin/env bash
# Does what the Android plug-in would do before compiling, for the Maven build:
# unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes.jar go on
# the class path as system dependencies), runs Debian's aapt over
# src/main/res and the libraries' res to write R.java and the resource package, and writes
# the test_config.properties that tells Robolectric where the resources are.
set -euo pipefail
target="$1"; base="$2"
out="$target/aar"; rm -rf "$target/generated-sources" "$target/classes" "$target/test-classes"; mkdir -p "$target/generated-sources/r"
for f in "$out"/*.aar; do
  d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # aapt 1 takes a format on a framework attribute inside a styleable (constraintlayout 2.x) for a
  # second definition of it (the format is the framework's anyway), and knows no <id> tag.
  if [ -f "$d/res/values/values.xml" ]; then
    sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="\([^"]*\)"[^>]*>/<item type="id" name="\1"\/>/g' "$d/res/values/values.xml"
  fi
done
# Resources: the app's first, then the libraries in the order of RES_AARS (earlier wins), then
# the other AARs; every library gets its own R, as its code reads it.
args=(-S "$base/src/main/res"); pkgs=()
rest=$(for f in "$out"/*.aar; do n=$(basename "$f" .aar); case " $RES_AARS " in *" $n "*) ;; *) echo "$n";; esac; done)
for n in $RES_AARS $rest; do
  d="$out/$n"; [ -d "$d" ] || { echo "no AAR $n" >&2; exit 1; }
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$target/app.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=it.dorriza.euleriaapp
PROPS
