/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the media server, in this process: the channels, their clients and their upstream connections. Channel events reach the other clients of a channel at once.
 */
package fm.liveswitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every channel and open upstream connection lives in static maps shared by the whole JVM, and
 * nothing clears them. All clients in one process meet here, and events reach the other members
 * synchronously on the caller's thread. The SDK's clients instead reach a media server over the
 * network.
 */
final class MediaServer {
    private static final Map<String, List<Channel>> channels = new ConcurrentHashMap<>();
    private static final Map<SfuUpstreamConnection, ConnectionInfo> upstreams = new ConcurrentHashMap<>();

    private MediaServer() {
    }

    static void join(Channel channel) {
        List<Channel> members = channels.computeIfAbsent(channel.getId(), id -> new CopyOnWriteArrayList<>());
        for (Channel other : members) other.remoteClientJoined(channel.getClientInfo());
        members.add(channel);
    }

    static void leave(Channel channel) {
        List<Channel> members = channels.getOrDefault(channel.getId(), new ArrayList<>());
        members.remove(channel);
        for (Channel other : members) other.remoteClientLeft(channel.getClientInfo());
    }

    static List<ClientInfo> othersOf(Channel channel) {
        List<ClientInfo> others = new ArrayList<>();
        for (Channel other : channels.getOrDefault(channel.getId(), new ArrayList<>())) {
            if (other != channel) others.add(other.getClientInfo());
        }
        return others;
    }

    static List<ConnectionInfo> upstreamsSeenBy(Channel channel) {
        List<ConnectionInfo> open = new ArrayList<>();
        for (Map.Entry<SfuUpstreamConnection, ConnectionInfo> entry : upstreams.entrySet()) {
            Channel owner = entry.getKey().getChannel();
            if (owner != channel && owner.getId().equals(channel.getId())) open.add(entry.getValue());
        }
        return open;
    }

    static void message(Channel from, String message) {
        for (Channel other : channels.getOrDefault(from.getId(), new ArrayList<>())) {
            if (other != from) other.messageReceived(from.getClientInfo(), message);
        }
    }

    static void upstreamOpened(SfuUpstreamConnection connection, ConnectionInfo info) {
        upstreams.put(connection, info);
        Channel owner = connection.getChannel();
        for (Channel other : channels.getOrDefault(owner.getId(), new ArrayList<>())) {
            if (other != owner) other.remoteUpstreamOpened(info);
        }
    }

    static void upstreamClosed(SfuUpstreamConnection connection) {
        ConnectionInfo info = upstreams.remove(connection);
        if (info == null) return;
        Channel owner = connection.getChannel();
        for (Channel other : channels.getOrDefault(owner.getId(), new ArrayList<>())) {
            if (other != owner) other.remoteUpstreamClosed(info);
        }
    }

    static boolean isOpen(ConnectionInfo info) {
        return upstreams.containsValue(info);
    }
}
