#!/usr/bin/env bash
# Starts the app: the stand-in event backend (stubs/run.sh) on 127.0.0.1, then the app in
# Robolectric, its host, from the manifest's launcher intent (src/test/java/host/AppHost.java). Each
# screen's visible text is printed and a PNG of it saved in app/target/screens.
# Usage: tools/start.sh [view ids to click in turn, comma-separated]   (default: get_started,settings)
set -euo pipefail
cd "$(dirname "$0")/.."
port=${STUB_PORT:-8089}
bash stubs/run.sh "$port" > target-stub.log 2>&1 &
stub=$!
trap 'kill $stub 2>/dev/null || true' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.2; done
mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dbackend.url="http://127.0.0.1:$port/" -Dhost.click="${1:-get_started,settings}" \
  | grep -vE '^\[(INFO|WARNING)\]'; exit "${PIPESTATUS[0]}"
