/*
 * Talks to the sensor manager through the hardware-binder ISensorMgr interface, which getInstance
 * selects while SUPPORT_HWBINDER is true. The constructor fetches the service once. Each request
 * forwards the verb and a data string and parses the reply as a JSON object, turning remote or
 * parse errors into accepted false with the message under data.
 */
package com.selsatra.sensor;

import android.os.RemoteException;
import android.util.Log;

import arc.hardware.sensormgr.V1_0.ISensorMgr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SENSORMgrClientHWBinder extends SENSORMgrClient {
    private static final String TAG = "SW3_SensorMgr_HWBinder";
    private ISensorMgr m_sensormgr = null;
    private boolean hasSiganl = false;

    protected SENSORMgrClientHWBinder() {
        try {
            // A failed lookup is logged and leaves m_sensormgr null, which each request later
            // reports as an unavailable service.
            m_sensormgr = ISensorMgr.getService(true);
            
        } catch (RemoteException e) {
            Log.e(TAG, "ISensorMgr.getService failed", e);
        }
    }


    @Override
    public JSONObject request(String verb, String data) throws JSONException {
        JSONObject json = null;
        try {

            // Throwing RemoteException here reuses the catch below, so a missing service yields
            // accepted false with data set to sensor service unavailable.
            if (m_sensormgr == null) throw new RemoteException("sensor service unavailable");
            json = new JSONObject(m_sensormgr.request(verb, data));
        } catch (JSONException e) {
            json = new JSONObject();
            json.put("accepted", false);
            json.put("data", e.getMessage());
        } catch (RemoteException e) {
            json = new JSONObject();
            json.put("accepted", false);
            json.put("data", e.getMessage());
        }
        return json;
    }

    @Override
    public JSONObject request(String verb, JSONObject data) throws JSONException {
        JSONObject json = null;
        try {
            JSONArray arry = new JSONArray();
            arry.put(data);
            if (m_sensormgr == null) throw new RemoteException("sensor service unavailable");
            json = new JSONObject(m_sensormgr.request(verb, arry.toString()));
        } catch (JSONException e) {
            json = new JSONObject();
            json.put("accepted", false);
            json.put("data", e.getMessage());
        } catch (RemoteException e) {
            json = new JSONObject();
            json.put("accepted", false);
            json.put("data", e.getMessage());
        }
        return json;
    }

	@Override
	public void finalize() {
	}

}
