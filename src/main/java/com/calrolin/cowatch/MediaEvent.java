/*
 * Immutable media-event message; Lombok generates its constructor, getters and equality, and
 * rejects null fields.
 */
package com.calrolin.cowatch;

import java.util.UUID;

import lombok.Data;
import lombok.NonNull;

@Data
public class MediaEvent {
    @NonNull
    private final UUID userId;
    @NonNull
    private final MediaCommand command;
    @NonNull
    private final EventTime eventTime;
    @NonNull
    private final VideoInfo videoInfo;

    /**
     * Tells this instance's own echoed events apart from other participants' events.
     */
    public boolean isFromUser(@NonNull UUID userId) {
        return userId.equals(this.userId);
    }
}
