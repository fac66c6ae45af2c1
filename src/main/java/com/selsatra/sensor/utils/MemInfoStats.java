/*
 * Holds one named memory entry with its unit; size stays -1 until set.
 */
package com.selsatra.sensor.utils;

public class MemInfoStats {
	private static final String TAG = "MemInfoStats";
	
	public String name;
	public String unit;
	public int size=-1;
}
