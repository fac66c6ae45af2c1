/*
 * Places local and remote video views as rounded cards inside a FlexboxLayout that it creates and
 * adds to the given container, extending the LiveSwitch LayoutManager. The overridden addView and
 * removeView put views into that flexbox and report its new child count to the IViewCounter.
 * layout() picks the vertical list when currentLayoutType is VerticalList and the standard grid
 * otherwise; changeLayout sets the type and lays out again. Both layouts first copy the
 * container's measured size onto the flexbox through initializeLayout. They then size views only
 * while the flexbox width and height are positive pixel values.
 */
package net.bratetro.hvcvideoprovider.fm;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import fm.liveswitch.IAction0;
import fm.liveswitch.IAction2;
import fm.liveswitch.LayoutManager;
import fm.liveswitch.LayoutMode;
import fm.liveswitch.LayoutPreset;
import fm.liveswitch.Log;
import fm.liveswitch.android.Utility;

import java.util.List;

import net.bratetro.hvcvideoprovider.IViewCounter;
import net.bratetro.hvcvideoprovider.R;

import timber.log.Timber;

public class AndroidLayoutManager extends LayoutManager<View> {
	private final ViewGroup container;
	private final ViewGroup innerContainer;
	private final IViewCounter iViewCounter;
	/**
	 * Dividing by the double 9.0 keeps the fraction, about 1.778. Widths are a height times this,
	 * and heights are a width divided by it.
	 */
	private final double conversionAspectRation = 16 / 9.0; //used to convert between width and height
	/**
	 * Any value other than VerticalList falls through to standardLayout.
	 */
	private FMLayoutType currentLayoutType = FMLayoutType.Grid;

	public AndroidLayoutManager(final ViewGroup container, IViewCounter iViewCounter) {
		this(container, null, iViewCounter);
	}

	public AndroidLayoutManager(final ViewGroup container, LayoutPreset preset, IViewCounter iViewCounter) {
		super(preset);

		this.container = container;
		// Every laid-out view becomes a child of this flexbox, not of container, so the child
		// count and order rules apply only here.
		this.innerContainer = new FlexboxLayout(container.getContext());

		((FlexboxLayout)innerContainer).setJustifyContent(JustifyContent.CENTER);
		((FlexboxLayout)innerContainer).setFlexDirection(FlexDirection.ROW_REVERSE);
		((FlexboxLayout)innerContainer).setAlignItems(AlignItems.CENTER);
		((FlexboxLayout)innerContainer).setAlignContent(AlignContent.CENTER);
		((FlexboxLayout)innerContainer).setFlexWrap(FlexWrap.WRAP);
		innerContainer.setBackgroundColor(Color.TRANSPARENT);
		this.iViewCounter = iViewCounter;

		// This must run before initializeLayout, because attaching gives innerContainer the layout
		// params that initializeLayout and both layouts read and change.
		container.addView(innerContainer);

		// When the container layout has changed, lay the views out again.
		container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Lays out again only when the container's bounds actually move or resize.
				if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
					layout();
				}
			}
		});

		// Initialize the layout in order for camera previews to display at the correct
		// size when placed into the layout.
		initializeOnGlobalLayout();
	}

	public ViewGroup getContainer() {
		return container;
	}

	@Override
	public void setMode(LayoutMode mode) {
		if (mode == LayoutMode.InlineOverflow)
			throw new RuntimeException("Inline overflow mode is not supported on this platform.");

		super.setMode(mode);
	}

	@Override
	protected void addView(View view) {
		innerContainer.addView(view);
		// The count is read after the change, so it covers every child of the flexbox, the local
		// view included.
		iViewCounter.updateViewCount(innerContainer.getChildCount());
	}

	@Override
	protected void removeView(View view) {
		innerContainer.removeView(view);
		iViewCounter.updateViewCount(innerContainer.getChildCount());
	}
	@Override
	protected void dispatchToMainThread(final IAction2<Object, Object> action, final Object arg1, final Object arg2) {
		Utility.dispatchToMainThread(new IAction0() {
			public void invoke() {
				action.invoke(arg1, arg2);
			}
		});
	}

	// Stacks all views at the full container width in a vertical list.
	// This will never be in overflow mode.
	private void focusViewVerticalListLayout() {
		// Refreshes the flexbox params from the container first, so the width read below matches
		// the current container size.
		initializeLayout();

		ViewGroup.LayoutParams parentContainerLayoutParams = innerContainer.getLayoutParams();
		int parentContainerWidth = parentContainerLayoutParams.width;
		int parentContainerHeight = parentContainerLayoutParams.height;

		double dpi = parentContainerWidth / 160.0;

		if (parentContainerWidth > 0 && parentContainerHeight > 0) {
			List<View> views = getRemoteViews(getRemoteViewIds());

			// Remote views plus the local view.
			int viewCount = views.size() + 1;

			FrameLayout localViewContainer = (FrameLayout)getLocalView();

			// The local view is appended even when null, so the list length equals viewCount and
			// the loop skips the null entry.
			views.add(localViewContainer);

			if (localViewContainer != null) {
				// The casts need the local view to be a FrameLayout whose params came from the
				// flexbox; otherwise a ClassCastException is thrown.
				FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams)localViewContainer.getLayoutParams();
				// Order 2 is above the flexbox default order of 1, so the local view sorts after
				// every remote view.
				layoutParams.setOrder(2);

				localViewContainer.setLayoutParams(layoutParams);
			}


			for (int i = 0; i < viewCount; i++) {

				View view = views.get(i);


				if (null != view) {
					ViewGroup.LayoutParams params = view.getLayoutParams();

					// Each view takes the full width with a 16:9 height; for example, width 1080
					// gives height (int)(1080 / 1.778) = 607.
					params.width = parentContainerWidth ;
					params.height = (int) (parentContainerWidth / conversionAspectRation);


					// dpi is cast to int before the multiply. Width 1080 gives dpi 6.75, so the
					// bottom margin is 6 * 16 = 96 for up to three views and 6 * 4 = 24 otherwise.
					setMargins(view,  0, 0, 0, (viewCount <=3) ? (int)dpi*16:(int)dpi*4);


					Timber.v("Layout called: for %d the height is set to  %d and the width to:%d, the container was %d", viewCount, params.height, params.width, parentContainerHeight);
					view.setBackgroundResource(R.drawable.rounded_card_dark_bg);
					// Clipping to the outline of the rounded background keeps the video inside the
					// rounded corners.
					view.setClipToOutline(true);
					view.setLayoutParams(params);

				}
			}
			innerContainer.invalidate();
		}

	}

	public void changeLayout(FMLayoutType layoutType){
		this.currentLayoutType = layoutType;
		layout();
	}

	@Override
	/**
	 *
	 * can call private methods and act as wrapper for the layout methods
	 *
	 */
	public void layout() {
		if (this.currentLayoutType == FMLayoutType.VerticalList) {
			focusViewVerticalListLayout();
		} else {
			standardLayout();
		}

	}
	private void standardLayout() {
		initializeLayout();

		ViewGroup.LayoutParams parentContainerLayoutParams = innerContainer.getLayoutParams();
		int parentContainerWidth = parentContainerLayoutParams.width;
		int parentContainerHeight = parentContainerLayoutParams.height;
		// The outer container's own params may be non-positive constants such as MATCH_PARENT, so
		// they replace the flexbox size only when they are positive and smaller.
		int containerWidth = container.getLayoutParams().width;
		int containerHeight = container.getLayoutParams().height;

		Timber.v("Layout for standard called: innercontainer: w:%d h:%d outer w:%d h:%d", parentContainerWidth, parentContainerHeight, container.getLayoutParams().width, container.getLayoutParams().height);

		// Use the outer container's size where it is set and smaller.
		if (containerHeight > 0 && containerHeight < parentContainerHeight) {
			parentContainerHeight = containerHeight;
		}
		if (containerWidth > 0 && containerWidth < parentContainerWidth) {
			parentContainerWidth = containerWidth;
		}


		// Scales against a 468-pixel reference height: height 936 gives dpi 2.0 and margin 8. The
		// int cast comes before the multiply, so any height under 468 gives margin 0.
		final double dpi = (double) parentContainerHeight / 468f;
		final int margin = (int) dpi * 4;
		
		if (parentContainerWidth > 0 && parentContainerHeight > 0) {
			List<View> views = getRemoteViews(getRemoteViewIds());

			// Remote views plus the local view.
			int viewCount = views.size() + 1;

			FrameLayout localViewContainer = (FrameLayout)getLocalView();

			views.add(localViewContainer);

			if (localViewContainer != null) {
				FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams)localViewContainer.getLayoutParams();
				layoutParams.setOrder(2);

				localViewContainer.setLayoutParams(layoutParams);
			}


			for (int i = 0; i < viewCount; i++) {

				View view = views.get(i);

				if (null != view) {
					ViewGroup.LayoutParams params = view.getLayoutParams();

					// The cell height depends on the number of views.
					if (viewCount == 1) {
						// A single view takes the full height with no margins, and its width still
						// follows the 16:9 rule below.
						params.height = parentContainerHeight;
						
						setMargins(view, 0, 0, 0, 0);
						

					} else if (viewCount == 2) {
						// With dpi 2.0, two views each get height 479, width 851 and only an
						// 8-pixel right margin.
						params.height = (int) (239.5 * dpi);
						setMargins(view, 0, 0, margin, 0);

					} else if (viewCount <= 4) {
						params.height = (int) (230.5 * dpi);
						setMargins(view, 0, 0, margin, margin);
						
					} else if (viewCount <= 6) {
						params.height = (int) (159 * dpi);
						setMargins(view, 0, 0, margin, margin);

					} else {
						params.height = (int) (154.5 * dpi);
						setMargins(view, 0, 0, margin, margin);
					}

					// Width always derives from the chosen height; for example, 230.5 * 2.0 = 461
					// high gives (int)819.56 = 819 wide.
					params.width = (int) (params.height * conversionAspectRation);


					Timber.v("Layout for standard called: for %d the height is set to  %d and the width to:%d, the container was height:%d width:%d", viewCount, params.height, params.width, parentContainerHeight, parentContainerWidth);
					view.setBackgroundResource(R.drawable.rounded_card_dark_bg);
					view.setClipToOutline(true);
					view.setLayoutParams(params);

				}
			}
			innerContainer.invalidate();
		}
	}

	

	/**
	 * Calls initializeLayout on every global layout pass until the container has a positive size,
	 * then removes this listener.
	 */
	protected void initializeOnGlobalLayout() {
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				boolean initialized = initializeLayout();

				if (initialized) {
					ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
					try {
						// Below API 16 only the older method name exists. On newer levels the
						// newer name is tried first, with the older one as fallback.
						if (Build.VERSION.SDK_INT < 16) {
							viewTreeObserver.removeGlobalOnLayoutListener(this);
                        } else {
                            try {
                                viewTreeObserver.removeOnGlobalLayoutListener(this);
                            }
                            catch (NoSuchMethodError ex2) {
                                viewTreeObserver.removeGlobalOnLayoutListener(this);
                            }
                        }
					}
            catch (Exception ex) {
                // A removal failure is only logged, and the listener stays registered.
                Log.error("Could not remove global layout listener.", ex);
			}
		}
			}
			});
		}

	/**
	 * Returns true once the container has a positive width and height. Before the container is
	 * measured it returns false and leaves the flexbox params untouched.
	 */
	protected boolean initializeLayout() {
		int containerWidth = container.getWidth();
		int containerHeight = container.getHeight();

			// Clearing the layout transitions on both views means size changes are applied without
			// animation.
			container.setLayoutTransition(null);
			innerContainer.setLayoutTransition(null);

		if (containerWidth > 0 && containerHeight > 0) {
			ViewGroup.LayoutParams layoutParams = innerContainer.getLayoutParams();
			
			// setLayoutParams requests a new layout, so it is called only when the size actually
			// differs.
			if (containerWidth != layoutParams.width || containerHeight != layoutParams.height) {
				layoutParams.width = containerWidth;
				layoutParams.height = containerHeight;

				innerContainer.setLayoutParams(layoutParams);
			}
			return true;
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void reset() {
		super.reset();
		iViewCounter.updateViewCount(0);
	}
	
	/**
	 * Sets margins only on views whose params support them and then requests a layout. Any
	 * exception is caught and ignored, which leaves the margins as they were.
	 */
	public static void setMargins (View v, int l, int t, int r, int b) {
	    try {
			if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			    p.setMargins(l, t, r, b);
			    v.requestLayout();
			}
	    }catch (Exception ex){

		}
	}
	
}
