/*
 * Reaches the sensor manager over a plain Binder. The constructor looks the service up by name and
 * wraps it with ISENSORMgr.Stub.asInterface. The request methods forward the call and parse the
 * reply string as a JSON object. Remote or parse failures become an object with accepted false and
 * the exception message under data, rather than propagating those exceptions.
 */
package com.selsatra.sensor;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SENSORMgrClientBinder extends SENSORMgrClient {
    private static final String TAG = "SW1_SensorMgr";
    private ISENSORMgr m_sensormgr = null;
    private boolean hasSiganl = false;

    protected SENSORMgrClientBinder() {
    	IBinder rawBinder = null;
        rawBinder = getService("ISENSORMgr");
    	// If the lookup failed, m_sensormgr stays null and the constructor only logs.
    	if (rawBinder != null) {
    		m_sensormgr = ISENSORMgr.Stub.asInterface(rawBinder);
    	} else {
    		Log.e(TAG, "Unable to get service");
    	}
    }

    public JSONObject request(String verb, String data) throws JSONException {
    	JSONObject json = null;
    	try {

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

    public JSONObject request(String verb, JSONObject data) throws JSONException {
    	JSONObject json = null;
    	try {
    		// The object is sent wrapped in a one-element array, so {"a":1} goes out as [{"a":1}].
    		JSONArray arry = new JSONArray();
    		arry.put(data);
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

    // Looks up a system service through the hidden android.os.ServiceManager API via reflection
    private IBinder getService(String name) {

    	IBinder service = null;
    	try {

    		Class serviceManager = Class.forName("android.os.ServiceManager");

            Method binderService = serviceManager.getMethod("getService", String.class);
            // ServiceManager.getService is static, so the receiver passed to invoke is ignored.
            // Any failure in the lookup is caught and logged, and the method returns null.
            Object holderThis = new Object();
            Object binderHolder = binderService.invoke(holderThis, name);
            service = (IBinder)binderHolder;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    	
		return service;
    }

	@Override
	public void finalize() {
	}

}
