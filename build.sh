#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aar, puts their classes on the
# class path, links the app's resources with theirs through aapt into target/app.ap_, and writes an
# R for each library package. The app keeps its committed R.java.
set -e
cd target
mkdir -p classes aapt generated-sources/r
for f in aar/*.aar; do
    d=${f%.aar}
    mkdir -p $d && (cd $d && jar xf ../${f#aar/})
    (cd classes && jar xf ../$d/classes.jar)
done
libs="material appcompat appcompat-resources viewpager2 recyclerview coordinatorlayout transition cardview core"
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res \
    $(for l in $libs; do echo -S aar/$l/res; done) -F app.ap_ -J aapt
for l in $libs; do
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/$l/AndroidManifest.xml)
    mkdir -p generated-sources/r/${p//.//}
    sed "s/^package .*;/package $p;/" aapt/R.java > generated-sources/r/${p//.//}/R.java
done
