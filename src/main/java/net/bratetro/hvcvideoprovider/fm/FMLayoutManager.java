/*
 * Implements ILayoutManager on top of an AndroidLayoutManager in Inline mode and keeps its own
 * record of the local view and of remote views by channel id. While shouldLayoutBeUpdated is true,
 * each change is also passed to the AndroidLayoutManager, and every change except addLocalStream
 * triggers a layout pass. cancelCallLayout removes the managed views and turns this forwarding
 * off. Nothing in this class sets the flag back, so later calls only update the stored map and
 * field.
 */
package net.bratetro.hvcvideoprovider.fm;

import android.view.View;
import android.view.ViewGroup;

import fm.liveswitch.LayoutMode;

import java.util.HashMap;

import net.bratetro.hvcvideoprovider.ILayoutManager;
import net.bratetro.hvcvideoprovider.IViewCounter;

public class FMLayoutManager implements ILayoutManager {

	private final AndroidLayoutManager iLayoutManager;
	private boolean shouldLayoutBeUpdated = false;
	private HashMap<String, View> remoteViews;
	private View localView;


	public FMLayoutManager(ViewGroup container, IViewCounter iViewCounter){
		iLayoutManager = new AndroidLayoutManager(container, iViewCounter);
		iLayoutManager.setMode(LayoutMode.Inline);
		remoteViews = new HashMap<>();
		shouldLayoutBeUpdated = true;
	}

	public void cancelCallLayout(){
		iLayoutManager.removeRemoteViews();
		iLayoutManager.unsetLocalView();

		this.shouldLayoutBeUpdated = false;
	}

	public void layout(){
		iLayoutManager.layout();
	}

	public void changeFrozenMountainLayout(FMLayoutType layoutType){
		iLayoutManager.changeLayout(layoutType);
	}

	@Override
	public void addLocalStream(View view) {
		localView = view;

		if (shouldLayoutBeUpdated){
			// No layout pass runs here, so the local view is sized on the next layout call.
			iLayoutManager.setLocalView(view);
		}
	}

	@Override
	public void addRemoteStream(String channelId, View viewWithCam) {
		// A second view for the same channelId replaces the first in the map.
		remoteViews.put(channelId, viewWithCam);

		if (shouldLayoutBeUpdated){
			iLayoutManager.addRemoteView(channelId, viewWithCam);
			iLayoutManager.layout();
		}
	}

	@Override
	public void removeLocalStream() {
		localView = null;
		if (shouldLayoutBeUpdated){
			iLayoutManager.unsetLocalView();
			iLayoutManager.layout();
		}
	}

	@Override
	public void removeRemoteStream(String channelId) {
		remoteViews.remove(channelId);

		if (shouldLayoutBeUpdated){
			iLayoutManager.removeRemoteView(channelId);
			iLayoutManager.layout();
		}

	}

	@Override
	public void removeRemoteStreams() {
		remoteViews.clear();

		if (shouldLayoutBeUpdated){
			iLayoutManager.removeRemoteViews();
			iLayoutManager.layout();
		}
	}
}
