#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId
mkdir -p target/classes target/gen
res=
for a in "$PWD"/target/dependency/*.aar; do
  x=${a%.aar}; mkdir -p $x; (cd $x && jar xf $a)
  (cd target/classes && jar xf $x/classes.jar)
  [ ! -d $x/res ] || res="$res -S $x/res"
done
aapt package -fm --auto-add-overlay --extra-packages android.support.v7.appcompat -M src/main/AndroidManifest.xml \
  -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
javac -d target/classes $(find target/gen -name R.java)
mvn test
