#!/usr/bin/env bash
# Builds the app, starts the MQTT broker and the stub server on 127.0.0.1, then launches the
# manifest's launcher activity in Robolectric, prints its screen and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${STUB_PORT:-8089}
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v mosquitto >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res mosquitto >/dev/null
fi
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
CP="target/test-classes:target/classes:$(cat target/classpath.txt)"
bash .ci/broker
java -cp "$CP" stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.1; done
java -cp "$CP" -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -Djava.io.tmpdir="$PWD/target/tmp" \
  -Dinsure.api.url="http://127.0.0.1:$PORT/" -Dinsure.firebase.url="http://127.0.0.1:$PORT/firebase/" \
  -Dinsure.mqtt.url="tcp://127.0.0.1:1883" -Dscreen.png="$PWD/target/screen.png" \
  org.junit.runner.JUnitCore com.prirefen.insure.LaunchApp
