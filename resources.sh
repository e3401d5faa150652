#!/usr/bin/env bash
# Unpacks the AARs into the class path and builds R and target/resources.ap_ with aapt (called by pom.xml).
set -e
T=target; rm -rf $T/aar-x; mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=; PK=
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f $a ] && [ ! -f $T/aar/${a#$T/aar-test/} ] || continue
  d=$T/aar-x/$(basename $a .aar); mkdir -p $d; unzip -qo $a -d $d
  out=$T/classes; case $a in $T/aar-test/*) out=$T/test-classes;; esac
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $out -x 'META-INF/*'
  [ $out = $T/test-classes ] || { [ ! -d $d/res ] || RES="$RES -S $d/res"; PK="$PK:$(sed -n 's/.*package=.\([^"]*\).*/\1/p' $d/AndroidManifest.xml | head -1)"; }
done
OWN=; [ ! -d src/main/res ] || OWN="-S src/main/res"; OWN="$OWN -S stubs/res"; [ ! -d src/main/assets ] || OWN="$OWN -A src/main/assets"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $OWN $RES -I "$1" -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages $(echo $PK | cut -c2-):com.isseiaoki.simplecropview:com.halilibo.bettervideoplayer
P=$(pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=ir.obtarex.esteghlal\n' $P/$T/resources.ap_ $P/src/main/AndroidManifest.xml $P/src/main/assets > $T/test-classes/com/android/tools/test_config.properties
