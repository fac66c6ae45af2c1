/*
 * Holds receive and transmit counters for one named network interface; each counter stays -1 until
 * set.
 */
package com.selsatra.sensor.utils;

public class NetIfStats {
	private static final String TAG = "NetIfStats";
	
	public String name;
	public int rx_bytes=-1;
	public int rx_packets=-1;
	public int rx_errors=-1;
	public int rx_dropped=-1;
	public int tx_bytes=-1;
	public int tx_packets=-1;
	public int tx_errors=-1;
	public int tx_dropped=-1;
}
