/*
 * Collects device health readings (CPU temperature and clocks, per-core CPU load, memory, swap,
 * cache, storage, network counters and a camera slider state) and returns them as plain Java
 * values. Most readings are named methods sent as JSON requests through the SENSORMgrClient held
 * since construction, with each reply read from its "data" object. CPU load, memory and storage
 * come instead from CpuStat, ActivityManager and DiscUtil. Most getters catch their own failures
 * and return a default such as -1, false, an empty map or an empty list. getMemInfo feeds
 * getCacheSize and getSwapUsage, and getSystemClock feeds getSystemThrottling.
 */
package com.selsatra.sensor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.HardwarePropertiesManager;

import com.selsatra.sensor.utils.CpuStat;
import com.selsatra.sensor.utils.DiscUtil;
import com.selsatra.sensor.utils.MemInfoStats;
import com.selsatra.sensor.utils.NetIfStats;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorMgr {
	private static final String TAG = "SensorMgr";
    /**
     * When false, the getters that test this flag drop parse errors silently; Rquest and
     * getSystemThrottling print stack traces regardless.
     */
    private static boolean DEBUG = false;

	SENSORMgrClient mclient = null;

	private Context mContext;
    
	public SensorMgr(Context context) {
		mclient = SENSORMgrClient.getInstance();
		mContext = context;
	}

	private SENSORMgrClient getClient() {
		return mclient;
	}

    /**
     * If the client throws a JSONException, a new empty object is returned, so a caller's
     * getJSONObject("data") then throws and the caller falls back to its default.
     */
    public JSONObject Rquest(String method,String params) {
		JSONObject obj = new JSONObject();
		
		try {
			obj = getClient().request(method, params);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	/**
	 * Every getter here uses this overload, passing an empty JSONObject as parameters.
	 */
	public JSONObject Rquest(String method,JSONObject params) {
		JSONObject obj = new JSONObject();
		
		try {
			obj = getClient().request(method, params);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

    /**
	 * Requests the CPU temperature through the sensor client.
     *
     * @return CPU temperature in C, or -1 when it is not available
     */
	public int getCPUTemperature(){
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		int ret = -1;
		
		try {
			data = Rquest("ArcSensorInterface.getCPUTemp", params);
			ret = data.getJSONObject("data").getInt("Temperature");
			// Integer division truncates, so a reply of 45999 gives 45; a missing "data" or
			// "Temperature" key leaves the result at -1.
			ret = ret / 1000;
		} catch (JSONException e) {
			if (DEBUG) e.printStackTrace();
		}

        return ret;
    }
	
	/**
     * Get GPU temperature.
     *
     * @return GPU temperature.
     */
    private float[] getGPUTemperatures() {
        HardwarePropertiesManager hpm = (HardwarePropertiesManager) mContext
                .getSystemService(Context.HARDWARE_PROPERTIES_SERVICE); 		// system service

        float[] temp=hpm.getDeviceTemperatures(
				HardwarePropertiesManager.DEVICE_TEMPERATURE_GPU,
				HardwarePropertiesManager.TEMPERATURE_CURRENT);

		return temp;
    }

    /**
     * Get CPU usage.
     *
     * @return the array of CPU's usage percentage. The order of results match the order of CPU0, CPU1 ...
     */
    public int[] getCPUUsage() {
        // A new CpuStat is created on each call, so its tick history starts from zero here.
        CpuStat mCpuStat = new CpuStat();
        
        int[] usages = new int[mCpuStat.getNumOfCores()];
        // Each getCpuUsage call rereads /proc/stat, so core 0 reports load since boot and every
        // later core reports load over the short gap since the previous call; indices past the
        // cores found in /proc/stat come back as -1.
        for (int core=0; core<usages.length; core++) {
            usages[core] = mCpuStat.getCpuUsage(core);
        }
        return usages;
    }

    /**
     * Get memory usage.
     *
     * @return memory usage percentage.
     */
    public int getMemoryUsage() {
        int ret=-1;
		try {
			final ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			ActivityManager mAm = (ActivityManager) mContext
    			.getSystemService(Context.ACTIVITY_SERVICE);
			mAm.getMemoryInfo(memInfo);

			final double used = memInfo.totalMem - memInfo.availMem;
			final double totalMemory = memInfo.totalMem;
			// Truncated percentage, e.g. totalMem 4096 and availMem 1024 give 3072 / 4096 * 100 =
			// 75; any exception yields -1.
			ret = (int) (used / totalMemory * 100);
		} catch (Exception e) {
			return -1;
		}
		return ret;
    }
    
    /**
     * @return a structure containing the cpuinfo_cur_freq values.
     */
    public Map<String, Double> getSystemClock() {
		Map<String, Double> kv = new HashMap<String, Double>();
		JSONObject params = new JSONObject();
		
		try {
			JSONObject data = Rquest("ArcSensorInterface.getSystemClock", params);
			data = data.getJSONObject("data");
			String ret = data.getString("return");
			// Any other "return" value leaves the map empty.
			if (ret.equals("Success")) {
				JSONArray info = data.getJSONArray("cpuinfo_cur_freq");
				JSONObject json;
				for (int i=0; i<info.length(); i++) {
					json = info.getJSONObject(i);
					// Each frequency is divided by one million, e.g. 1800000 becomes 1.8; a
					// JSONException partway through keeps the entries already added.
					kv.put(json.getString("name"), ((double)json.getInt("frequency")) / 1000000.0);
				}
			}
		} catch (JSONException e) {
			if (DEBUG) e.printStackTrace();
		}
        
        return kv;
    }
    
    /**
     * @return a structure containing the throttling value of each cpuinfo_cur_freq entry.
     */
    public Map <String, Double> getSystemThrottling() {
		CpuStat mCpuStat = new CpuStat();
		Map <String, Double> map = new HashMap <String, Double>();
		
		try {
			Map <String, Double> map0 = new HashMap <String, Double> ();
			map0.putAll(getSystemClock());
			DecimalFormat twoDForm = new DecimalFormat("##.00");
			Iterator mIterator;
			mIterator = map0.entrySet().iterator();
			while(mIterator.hasNext())
			{
				Map.Entry mEntry = (Map.Entry) mIterator.next();
				// Round to max. 2 digits.
				double tmp = (double) ((Double) mEntry.getValue()).doubleValue() / 1.4;
				// For example 1.8 / 1.4 = 1.2857..., times 100 rounds to 129, giving 1.29.
				tmp = Math.round(tmp*100.0)/100.0;
				map.put((String) mEntry.getKey(), Double.valueOf(tmp));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
    }
    
    public List <NetIfStats> getNetworkInfo() {
		List <NetIfStats> list = new ArrayList <NetIfStats> ();
		JSONObject params = new JSONObject();
		
		try {
			JSONObject data = Rquest("ArcSensorInterface.getNetworkInfo", params);
			data = data.getJSONObject("data");
			String ret = data.getString("return");
			if (ret.equals("Success")) {
				JSONArray info = data.getJSONArray("network_info");
				JSONObject json;
				for (int i=0; i<info.length(); i++) {
					json = info.getJSONObject(i);
					NetIfStats mNetIfStats = new NetIfStats();
					mNetIfStats.name = json.getString("name");
					mNetIfStats.rx_bytes = json.getInt("rx_bytes");
					mNetIfStats.rx_packets = json.getInt("rx_packets");
					mNetIfStats.rx_errors = json.getInt("rx_errors");
					mNetIfStats.rx_dropped = json.getInt("rx_dropped");
					mNetIfStats.tx_bytes = json.getInt("tx_bytes");
					mNetIfStats.tx_packets = json.getInt("tx_packets");
					mNetIfStats.tx_errors = json.getInt("tx_errors");
					mNetIfStats.tx_dropped = json.getInt("tx_dropped");
					// A JSONException on a later entry stops the loop, but interfaces already
					// added stay in the returned list.
					list.add(mNetIfStats);
				}
			}
		} catch (JSONException e) {
			if (DEBUG) e.printStackTrace();
		}
        
		return list;
    }
    
    public int getStorageUsage() {
        int ret=-1;
		try {
			DiscUtil mDiscUtil = new DiscUtil();
			long totalSize = mDiscUtil.totalSpace(true);
			long freeSize = mDiscUtil.freeSpace(true);
			long usdSize = totalSize - freeSize;
			// Rounded percentage of used space, e.g. total 64 and free 16 give 48 / 64 * 100 = 75;
			// any exception leaves -1.
			ret = (int) Math.round((double)usdSize/(double)totalSize*100.0);
		} catch (Exception e) {
        	if (DEBUG) e.printStackTrace();
		}
		return ret;
    }
    
    public int getCacheSize() {
        int ret=-1;
		try {
			List <MemInfoStats> list = new ArrayList <MemInfoStats> ();
			list.addAll(getMemInfo());

			int value=0;
			String unit=null;
			for (int i=0; i<list.size(); i++) {
				MemInfoStats mMemInfoStats = list.get(i);
				if (mMemInfoStats.name.equals("Cached")||mMemInfoStats.name.equals("SwapCached")) {
					// Sizes of the "Cached" and "SwapCached" entries are summed, and unit is taken
					// from whichever of them came last.
					value = value + Integer.valueOf(mMemInfoStats.size);
					unit = mMemInfoStats.unit;
				}
			}
			// When neither entry is present, unit is still null, the equals call on it throws, and
			// the catch returns -1.
			if (!unit.equals(null) && unit.equals("kB")) {
				// A kB total is turned into whole MB by integer division, e.g. 524288 + 1024 kB
				// gives 513.
				value = value / 1024;
			}
			ret = value;
        } catch (Exception e) {
        	if (DEBUG) e.printStackTrace();
        }
        return ret;
    }
    
    public int getSwapUsage() {
        int ret=-1;
		try {
			List <MemInfoStats> list = new ArrayList <MemInfoStats> ();
			list.addAll(getMemInfo());

			int SwapTotal=-1, SwapFree=-1;
			String unit=null;
			double rate=-1;
			for (int i=0; i<list.size(); i++) {
				MemInfoStats mMemInfoStats = list.get(i);
				if (mMemInfoStats.name.equals("SwapTotal")) {
					SwapTotal = Integer.valueOf(mMemInfoStats.size);
					unit = mMemInfoStats.unit;
				} else if (mMemInfoStats.name.equals("SwapFree")) {
					SwapFree = Integer.valueOf(mMemInfoStats.size);
					unit = mMemInfoStats.unit;
				}
				// The rate is recomputed after every entry, so the last pass uses the final
				// SwapTotal and SwapFree, e.g. 2048 and 512 give 1536 / 2048 * 100 = 75; an empty
				// list leaves -1.
				rate = Math.round((double)(SwapTotal-SwapFree)/(double)SwapTotal*100.0);
			}
			ret = (int) rate;
        } catch (Exception e) { 
        	if (DEBUG) e.printStackTrace();
        }
        return ret;
    }
    
    private List <MemInfoStats> getMemInfo() {
		List <MemInfoStats> list = new ArrayList <MemInfoStats> ();
		JSONObject params = new JSONObject();
		
		try {
			JSONObject data = Rquest("ArcSensorInterface.getMemInfo", params);
			data = data.getJSONObject("data");
			String ret = data.getString("return");
			// Any other "return" value gives an empty list, which makes getCacheSize return -1 and
			// getSwapUsage return -1.
			if (ret.equals("Success")) {
				JSONArray info = data.getJSONArray("mem_info");
				JSONObject json;
				for (int i=0; i<info.length(); i++) {
					json = info.getJSONObject(i);
					MemInfoStats mMemInfoStats = new MemInfoStats();
					mMemInfoStats.name = json.getString("name");
					mMemInfoStats.unit = json.getString("unit");
					// A JSONException partway through keeps the entries parsed so far.
					mMemInfoStats.size = json.getInt("size");
					list.add(mMemInfoStats);
				}
			}
		} catch (JSONException e) {
			if (DEBUG) e.printStackTrace();
		}
        
		return list;
    }
    
    public boolean getCameraSliderStatus() {
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		boolean ret = false;
		
		try {
			data = Rquest("ArcSensorInterface.getCameraSliderStatus", params);
			// A failed request or missing key leaves the status false.
			ret = data.getJSONObject("data").getBoolean("SliderStatus");
		} catch (JSONException e) {
			if (DEBUG) e.printStackTrace();
		}

        return ret;
    }
}
