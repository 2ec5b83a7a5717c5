#!/usr/bin/env bash
# Build helper called by Maven (exec-maven-plugin):
#   aar.sh explode <aar-dir> <classes-dir>   unzip each AAR, put its classes.jar and libs/*.jar into <classes-dir>
#   aar.sh link                              aapt 1: app res + every AAR res -> R.java (app + AAR packages) and resources.ap_
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unzip_into() { # jar dir
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? = 11 ]
  else
    (cd "$2" && jar xf "$OLDPWD/$1" && rm -f META-INF/MANIFEST.MF META-INF/*.SF META-INF/*.RSA META-INF/*.DSA)
  fi
}

case "$1" in
explode)
  mkdir -p "$3" "$T/aar"
  for f in "$2"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip_into "$f" "$d"; fi
    if [ -f "$d/classes.jar" ]; then unzip_into "$d/classes.jar" "$3"; fi
    for j in "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip_into "$j" "$3"; fi; done
  done
  ;;
link)
  if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    if [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; fi
  fi
  mkdir -p "$T/generated-sources/aapt" "$T/aapt"
  args=(-S src/main/res); pkgs=()
  for d in "$T"/aar/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    "${args[@]}" "${assets[@]}" -J "$T/generated-sources/aapt" ${extra:+--extra-packages "$extra"} \
    --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"
  ;;
esac
