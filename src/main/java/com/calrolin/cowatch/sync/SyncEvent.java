package com.calrolin.cowatch.sync;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and toString cover all four fields.
 */
@ToString
@EqualsAndHashCode
public class SyncEvent {
    @Getter private final UUID userId;
    @Getter private final long createdAt;
    @Getter private final long contentPosition;
    @Getter private final boolean isPing;


    /**
     * Constructor.
     * @param aUserId the ID of the sender of message.
     * @param aCreatedAt created at timestamp in clock-adjusted time of the sender.
     * @param aSlavePosition the content position of the sender's player.
     */
    public SyncEvent(UUID aUserId, long aCreatedAt, long aSlavePosition) {
        this(aUserId, aCreatedAt, aSlavePosition, false);
    }

    protected SyncEvent(UUID aUserId, long aCreatedAt, long aSlavePosition, boolean aIsPing) {
        userId = aUserId;
        createdAt = aCreatedAt;
        contentPosition = aSlavePosition;
        isPing = aIsPing;
    }

    /**
     * Ping events carry content position -1 and isPing true. A null aCreatedAt throws when
     * unboxed.
     */
    public static SyncEvent createPingEvent(UUID aUserId, Long aCreatedAt) {
        return new SyncEvent(aUserId, aCreatedAt, -1, true);
    }

    public boolean isPingEvent() {
        return isPing;
    }

    /**
     * A null aUserId returns false, while a null userId throws.
     */
    public boolean isFromUser(UUID aUserId) {
        return userId.equals(aUserId);
    }
}
