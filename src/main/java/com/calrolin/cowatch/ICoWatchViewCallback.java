package com.calrolin.cowatch;

import java.util.UUID;

/**
 * Callbacks for the media commands received in a co-watch.
 */
public interface ICoWatchViewCallback {

    /**
     * All no-ops by default. On join, onPrepare is called before onPlay.
     */
    default void onPrepare(UUID userId, VideoInfo videoInfo) {
    }

    default void onPlay(UUID userId) {
    }

    default void onPause(UUID userId) {
    }

    default void onStop(UUID userId) {
    }

    default void onSeek(UUID userId, long position) {
    }

    default void onQuit(UUID userId) {
    }
}
