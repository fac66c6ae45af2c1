/*
 * Holds one static LiveSwitch Client behind getClient and setClient. createClient builds a client
 * from a Channel's user, device and client ids without storing it.
 */
package net.bratetro.hvcvideoprovider.fm;

import fm.liveswitch.Client;

import net.bratetro.hvcvideoprovider.data.Channel;

public class FMClient {
	private static Client cClient;

	public static Client getClient() {
		return cClient;
	}

	public static void setClient(Client fmClient) {
		cClient = fmClient;
	}

	public static Client createClient(String gateWayUrl, String frozenMountainAppId, Channel channel) {
		return new Client(gateWayUrl, frozenMountainAppId, channel.getUserId(), channel.getDeviceId(), channel.getClientId(), new String[0]);
	}


}
