package com.selsatra.sensor.utils;

import android.os.Environment;

import java.io.File;

/**
 * Size of the device's storage, in bytes: the external storage, or else the data partition.
 */
public class DiscUtil {

    public long totalSpace(boolean external) {
        return storage(external).getTotalSpace();
    }

    public long freeSpace(boolean external) {
        return storage(external).getFreeSpace();
    }

    private File storage(boolean external) {
        return external ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
    }
}
