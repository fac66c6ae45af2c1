/*
 * Shows a list of recent activity entries and opens a bottom-sheet dialog of actions when an entry
 * is tapped. onViewCreated first builds the map from activity type to action list, then attaches
 * the adapter and its click listener. The click listener reads that map, so the map must exist
 * before any tap. Search text from the hosting screen reaches the adapter's filter through
 * queryData.
 */
package com.calrolin.ui.contacts.peoplestart

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calrolin.common.base.ActionsBottomSheetDialog
import com.calrolin.common.base.ActionsBottomSheetDialog.Action
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.adapters.PeopleRecentRecyclerViewAdapter
import com.calrolin.common.utils.enums.ActivityTypeEnum
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentRecentTabBinding

class RecentTabFragment : BaseFragment<FragmentRecentTabBinding>(R.layout.fragment_recent_tab),
    IQueryFragment {

    /**
     * Assigned again on every onViewCreated, so it always holds strings from the current context;
     * reading it before initActionsMap runs throws.
     */
    private lateinit var actionsMap: Map<ActivityTypeEnum, List<Action>>

    /**
     * Created on first use, which is in setupRecyclerView, while the fragment is attached; the
     * same adapter then stays with this fragment instance.
     */
    private val recyclerViewAdapter: PeopleRecentRecyclerViewAdapter by lazy {
        PeopleRecentRecyclerViewAdapter(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupUI, since the click listener set there looks actions up in this
        // map.
        initActionsMap()
        setupUI()
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter.setItemClickListener { _, _, mtNotification ->
            val actionDialog = ActionsBottomSheetDialog(requireContext()).apply {
                setTitle("Jordan Miller")
                // Any action tap only closes the dialog; actions run nothing else here.
                setActionClickListener { _, _, _ ->
                    dismissDialog()
                }
                // The type is used as an enum ordinal. A null type becomes -1, and getOrNull turns
                // that, or any index past the last constant, into a null key, so no actions are
                // added. For example, type 0 selects the first constant, and 99 would select
                // nothing.
                val actions = actionsMap[ActivityTypeEnum.values().getOrNull(mtNotification.type ?: -1)]
                if (actions != null)
                    addActionItems(actions)
            }

            actionDialog.showDialog()
        }
        binding.recyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Android's Filter works off the main thread and posts its results back, so the list updates
     * after this call returns.
     */
    override fun queryData(query: String) {
        recyclerViewAdapter.filter.filter(query)
    }

    private fun initActionsMap() {
        // A type missing from this map looks up as null and shows no actions. Types mapped to an
        // empty list still reach addActionItems, with nothing in the list.
        actionsMap = mapOf(ActivityTypeEnum.MISSED_OUTGOING_CALL to listOf(
            Action(
                requireContext().getString(R.string.call_back), R.drawable.icon_communication_call_incoming_default_light
            ),
            Action(
                requireContext().getString(R.string.send_video_message), R.drawable.icon_communication_feedback_default
            )),
            ActivityTypeEnum.MISSED_INCOMING_CALL to listOf(
                Action(
                    requireContext().getString(R.string.call_back), R.drawable.icon_communication_call_incoming_default_light
                ),
                Action(
                    requireContext().getString(R.string.send_video_message), R.drawable.icon_communication_feedback_default
                )
            ),
            ActivityTypeEnum.ANSWERED_INCOMING_CALL to listOf(),
            ActivityTypeEnum.ANSWERED_OUTGOING_CALL to listOf(),
            ActivityTypeEnum.VIDEO_MESSAGE_SEND to listOf(),
            ActivityTypeEnum.VIDEO_MESSAGE_RECEIVED to listOf(
                Action(
                    requireContext().getString(R.string.view_video_message), R.drawable.icon_communication_feedback_default
                ),
                Action(
                    requireContext().getString(R.string.reply), R.drawable.icon_communication_feedback_default
                ),
                Action(
                    requireContext().getString(R.string.forward_video_message), R.drawable.icon_communication_feedback_default
                )
            ),
            ActivityTypeEnum.SHARED_MEDIA_WITH_YOU to listOf(
                Action(
                    requireContext().getString(R.string.view_file_folder), R.drawable.black_dot
                ),
                Action(
                    requireContext().getString(R.string.call_back), R.drawable.icon_communication_call_incoming_default_light
                ),
                Action(
                    requireContext().getString(R.string.send_video_message), R.drawable.icon_communication_feedback_default
                )
            ),
            ActivityTypeEnum.SHARED_MEDIA_TO_SOMEONE to listOf(
            ),
            ActivityTypeEnum.ADDED_TO_GROUP to listOf(
                Action(
                    requireContext().getString(R.string.open_group), R.drawable.icon_communication_feedback_default
                )
            ),
            ActivityTypeEnum.LEFT_GROUP to listOf()
            )
    }

}
