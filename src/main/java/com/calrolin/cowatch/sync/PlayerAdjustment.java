package com.calrolin.cowatch.sync;

/**
 * Result of SyncAlgorithm.applyTo. Speed can be zero or negative when the slave is far ahead.
 */
public class PlayerAdjustment {

    /** The speed adjustment rate relative to normal playing speed. Normal playing speed = 1.0. */
    public final float speed;
    /** Duration of adjustment in millis */
    public final long duration;

    public PlayerAdjustment(long aDuration, float aSpeed) {
        duration = aDuration;
        speed = aSpeed;
    }
}
