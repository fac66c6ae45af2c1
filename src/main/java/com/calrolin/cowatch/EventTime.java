/*
 * Carries a MediaEvent's creation and execute-at times in NTP-corrected epoch milliseconds, with
 * IMMEDIATE (-1, -1) marking events to run at once.
 */
package com.calrolin.cowatch;

import com.calrolin.cowatch.sync.time.NtpInfo;

import java.util.Optional;

import lombok.Data;
import lombok.NonNull;

/**
 * Published in the MediaEvent.
 *
 */
@Data
public class EventTime {
    public static final EventTime IMMEDIATE = new EventTime(-1L, -1L);

    private final Long createdAt;
    private final Long executeAt;

    public EventTime(@NonNull Long createdAt, @NonNull Long executeAt) {
        this.createdAt = createdAt;
        this.executeAt = executeAt;
    }

    final boolean isImmediateTime() {
        // @Data equality compares both fields, so any -1/-1 instance counts as immediate.
        return this.equals(IMMEDIATE);
    }

    public static EventTime valueOf(long aDelay, Optional<NtpInfo> aNtpInfo) {
        return aNtpInfo.map(ntpInfo -> {
            // Example: offset 120, local clock 1,000,000 and delay 800 give createdAt 1,000,120
            // and executeAt 1,000,920.
            long now = System.currentTimeMillis() + ntpInfo.getLocalClockOffset();
            return new EventTime(now, now + aDelay);
        }).orElse(IMMEDIATE);
    }
}
