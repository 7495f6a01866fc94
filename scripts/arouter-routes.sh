#!/usr/bin/env bash
# ARouter route tables. Runs after compile (process-classes) with the compile class path as $1.
# arouter-compiler's RouteProcessor (com.alibaba:arouter-compiler 1.5.2, the annotation processor the
# routes are written for) is run by javac over the compiled classes that carry @Route, Java and
# Kotlin alike (javac processes binary classes named on its command line). It writes the
# ARouter$$Root$$app / ARouter$$Group$$<group> / ARouter$$Providers$$app sources that the app's
# ARouter.init loads; they are compiled into target/classes.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="$base/target"
cp="$t/classes:$t/aar-classes:${1:-}"
m2="${M2_REPO:-$HOME/.m2/repository}"
# As in an AndroidX build (jetifier): the compiler's support Fragment type names androidx's Fragment.
jc="$t/arouter-compiler"
rm -rf "$jc" && mkdir -p "$jc" && (cd "$jc" && unzip -q "$m2/com/alibaba/arouter-compiler/1.5.2/arouter-compiler-1.5.2.jar")
find "$jc" -name '*.class' -exec perl -pi -e 's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' {} +
pp="$jc:$m2/com/alibaba/arouter-annotation/1.0.6/arouter-annotation-1.0.6.jar:$m2/com/squareup/javapoet/1.8.0/javapoet-1.8.0.jar:$m2/org/apache/commons/commons-lang3/3.5/commons-lang3-3.5.jar:$m2/org/apache/commons/commons-collections4/4.1/commons-collections4-4.1.jar:$m2/com/alibaba/fastjson/1.2.69/fastjson-1.2.69.jar"
gen="$t/generated-sources/arouter"
rm -rf "$gen" && mkdir -p "$gen"
cd "$t/classes"
classes=$(grep -rl --include='*.class' 'Lcom/alibaba/android/arouter/facade/annotation/Route;' . \
  | grep -v '^./com/alibaba/' | grep -v '\$' | sed 's#^\./##; s#\.class$##; s#/#.#g' | sort || true)
[ -z "$classes" ] && exit 0
javac -proc:only -processorpath "$pp" \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -AAROUTER_MODULE_NAME=app -cp "$cp" -s "$gen" -d "$gen" -nowarn $classes
find "$gen" -name '*.java' > "$gen/files.txt"
javac -nowarn -source 8 -target 8 -encoding UTF-8 -proc:none -cp "$cp" -d "$t/classes" @"$gen/files.txt"
