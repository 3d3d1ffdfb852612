#!/usr/bin/env bash
# Starts the stand-in for the event backend (stubs/StubServer) on 127.0.0.1.
# Usage: stubs/run.sh [port]   (default 8089). Builds the classes first if they are missing.
set -e
here="$(cd "$(dirname "$0")" && pwd)"
gson="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}"
classes="$here/target/classes"
if [ ! -f "$classes/stubs/StubServer.class" ] || [ "$here/src/main/java/stubs/StubServer.java" -nt "$classes/stubs/StubServer.class" ]; then
  mkdir -p "$classes"
  javac -encoding UTF-8 -cp "$gson" -sourcepath "$here/src/main/java" -d "$classes" "$here/src/main/java/stubs/StubServer.java"
fi
cp "$here/src/main/resources/seed.json" "$classes/seed.json"
exec java -cp "$classes:$gson" stubs.StubServer "${1:-8089}"
