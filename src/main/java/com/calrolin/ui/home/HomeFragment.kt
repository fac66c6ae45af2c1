package com.calrolin.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.adapters.HomeOngoingCallsRecyclerViewAdapter
import com.calrolin.common.utils.extensions.addOnFocusChangeListener
import com.calrolin.common.utils.extensions.hasChild
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeBinding
import com.calrolin.ui.main.MainActivityViewModel
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videomessage.VideoMessageActivity
import com.calrolin.ui.views.recent_card.RecentCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import org.jetbrains.anko.startActivityForResult
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.Calendar
import java.util.UUID
import kotlin.math.max

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    val viewModel: MainActivityViewModel by sharedViewModel()

    private lateinit var ongoingCallsAdapter: HomeOngoingCallsRecyclerViewAdapter


    private var focusNavigationHandlers = mutableListOf<ViewTreeObserver.OnGlobalFocusChangeListener>()

    private var eventBusJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is started in onCreate, so it outlives a recreated view.
        eventBusJob = CoroutineScope(Dispatchers.Main).launch {
            val subscription = EventBus.channel.openSubscription()
            listSubscription.add(subscription)
            subscription.consumeEach {
                if (it is Intent) {
                    // Only Intents with the join action and a roomId extra are handled; all other
                    // events are ignored. UUID.fromString throws IllegalArgumentException on a
                    // malformed id.
                    if (it.action == "EVENT_JOIN_CALL" && it.hasExtra("roomId")) {
                        val roomId = it.getStringExtra("roomId")
                        viewModel.addOneselfToRoom(UUID.fromString(roomId))
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        eventBusJob?.cancel()
        eventBusJob = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListener()
        setupObservers()
        setupUI()
    }

    private fun setupUI() {
        scrollList = mutableListOf<View>(
            binding.buttonStartVideoCall,
            binding.buttonStartVideoMessage,
            binding.buttonStartShareMedia,
            binding.recentVideoCalls.getMainCard(),
            binding.recentVideoMessages.getMainCard(),
            binding.recentSharedMedia.getMainCard()
        )

        // The flag lives in the shared view model, so the initial focus is set once and not each
        // time the view is recreated.
        if (viewModel.firstLaunch) {
            binding.buttonStartVideoCall.requestFocus()
            viewModel.firstLaunch = false
        }

        // Extra space below the scroll view content so the lower items can be scrolled towards the center
        val metrics = requireContext().resources.displayMetrics
        val heightPixels = metrics.heightPixels
        binding.emptySpaceBottomScrollView.updateLayoutParams {
            // Half the screen height, for example 540 px on a 1080 px tall screen, lets the last
            // items scroll up to the centre.
            height = heightPixels / 2
        }

        setupRecentSegment()
    }

    private fun setupListener() {
        binding.buttonStartVideoCall.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_startVideoCallFragment)
        }
        binding.buttonStartVideoMessage.setOnClickListener {
            requireActivity().startActivityForResult<VideoMessageActivity>(103)
        }
        binding.buttonStartShareMedia.setOnClickListener {
            showUpcomingFeatureMessage()
        }

        setupFocusHandling()
    }

    /*
        Focus handlers on the round buttons layout and on the root layout bring the focus back to the
        last focused view (or to the video call button) when the container itself receives focus.
         */
    private fun setupFocusHandling() {
        focusNavigationHandlers.add(
            createFocusNavigationHandler(
                binding.layoutRoundButtons,
                binding.buttonStartVideoCall
            ).also {
                binding.layoutRoundButtons.viewTreeObserver.addOnGlobalFocusChangeListener(it)
            }
        )

        focusNavigationHandlers.add(
            createFocusNavigationHandler(
                binding.layoutHomeRoot,
                binding.buttonStartVideoCall
            ).also {
                binding.layoutHomeRoot.viewTreeObserver.addOnGlobalFocusChangeListener(it)
            }
        )

        /* The empty space at the bottom of the scroll view passes the focus upwards */
        binding.emptySpaceBottomScrollView.setOnFocusChangeListener { view, b ->
            if (b) {
                val next = view.focusSearch(View.FOCUS_UP)
                next.requestFocus()
            }
        }
    }

    private fun setupObservers() {
        viewModel.myHousehold.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Add a welcome message
                binding.textWelcomeMessage.text = getFormattedWelcomeText(it.name)
            }
        })

        viewModel.ongoingCalls.observe(viewLifecycleOwner, Observer { ongoingCalls ->
            // Update recyclerview with new content for ongoing calls and scrolling list accordingly
            if (ongoingCalls != null) {
                updateOngoingCalls(ongoingCalls)
            }
        })

        viewModel.callRoom.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                startActivity(
                    CallActivity.getStartCallIntent(
                        requireContext(),
                        sharedPref.userId.toString(),
                        sharedPref.deviceId.toString(),
                        it.videoCallChannel.id.toString(),
                        it.id.toString()
                    )
                )

                // The room is cleared after starting the call, so redelivery of the same value to
                // a new observer does not start the call again.
                viewModel.clearRoom()
            }
        })
    }

    override fun onDestroyView() {
        // Remove focusHandlers
        focusNavigationHandlers.forEach {
            // Views attached to one window share its ViewTreeObserver, so the root's observer
            // removes the listeners added through both containers.
            binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(it)
        }

        // setupFocusHandling adds new listeners whenever the view is created again, so the list
        // starts empty for that view.
        focusNavigationHandlers = mutableListOf<ViewTreeObserver.OnGlobalFocusChangeListener>()
        super.onDestroyView()
    }

    /**
     * Initialize recent lists
     */
    private fun setupRecentSegment() {
        // The recent label stays hidden and the cards start with empty lists; the count text is
        // set for zero events.
        binding.textRecentLabel.visibility = View.GONE

        // hide recent events, no recent events and ongoing calls
        binding.textRecentLabel.text =
            resources.getQuantityString(R.plurals.digit_recent_events, 0, 0)

        binding.recentVideoCalls.setNotifications(listOf(), RecentCard.CALL)
        binding.recentVideoMessages.setNotifications(listOf(), RecentCard.MESSAGE)
        binding.recentSharedMedia.setNotifications(listOf(), RecentCard.MEDIA)

        setupOngoingCallList()
    }

    private fun setupOngoingCallList() {
        val context = requireContext()

        ongoingCallsAdapter = HomeOngoingCallsRecyclerViewAdapter(context, sharedPref)

        binding.ongoingCallRecyclerView.apply {
            adapter = ongoingCallsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun updateOngoingCalls(ongoingCalls: List<Call>) {
        ongoingCallsAdapter.addAll(ongoingCalls)

        // Update lists after a short pause
        handler.postDelayed({

            // Current cards are removed before being added again, so a card that stays shown is
            // not in the list twice.
            if (binding.ongoingCallRecyclerView.childCount != 0) {
                // Remove old children from scrolling list (but only the focusable ones)
                scrollList.removeAll(getFocusableActionCardFromRecyclerview())
            }

            // Add new children to scrolling list and enable snapping scrolling
            scrollList.addAll(getFocusableActionCardFromRecyclerview())
            setupSnappingScrollView()

        }, 200)

    }

    private fun getFormattedWelcomeText(name: String): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        return when {
            // Hours 0 to 4 count as evening, like 18 onwards.
            0 <= hour && hour <= 4 -> getString(R.string.good_evening, name)
            5 <= hour && hour <= 11 -> getString(R.string.good_morning, name)
            12 <= hour && hour <= 17 -> getString(R.string.good_afternoon, name)
            18 <= hour && hour <= 24 -> getString(R.string.good_evening, name)
            else -> "Hello $name"
        }
    }

    /**
     * Fetch all focusable card (actions) buttons from ongoing calls recyclerview
     */
    private fun getFocusableActionCardFromRecyclerview(): Iterable<View> {
        // Rows without an action card are dropped by filterNotNull.
        return binding.ongoingCallRecyclerView.children.map<View, View> { v ->
            v.findViewById(R.id.viewBackgroundActionCard)
        }.filterNotNull().asIterable()
    }

    /**
     * To prevent scrolling over actions in the ScrollView we try snapping them to the center of the screen.
     **/
    private fun setupSnappingScrollView() {
        scrollList.forEach {
            setOnFocusSnap(it)
        }
    }

    private fun setOnFocusSnap(view: View) {
        // Views that are not focusable get no snapping listener.
        if (view.isFocusable) {
            view.addOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val rect = Rect()
                    // Get rectangle containing view
                    v.getDrawingRect(rect)

                    // Only scroll for views inside the scroll view
                    if (binding.scrollView.hasChild(v)) {
                        // offsetDescendantRectToMyCoords throws IllegalArgumentException for a
                        // view outside the scroll view, which is why the hasChild check comes
                        // first. It turns the view's own drawing rect into scroll view
                        // coordinates.
                        binding.scrollView.offsetDescendantRectToMyCoords(v, rect)
                        val centeredPosition =
                            rect.top - requireContext().resources.displayMetrics.heightPixels / 2 + v.height / 2

                        Timber.v("Scrolling to ${centeredPosition}")

                        // Center the view, but never scroll above the top
                        binding.scrollView.smoothScrollTo(
                            0,
                            max(
                                centeredPosition,
                                0
                            )
                        )
                    }
                }
            }
        }
    }

    private lateinit var scrollList: MutableList<View>

    /*
     * Creates a focus listener that restores the focus inside the given root when the root itself gets focused.
     */
    private fun createFocusNavigationHandler(
        root: ViewGroup,
        defaultFocus: View
    ): ViewTreeObserver.OnGlobalFocusChangeListener {
        // The container must be focusable and take focus before its children, so that focus search
        // can land on it and the listener can pass the focus on.
        root.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        root.focusable = View.FOCUSABLE

        return object : ViewTreeObserver.OnGlobalFocusChangeListener {

            var lastFocusedView: View? = null

            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                // Check if oldFocus is child of this root
                val wasChild = oldFocus?.let(root::hasChild) ?: false

                val isNotChild = !(newFocus?.let(root::hasChild) ?: false)

                // When focus leaves this root, the view it left is remembered so it can be
                // restored later.
                if (isNotChild && wasChild) {
                    // Remember the last focused view inside this root
                    lastFocusedView = oldFocus
                } else {
                    // Check if focus landed on the root container itself
                    if (!wasChild && newFocus != null && newFocus.id == root.id) {
                        // Restore the last focused view if it is still shown, otherwise use the default
                        lastFocusedView?.run {
                            // A remembered view that is no longer shown is skipped, and the
                            // default gets the focus instead.
                            if (isShown) {
                                requestFocus()
                                // Returning here keeps the default focus request from overriding
                                // the restored view.
                                return
                            }
                        }
                        defaultFocus.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * A room paired with the user who owns it, as shown in the ongoing calls list.
     */
    class Call(
        val room: Room, val roomOwner: User
    )

}
