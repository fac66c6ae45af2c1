/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client of the media server: registers, then joins and leaves channels.
 */
package fm.liveswitch;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Client {
    private final ClientInfo info;
    private final Map<String, Channel> joined = new ConcurrentHashMap<>();
    private boolean registered;

    public Client(String gatewayUrl, String applicationId, String userId, String deviceId, String clientId, String[] roles) {
        // gatewayUrl and applicationId are ignored in this stub, which reaches no server; the
        // LiveSwitch client uses them to contact the gateway.
        info = new ClientInfo(userId, deviceId, clientId != null ? clientId : UUID.randomUUID().toString(), roles);
    }

    public String getUserId() {
        return info.getUserId();
    }

    public String getDeviceId() {
        return info.getDeviceId();
    }

    ClientInfo getInfo() {
        return info;
    }

    public Future<Channel[]> register(String token) {
        if (token == null || token.isEmpty()) return Future.rejected(new Exception("A token is required to register."));
        registered = true;
        // Only checks that the token is non-empty and always resolves with no channels; the
        // LiveSwitch SDK sends the token to the gateway.
        return Future.resolved(new Channel[0]);
    }

    public Future<Channel> join(String channelId, String token) {
        if (!registered) return Future.rejected(new Exception("The client is not registered."));
        if (token == null || token.isEmpty()) return Future.rejected(new Exception("A token is required to join."));
        Channel channel = new Channel(this, channelId);
        joined.put(channelId, channel);
        MediaServer.join(channel);
        return Future.resolved(channel);
    }

    public Future<Channel> leave(String channelId) {
        Channel channel = joined.remove(channelId);
        if (channel == null) return Future.rejected(new Exception("The client is not in channel " + channelId + "."));
        channel.closeAll();
        MediaServer.leave(channel);
        return Future.resolved(channel);
    }
}
