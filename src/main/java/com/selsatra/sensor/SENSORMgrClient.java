/*
 * Hands out one shared client for JSON requests to the sensor manager, choosing the binder or
 * hardware-binder subclass by a build flag. The base request methods return null and are
 * overridden by those subclasses.
 */
package com.selsatra.sensor;

import org.json.JSONException;
import org.json.JSONObject;

public class SENSORMgrClient {
    private static final String TAG = "SW1_SensorMgr";
    private static SENSORMgrClient m_singleton = null;

    public static SENSORMgrClient getInstance() {
        if (m_singleton == null) {
            if (!BuildConfig.SUPPORT_HWBINDER) {
                m_singleton = new SENSORMgrClientBinder();
            } else {
                m_singleton = new SENSORMgrClientHWBinder();
            }
        }

        return m_singleton;
    }
    public SENSORMgrClient() {}

    public JSONObject request(String verb, String data) throws JSONException {
        return null;
    }

    public JSONObject request(String verb, JSONObject data) throws JSONException {
    	return null;
    }
}
