/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: who a client in a channel is.
 */
package fm.liveswitch;

public class ClientInfo {
    private final String userId;
    private final String deviceId;
    private final String clientId;
    private final String[] roles;

    ClientInfo(String userId, String deviceId, String clientId, String[] roles) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.roles = roles;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientId() {
        return clientId;
    }

    public String[] getClientRoles() {
        return roles;
    }
}
