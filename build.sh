#!/usr/bin/env bash
# From a clean checkout: install the Debian tools if missing, then build and run the tests.
set -euo pipefail
cd "$(dirname "$0")"
bash tools/setup.sh
exec mvn -B -ntp "${@:-test}"
