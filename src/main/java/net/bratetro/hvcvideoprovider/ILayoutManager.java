/*
 * Receives the views the provider shows: the local preview, and remote streams keyed by remote
 * user id.
 */
package net.bratetro.hvcvideoprovider;

import android.view.View;

public interface ILayoutManager {

    void addRemoteStream(String id, View uuid);

    void addLocalStream(View localStreamView);

    void removeLocalStream();

    void removeRemoteStreams();

    void removeRemoteStream(String iServerAddress);
}
