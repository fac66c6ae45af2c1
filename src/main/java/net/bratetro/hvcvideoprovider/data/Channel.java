/*
 * Immutable holder for one channel's user, device, client and channel ids plus its client and
 * channel tokens. FMClient.createClient reads three of the ids through getters that Lombok's @Data
 * generates.
 */
package net.bratetro.hvcvideoprovider.data;

import lombok.Data;

@Data
public class Channel {
    public Channel(String userId, String deviceId, String clientId, String channelId, String clientToken, String channelToken) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.channelId = channelId;
        this.clientToken = clientToken;
        this.channelToken = channelToken;
    }

    public final String userId;
    public final String deviceId;
    public final String clientId;
    public final String channelId;
    public final String clientToken;
    public final String channelToken;
}
