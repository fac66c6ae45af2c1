package com.selsatra.sensor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    private BuildConfig() {
    }

    public static final boolean SUPPORT_HWBINDER = true;
}
