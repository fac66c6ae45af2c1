#!/usr/bin/env bash
# Starts the broker stand-in: Debian's rabbitmq-server (installed if missing) as its own node
# "calrolin@localhost", with one TLS listener on 5671 (BuildConfig.MQPort) serving the stand-ins'
# certificate (stubs/tls/MakeCert.java) and the HTTP auth backend asking the backend stand-in
# (StandIns.BROKER_AUTH_PORT on localhost) whether the password is an MQ token it issued.
# Run as root. Prints "started" when it started the node, "running" when it was already up;
# stubs/broker/stop.sh stops only a node that this script started.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
stubs="$(dirname "$here")"
. "$here/env.sh"

if ! command -v rabbitmq-server >/dev/null || [ ! -x /usr/lib/rabbitmq/bin/rabbitmq-server ]; then
  apt-get update -qq >/dev/null
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq rabbitmq-server >/dev/null
fi

# Erlang's command line tools start epmd themselves, so look before the first of them runs.
epmd_before=no
if epmd -names >/dev/null 2>&1; then epmd_before=yes; fi

if broker_ctl ping >/dev/null 2>&1; then
  echo running
  exit 0
fi

java "$stubs/tls/MakeCert.java" "$stubs/tls/generated" >/dev/null

mkdir -p "$BROKER_DIR"
install -m 644 "$stubs/tls/generated/cert.pem" "$BROKER_DIR/cert.pem"
install -m 600 "$stubs/tls/generated/key.pem" "$BROKER_DIR/key.pem"
sed "s|@DIR@|$BROKER_DIR|g; s|@AUTH_PORT@|$BROKER_AUTH_PORT|g; s|@MQ_PORT@|$MQ_PORT|g" \
  "$here/rabbitmq.conf" > "$BROKER_DIR/rabbitmq.conf"
echo '[rabbitmq_auth_backend_http].' > "$BROKER_DIR/enabled_plugins"
chown -R rabbitmq:rabbitmq "$BROKER_DIR"

broker_run rabbitmq-server -detached
for _ in $(seq 120); do
  if broker_ctl await_startup --timeout 120 >/dev/null 2>&1; then break; fi
  sleep 1
done
if ! broker_ctl ping >/dev/null 2>&1; then
  echo "broker did not start; log: $BROKER_DIR/log" >&2
  exit 1
fi
echo "$epmd_before" > "$BROKER_DIR/started-here"
echo started
