/*
 * Checks SensorMgr against the device's sensor interface. Its camera slider reading follows
 * ISensorMgr.CameraSlider.open, and its network list includes loopback. Its cache size is at least
 * zero and its storage usage lies in 0..100. A request with an unknown verb comes back with
 * accepted set to false.
 */
package com.selsatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import arc.hardware.sensormgr.V1_0.ISensorMgr;
import com.calrolin.ui.HostDevice;
import com.selsatra.sensor.utils.NetIfStats;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorMgrTest {

    @After
    public void tearDown() {
        // The slider flag is static and survives between tests; putting it back to open keeps the
        // first assertion in readsTheDeviceThroughTheHal true whatever ran before.
        ISensorMgr.CameraSlider.open = true;
        HostDevice.INSTANCE.endProcess();
    }

    @Test
    public void readsTheDeviceThroughTheHal() {
        SensorMgr sensorMgr = new SensorMgr(ApplicationProvider.getApplicationContext());

        assertTrue(sensorMgr.getCameraSliderStatus());
        ISensorMgr.CameraSlider.open = false;
        assertFalse(sensorMgr.getCameraSliderStatus());

        List<NetIfStats> interfaces = sensorMgr.getNetworkInfo();
        assertTrue(interfaces.stream().anyMatch(i -> i.name.equals("lo")));
        assertTrue(sensorMgr.getCacheSize() >= 0);
        int storage = sensorMgr.getStorageUsage();
        assertTrue(storage >= 0 && storage <= 100);
    }

    @Test
    public void unknownVerbComesBackRefused() throws Exception {
        SensorMgr sensorMgr = new SensorMgr(ApplicationProvider.getApplicationContext());

        assertEquals(false, sensorMgr.Rquest("ArcSensorInterface.reboot", "[{}]").getBoolean("accepted"));
    }
}
