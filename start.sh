#!/usr/bin/env bash
# Starts the app: the stand-in servers and watch, then MainActivity under Robolectric (the host here);
# prints the texts on screen and writes target/screen.png (src/test/kotlin/jp/co/zenrario/mother/AppStarter.kt).
set -euo pipefail
cd "$(dirname "$0")"
bash tools/setup.sh
mvn -B -ntp test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -E "On screen|Tests run:|BUILD|ERROR"
