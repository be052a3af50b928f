#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin):
# unpacks each AAR that maven-dependency-plugin copied into target/aar, puts its classes into
# target/classes, compiles the app's and the AARs' resources with aapt into R and
# target/resources.ap_, and generates the thrift structs from src/main/thrift.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/generated-sources/r" "$t/generated-sources/thrift"
packages=()
res=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
    done
    touch "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# com.facebook: CommonButtonClick names com.facebook.R.id.message (the Facebook stand-in has no resources)
packages+=(com.facebook)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
for idl in src/main/thrift/*.thrift; do
  [ -e "$idl" ] || continue
  thrift --gen java:generated_annotations=suppress -out "$t/generated-sources/thrift" "$idl"
done
