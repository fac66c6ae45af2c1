/*
 * Stand-in for the device's HIDL sensor HAL (arc.hardware.sensormgr@1.0::ISensorMgr), which exists
 * only on the TV device. It answers the verbs that com.selsatra.sensor.SensorMgr sends, in the reply
 * shapes that SensorMgr parses, with figures read from this machine: /proc/meminfo, /proc/net/dev,
 * the CPU frequency and thermal files under /sys. The camera slider is a switch on the device; here
 * it is the static field CameraSlider.open.
 */
package arc.hardware.sensormgr.V1_0;

import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface ISensorMgr {

    String request(String verb, String data) throws RemoteException;

    /**
     * The retry flag is ignored, and each call builds a new LocalSensorMgr over the root
     * directory. A generated HIDL getService(retry) instead returns the registered service,
     * waiting for it when retry is true, and fails when none is registered.
     */
    static ISensorMgr getService(boolean retry) throws RemoteException {
        return new LocalSensorMgr(new File("/"));
    }

    /** The device's physical camera slider: open (true) lets the camera see. */
    final class CameraSlider {
        public static volatile boolean open = true;

        private CameraSlider() {
        }
    }

    /** Answers from the files of the machine under root (normally "/"). */
    final class LocalSensorMgr implements ISensorMgr {
        private final File root;

        LocalSensorMgr(File root) {
            this.root = root;
        }

        @Override
        public String request(String verb, String data) throws RemoteException {
            try {
                JSONObject body = new JSONObject();
                switch (verb) {
                    case "ArcSensorInterface.getCameraSliderStatus":
                        body.put("SliderStatus", CameraSlider.open);
                        break;
                    case "ArcSensorInterface.getCPUTemp":
                        String temp = read("sys/class/thermal/thermal_zone0/temp");
                        if (temp == null) return failure("no thermal zone");
                        body.put("Temperature", Integer.parseInt(temp.trim()));
                        break;
                    case "ArcSensorInterface.getSystemClock":
                        body.put("return", "Success");
                        body.put("cpuinfo_cur_freq", clocks());
                        break;
                    case "ArcSensorInterface.getNetworkInfo":
                        body.put("return", "Success");
                        body.put("network_info", network());
                        break;
                    case "ArcSensorInterface.getMemInfo":
                        body.put("return", "Success");
                        body.put("mem_info", memory());
                        break;
                    default:
                        return failure("unknown verb " + verb);
                }
                return new JSONObject().put("accepted", true).put("data", body).toString();
            } catch (JSONException | IOException | NumberFormatException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        private static String failure(String message) throws JSONException {
            return new JSONObject().put("accepted", false).put("data", message).toString();
        }

        private String read(String path) throws IOException {
            File f = new File(root, path);
            return f.canRead() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        }

        /** Current frequency of each CPU in kHz, from cpufreq or else /proc/cpuinfo's "cpu MHz". */
        private JSONArray clocks() throws IOException, JSONException {
            JSONArray out = new JSONArray();
            for (int cpu = 0; ; cpu++) {
                String freq = read("sys/devices/system/cpu/cpu" + cpu + "/cpufreq/scaling_cur_freq");
                if (freq == null) break;
                out.put(new JSONObject().put("name", "cpu" + cpu).put("frequency", Integer.parseInt(freq.trim())));
            }
            if (out.length() > 0) return out;
            String info = read("proc/cpuinfo");
            int cpu = 0;
            for (String line : info == null ? new String[0] : info.split("\n")) {
                if (line.startsWith("cpu MHz")) {
                    double mhz = Double.parseDouble(line.substring(line.indexOf(':') + 1).trim());
                    out.put(new JSONObject().put("name", "cpu" + cpu++).put("frequency", (int) Math.round(mhz * 1000)));
                }
            }
            return out;
        }

        /** One entry per interface of /proc/net/dev. */
        private JSONArray network() throws IOException, JSONException {
            JSONArray out = new JSONArray();
            String dev = read("proc/net/dev");
            if (dev == null) return out;
            String[] keys = {"rx_bytes", "rx_packets", "rx_errors", "rx_dropped"};
            String[] txKeys = {"tx_bytes", "tx_packets", "tx_errors", "tx_dropped"};
            for (String line : dev.split("\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String[] f = line.substring(colon + 1).trim().split("\\s+");
                JSONObject entry = new JSONObject().put("name", line.substring(0, colon).trim());
                for (int i = 0; i < 4; i++) {
                    entry.put(keys[i], Long.parseLong(f[i]));
                    entry.put(txKeys[i], Long.parseLong(f[8 + i]));
                }
                out.put(entry);
            }
            return out;
        }

        /** One entry per line of /proc/meminfo: name, size and unit. */
        private JSONArray memory() throws IOException, JSONException {
            JSONArray out = new JSONArray();
            String meminfo = read("proc/meminfo");
            if (meminfo == null) return out;
            for (String line : meminfo.split("\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                List<String> f = List.of(line.substring(colon + 1).trim().split("\\s+"));
                out.put(new JSONObject()
                        .put("name", line.substring(0, colon).trim())
                        .put("size", Long.parseLong(f.get(0)))
                        .put("unit", f.size() > 1 ? f.get(1) : ""));
            }
            return out;
        }
    }
}
