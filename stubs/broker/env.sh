# Settings shared by stubs/broker/start.sh and stop.sh: where the broker stand-in node keeps its
# files, its ports, and how its commands run (as the rabbitmq user, with this node's environment).
BROKER_DIR=/var/lib/rabbitmq/calrolin-stubs
BROKER_AUTH_PORT=8149
MQ_PORT=5671

broker_run() {
  local cmd="$1"; shift
  su rabbitmq -s /bin/sh -c "cd '$BROKER_DIR' && HOME='$BROKER_DIR' \
    RABBITMQ_NODENAME=calrolin@localhost \
    RABBITMQ_CONFIG_FILE='$BROKER_DIR/rabbitmq.conf' \
    RABBITMQ_ENABLED_PLUGINS_FILE='$BROKER_DIR/enabled_plugins' \
    RABBITMQ_MNESIA_BASE='$BROKER_DIR/mnesia' \
    RABBITMQ_LOG_BASE='$BROKER_DIR/log' \
    RABBITMQ_PID_FILE='$BROKER_DIR/pid' \
    RABBITMQ_DIST_PORT=25671 \
    /usr/lib/rabbitmq/bin/$cmd $*"
}

broker_ctl() {
  [ -d "$BROKER_DIR" ] || return 1
  broker_run rabbitmqctl "$@"
}
