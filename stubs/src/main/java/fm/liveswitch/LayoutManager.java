/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: keeps the local and remote views of a call; the subclass places them.
 */
package fm.liveswitch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LayoutManager<T> {
    private final LayoutPreset preset;
    private final Map<String, T> remoteViews = new LinkedHashMap<>();
    private LayoutMode mode = LayoutMode.Inline;
    private T localView;

    public LayoutManager(LayoutPreset preset) {
        this.preset = preset;
    }

    protected abstract void addView(T view);

    protected abstract void removeView(T view);

    protected abstract void dispatchToMainThread(IAction2<Object, Object> action, Object arg1, Object arg2);

    public LayoutPreset getPreset() {
        return preset;
    }

    public LayoutMode getMode() {
        return mode;
    }

    public void setMode(LayoutMode mode) {
        this.mode = mode;
    }

    /**
     * Empty in this stub, so views are never positioned; the LiveSwitch layout manager computes
     * and applies each view's frame here.
     */
    public void layout() {
    }

    public void reset() {
        unsetLocalView();
        removeRemoteViews();
    }

    public T getLocalView() {
        return localView;
    }

    @SuppressWarnings("unchecked")
    public void setLocalView(T view) {
        unsetLocalView();
        localView = view;
        dispatchToMainThread((v, unused) -> addView((T) v), view, null);
    }

    @SuppressWarnings("unchecked")
    public void unsetLocalView() {
        T view = localView;
        localView = null;
        if (view != null) dispatchToMainThread((v, unused) -> removeView((T) v), view, null);
    }

    @SuppressWarnings("unchecked")
    public void addRemoteView(String id, T view) {
        removeRemoteView(id);
        remoteViews.put(id, view);
        dispatchToMainThread((v, unused) -> addView((T) v), view, null);
    }

    @SuppressWarnings("unchecked")
    public void removeRemoteView(String id) {
        T view = remoteViews.remove(id);
        if (view != null) dispatchToMainThread((v, unused) -> removeView((T) v), view, null);
    }

    public void removeRemoteViews() {
        for (String id : getRemoteViewIds()) removeRemoteView(id);
    }

    public String[] getRemoteViewIds() {
        return remoteViews.keySet().toArray(new String[0]);
    }

    public ArrayList<T> getRemoteViews(String[] ids) {
        ArrayList<T> views = new ArrayList<>();
        for (String id : ids) {
            T view = remoteViews.get(id);
            if (view != null) views.add(view);
        }
        return views;
    }
}
