/*
 * Checks how SyncAlgorithm adjusts a follower's playback against a master's sync event, for a
 * small lag, a large lag or lead, and a clock offset. An NtpInfo of (0, 0) gives no offset and no
 * delay, so the sender's clock equals the local one.
 */
package com.calrolin.cowatch.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrolin.cowatch.sync.time.NtpInfo;

import java.util.UUID;

import org.junit.Test;

public class SyncAlgorithmTest {
    /**
     * The first test expects an adjustment duration of 1000, the same value passed here.
     */
    private final SyncAlgorithm algorithm = new SyncAlgorithm(1000);
    private final UUID master = UUID.randomUUID();

    /** A sync event sent now, in the sender's clock, by a master at the given position. */
    private SyncEvent masterAt(long position, long clockOffset) {
        // The event's timestamp is now, shifted by clockOffset into the sender's clock.
        return new SyncEvent(master, System.currentTimeMillis() + clockOffset, position);
    }

    @Test
    public void slaveBehindSpeedsUpWithinTheThreshold() {
        // The follower at 9,800 is 200 ms behind a master at 10,000.
        PlayerAdjustment adjustment = algorithm.applyTo(new NtpInfo(0L, 0L), masterAt(10_000, 0), 9_800);

        assertEquals(1000, adjustment.duration);
        // A small lag is corrected by playing faster, at a speed just above 1.19 and no higher
        // than SPEED_THRESHOLD.
        assertTrue(adjustment.speed > 1.19 && adjustment.speed <= ExoPlayerTimeAdjuster.SPEED_THRESHOLD);
    }

    @Test
    public void slaveFarBehindOrFarAheadCallsForASeek() {
        float behind = algorithm.applyTo(new NtpInfo(0L, 0L), masterAt(10_000, 0), 5_000).speed;
        float ahead = algorithm.applyTo(new NtpInfo(0L, 0L), masterAt(10_000, 0), 12_000).speed;

        // A lag of 5,000 ms or a lead of 2,000 ms yields a speed outside the usable range: above
        // the threshold, or zero and below. These are the cases the test name treats as calling
        // for a seek.
        assertTrue(behind > ExoPlayerTimeAdjuster.SPEED_THRESHOLD);
        assertTrue(ahead <= 0);
    }

    @Test
    public void masterPositionAdvancesWithTheClockOffset() {
        long offset = 5_000;
        // With the offset 5,000 ms, this timestamp lies 2,000 ms in the past on the sender's
        // clock.
        SyncEvent sentTwoSecondsAgo = new SyncEvent(master, System.currentTimeMillis() + offset - 2_000, 10_000);

        long position = algorithm.getMasterPositionAtCurrentTime(new NtpInfo(offset, 0L), sentTwoSecondsAgo);

        // 10,000 plus the 2,000 ms elapsed gives 12,000. The 500 ms margin absorbs the time the
        // test itself takes.
        assertTrue(position >= 12_000 && position < 12_500);
    }
}
