/*
 * Leanback rows screen that lists videos grouped by category. The view model's worker state drives
 * a loader, and once no work is running it triggers a video fetch. The resulting map becomes one
 * horizontal row per category. Clicking a tile opens the detail screen for a result, and an OK
 * result closes the host activity. Outside a co-watch session, pressing left on a row's first tile
 * publishes a navigation-focus event.
 */
package com.calrolin.ui.watch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.work.WorkInfo
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.utils.AppLoader
import com.calrolin.common.utils.EventBus
import com.calrolin.ui.watch.details.WatchDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class WatchBrowseFragment : RowsSupportFragment() {
    private val watchViewModel: WatchViewModel by viewModel()
    private lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * Resolved lazily on first use, so the fragment must be attached to an activity by then.
     */
    private val appLoader : AppLoader by inject { parametersOf(requireActivity()) }
    /**
     * Passed to the detail screen. When true, it turns off the left-key handoff set up in
     * setupFocus.
     */
    var isCoWatchSession = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        view.requestFocus()
        setupUI()
        setupFocus()
    }

    private fun setupUI() {
        setOnItemViewClickedListener { _, item, _, _ ->
            val intent = WatchDetailActivity.getIntent(
                requireContext(),
                (item as MTVodMetaLocal).id,
                isCoWatchSession
            )
            startActivityForResult(intent, 1)
        }
    }

    private fun setupFocus() {
        setOnItemViewSelectedListener { itemViewHolder, item, _, row ->
            if (!isCoWatchSession) {
                val rowAdapter = (row as ListRow).adapter as ArrayObjectAdapter

                // Item views are reused across positions, so only the first tile gets the key
                // listener. Every other selected tile has it cleared below.
                if (rowAdapter.indexOf(item) == 0) {
                    itemViewHolder.view.setOnKeyListener { _, keyCode, keyEvent ->
                        return@setOnKeyListener when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                // Only the key-down is consumed. The key-up returns false and
                                // passes through.
                                when (keyEvent.action) {
                                    KeyEvent.ACTION_DOWN -> {
                                        EventBus.publish("EVENT_REQUEST_NAVIGATION_FOCUS")
                                        true
                                    }
                                    else -> false
                                }
                            }
                            else -> false
                        }
                    }
                } else {
                    itemViewHolder?.view?.setOnKeyListener(null)
                }
            }
        }
    }

    private fun setupObservers() {
        watchViewModel.workerInfo.observe(viewLifecycleOwner, {
            // An empty work list leaves the loader and the rows untouched.
            if (it.isNotEmpty()) {
                if (it.any { info -> info.state == WorkInfo.State.RUNNING }) {
                    appLoader.show()
                } else {
                    appLoader.dismiss()
                    watchViewModel.getVideos()
                }
            }
        })

        watchViewModel.videos.observe(viewLifecycleOwner, {
            setVideos(it)
        })
    }

    private fun setVideos(videos: HashMap<String, List<MTVodMetaLocal>>) {
        rowsAdapter = ArrayObjectAdapter(WatchRowPresenter())

        // Each map entry becomes one row titled by its key, in the map's iteration order.
        for (key in videos) {
            val tempAdapter = ArrayObjectAdapter(WatchRowItemPresenter())
            // At most the first 10 videos are shown: a list of 12 gives 10 tiles, and a list of 3
            // gives 3.
            for (i in 0 until 10) {
                if (i < key.value.size) {
                    tempAdapter.add(key.value[i])
                }
            }

            // Rows with more than 4 tiles get a trailing placeholder, which WatchRowItemPresenter
            // draws blank and which hands focus back to the left. For example, 5 videos give 6
            // entries, while 4 videos give 4.
            if (tempAdapter.size() > 4) {
                tempAdapter.add(Any())
            }

            val listTitle = HeaderItem(key.key)
            rowsAdapter.add(ListRow(listTitle, tempAdapter))
        }

        // The whole adapter is rebuilt and replaced on each emission.
        adapter = rowsAdapter
        Timber.d("Loaded movies")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }
}
