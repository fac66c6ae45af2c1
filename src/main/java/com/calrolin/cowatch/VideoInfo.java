/*
 * Immutable description of a video, with Lombok generating getters, equals, hashCode and toString.
 * The with methods return a modified copy only when the value actually changes. isSameVideoSource
 * matches videos by title and URI alone, ignoring position and playing state.
 */
package com.calrolin.cowatch;

import java.util.Objects;

import lombok.Data;

@Data
public class VideoInfo {
    /**
     * Shared empty value returned by none(): empty title and URI, position zero, not playing.
     */
    private static final VideoInfo NONE = new VideoInfo("", "", 0L, false);

    public final String videoTitle;
    public final String videoUri;
    public final long position;

    public VideoInfo withPosition(long aNewPosition) {
        // An unchanged position returns this instead of a new copy.
        if( position != aNewPosition) {
            return new VideoInfo(videoTitle, videoUri, aNewPosition, isPlaying);
        }

        return this;
    }
    public final boolean isPlaying;

    public VideoInfo withPlaying(boolean aIsPlaying) {
        if( isPlaying != aIsPlaying) {
            return new VideoInfo(videoTitle, videoUri, position, aIsPlaying);
        }

        return this;
    }

    public static VideoInfo none() {
        return NONE;
    }

    public VideoInfo(String aVideoTitle, String aVideoUri, long aPosition, boolean aIsPlaying) {
        Objects.requireNonNull(aVideoTitle, "videoTitle is marked non-null but is null");
        Objects.requireNonNull(aVideoUri, "videoUri is marked non-null but is null");
        videoTitle = aVideoTitle;
        videoUri = aVideoUri;
        position = aPosition;
        isPlaying = aIsPlaying;
    }

    public boolean isSameVideoSource( VideoInfo aOther) {
        if( aOther == null) {
            return false;
        }

        return videoTitle.equals(aOther.videoTitle) && videoUri.equals(aOther.videoUri);
    }
}
