#!/usr/bin/env bash
# Stops the broker stand-in node if stubs/broker/start.sh started it (and epmd, if that was not
# running before), and leaves a broker that was already running alone.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
. "$here/env.sh"

[ -f "$BROKER_DIR/started-here" ] || exit 0
epmd_before="$(cat "$BROKER_DIR/started-here")"
broker_ctl stop "$BROKER_DIR/pid" >/dev/null 2>&1 || true
rm -f "$BROKER_DIR/started-here"
if [ "$epmd_before" = no ]; then
  su rabbitmq -s /bin/sh -c "epmd -kill" >/dev/null 2>&1 || true
fi
echo stopped
