package com.calrolin.cowatch;

/**
 * Signals what to do as MediaCommands.
 *
 */
public enum MediaCommand {
    /**
     * An initial sync-packet containing all info needed to play video from uri, stored locally.
     */
    PREPARE,

    /**
     * Resume play.
     */
    PLAY,

    /**
     * Pause play.
     */
    PAUSE,

    /**
     * Change position.
     */
    SEEK,

    /**
     * Stop playback and clear the current video.
     */
    STOP,

    /**
     * Quit the co-watch.
     */
    QUIT,

    /**
     * New participants looking to join a co-watch
     */
    JOIN_REQUEST,

    /**
     * Co-watch initiator responding to join requests
     */
    JOIN_REPLY,

    /**
     * Used by participants when a drop of sync-master is detected.
     */
    SYNC_MASTER_REQUEST,
}
