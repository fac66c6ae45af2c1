package com.calrolin.ui;

/**
 * Build constants of the app, written by hand as the build has no generator for them.
 */
public final class BuildConfig {
    private BuildConfig() {
    }

    /** TLS port of the RabbitMQ broker. */
    public static final int MQPort = 5671;
}
