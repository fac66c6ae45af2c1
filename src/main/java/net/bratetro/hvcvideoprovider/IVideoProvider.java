/*
 * Contract for a call session: init attaches views and starts media, the queries and toggles act
 * on local media, destroy tears down.
 */
package net.bratetro.hvcvideoprovider;

import net.bratetro.hvcvideoprovider.data.Channel;

public interface IVideoProvider {

    void init(ILayoutManager layoutManager, Channel channel);

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isFrontCameraOn();

    boolean toggleVideo();

    boolean toggleAudio();

    boolean toggleFrontRearCamera();

    void destroy();
}
