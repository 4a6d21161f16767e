#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs listed by maven-dependency-plugin (classes into
# target/classes, test-only ones into target/test-classes) and links their res/ with the app's
# src/main/res into target/resources.ap_ with Debian's aapt2. Ids stay those of the committed R.java.
set -e
T=target; W=$T/aar; APP=co.telnelio.Utunzi
rm -rf $W $T/flat $T/generated-sources/r
mkdir -p $W $T/flat $T/classes $T/test-classes $T/generated-sources/r
links=(); pkgs=(); n=0
IFS=: read -ra main_aars < $T/aars.txt || true
IFS=: read -ra test_aars < $T/test-aars.txt || true
unpack() { # unpack AAR $1, its classes into $2
    n=$((n + 1)); d=$W/$n
    unzip -qo "$1" -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $2; fi
    done
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
    if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
        aapt2 compile --dir $d/res -o $T/flat/$n.zip
        links+=(-R $T/flat/$n.zip)
    fi
}
for aar in "${main_aars[@]}"; do unpack "$aar" $T/classes; done
for aar in "${test_aars[@]}"; do
    if [[ " ${main_aars[*]} " != *" $aar "* ]]; then unpack "$aar" $T/test-classes; fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
awk -v app=$APP '/static final class/ { type = $5 }
    /static final int/ { sub(/;/, "", $7); print app ":" type "/" $5 " = " $7 }' \
    src/main/java/co/telnelio/Utunzi/R.java > $T/stable-ids.txt
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" -R $T/flat/app.zip \
    --java $T/generated-sources/r --extra-packages "$extra" --stable-ids $T/stable-ids.txt
rm $T/generated-sources/r/co/telnelio/Utunzi/R.java
