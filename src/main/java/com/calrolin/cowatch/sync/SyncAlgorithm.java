/*
 * Works out how a follower player should adjust to a master's sync event by extrapolating the
 * master's content position to now on the NTP-corrected clock.
 */
package com.calrolin.cowatch.sync;

import com.calrolin.cowatch.sync.time.NtpInfo;

public class SyncAlgorithm {
    public final long iSyncDuration;

    public SyncAlgorithm(long aSyncDuration) {
        iSyncDuration = aSyncDuration;
    }

    public PlayerAdjustment applyTo(NtpInfo aCurrentTime, SyncEvent aSync, long aSlaveContentPosition) {
        long masterPosition = getMasterPositionAtCurrentTime(aCurrentTime, aSync);
        // This gives the speed that reaches the master after iSyncDuration millis. With duration
        // 1000, master 10000 and slave 9800, (10000+1000-9800)/1000 gives 1.2.
        long timeUntilSyncPoint = masterPosition + iSyncDuration - aSlaveContentPosition;
        float ratio = (float) ((double) timeUntilSyncPoint / iSyncDuration);

        return new PlayerAdjustment(iSyncDuration, ratio);
    }

    /** Returns position of the video (content, not player). */
    public long getMasterPositionAtCurrentTime(NtpInfo aCurrentTime, SyncEvent aSync) {
        long timeSinceSync = ((System.currentTimeMillis() + aCurrentTime.getLocalClockOffset()) - aSync.getCreatedAt());
        long masterPosition = aSync.getContentPosition() + timeSinceSync;

        return masterPosition;
    }
}
