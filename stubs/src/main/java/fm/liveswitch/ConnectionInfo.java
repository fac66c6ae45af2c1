/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client's upstream connection, as the other clients of its channel see it.
 */
package fm.liveswitch;

public class ConnectionInfo {
    private final String id;
    private final ClientInfo client;
    private final String tag;

    ConnectionInfo(String id, ClientInfo client, String tag) {
        this.id = id;
        this.client = client;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return client.getUserId();
    }

    public String getClientId() {
        return client.getClientId();
    }

    public String[] getClientRoles() {
        return client.getClientRoles();
    }

    public String getTag() {
        return tag;
    }
}
