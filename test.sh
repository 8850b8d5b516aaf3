#!/usr/bin/env bash
# Builds the app and runs every test: Maven fetches first, then the tests run offline in a network
# namespace that has loopback alone, so nothing the app sends (broadcasts included) leaves this machine.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test -Dtest=NoSuchTest -Dsurefire.failIfNoSpecifiedTests=false
ip netns add wms-test 2>/dev/null || true
ip -n wms-test link set lo up
ip -n wms-test route replace default dev lo
ip netns exec wms-test mvn -B -o test "$@"
