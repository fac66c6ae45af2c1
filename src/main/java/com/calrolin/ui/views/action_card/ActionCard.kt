/*
 * Implements a card view that expands to reveal up to three action buttons and collapses back,
 * driven by a MotionLayout-style constraint layout with a start set and per-action-count end sets.
 * A caller builds a State through the staged StateBuilder (title, then avatar, then at least one
 * action, then optional settings), and setState copies it into the views and into both constraint
 * sets. Visibility and alpha are written to the live view and to the stored sets, so each
 * transition does not undo them. Clicking the card toggles expansion, and focus listeners collapse
 * it once no card or action view holds focus.
 */
package com.calrolin.ui.views.action_card

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.common.utils.extensions.addOnFocusChangeListener
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemActionCardBinding
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import timber.log.Timber
import java.time.Duration
import java.util.Calendar

open class ActionCard(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated and attached to this layout on construction, so every binding view exists before
     * init runs.
     */
    protected val binding: ItemActionCardBinding =
        ItemActionCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Layout of the collapsed state, read once in init; setters write alpha and visibility into it
     * so they survive a transition back to start.
     */
    private val constraintSetStart: ConstraintSet

    /**
     * Layout of the expanded state for the current action count, assigned only in setState; any
     * setter touching it before setState throws because it is lateinit.
     */
    private lateinit var constraintSetEnd: ConstraintSet

    /**
     * Tracks whether the card was last extended or collapsed by this class, and decides which of
     * the live view or the stored set the visibility helpers touch.
     */
    private var expanded = false

    private lateinit var state: State

    /**
     * Lets updateElapsedTime skip work until setState has assigned state, since reading the
     * lateinit field earlier would throw.
     */
    private var stateSet = false

    init {
        // The start set is taken from the inflated layout here, while the matching end set waits
        // for setState because it depends on how many actions there are.
        constraintSetStart = binding.constraintLayout.getConstraintSet(R.id.start)
        setOnClickListeners()
    }

    /**
     * Requires setState to have run, as it reads state.actions; it is called from the card click
     * listener when the card is collapsed.
     */
    fun extendCard() {
        val size = state.actions.size
        // Picks the end layout matching the action count; any other count, including zero, falls
        // back to the three-action layout, whereas setState falls back to end1 for the same
        // counts.
        val id = when (size) {
            1 -> R.id.end1
            2 -> R.id.end2
            3 -> R.id.end3
            else -> R.id.end3
        }
        binding.constraintLayout.transitionToState(id)
        // The expanded background uses a drawable named as rounded on the left only; collapseCard
        // restores the fully rounded one.
        binding.viewBackgroundActionCard.background =
            ContextCompat.getDrawable(context, R.drawable.bg_safewhite_r12_left)
        expanded = true
    }

    fun collapseCard() {
        // Runs whenever checkCardFocusLoss finds no focused view while expanded, and from the
        // default cancel action.
        binding.constraintLayout.transitionToStart()
        binding.viewBackgroundActionCard.background =
            ContextCompat.getDrawable(context, R.drawable.bg_safewhite_r12)
        expanded = false
    }

    /**
     * Stores the state, resolves the end constraint set for its action count, binds each action
     * and then the core card; the end set must be assigned before setupCoreCard because the
     * setters it calls write into that set.
     */
    @Suppress("LongMethod")
    fun setState(state: State) {
        this.state = state
        val size = state.actions.size
        val id = when (size) {
            1 -> R.id.end1
            2 -> R.id.end2
            3 -> R.id.end3
            else -> R.id.end1
        }
        // With two actions this resolves end2, the same set extendCard later transitions to, so
        // constraint edits land on the set that is actually shown.
        constraintSetEnd = binding.constraintLayout.getConstraintSet(id)
        // Action index 0 is bound to the third view slot, index 1 to the second and index 2 to the
        // first, per the reverse mapping below.
        for ((index, action) in state.actions.withIndex()) {
            setupActionView(index, action)
        }
        setupCoreCard()
        // Set last so that updateElapsedTime only runs once every view has been bound.
        stateSet = true
    }

    /**
     * Intended for periodic calls; it recomputes the time since state.timeStamp, and does nothing
     * before setState.
     */
    fun updateElapsedTime() {
        if (stateSet) {
            val calendar = Calendar.getInstance()
            // Elapsed time is the current wall clock minus the stored timestamp, both in epoch
            // milliseconds.
            val elapsedTime = Duration.ofMillis(calendar.timeInMillis - state.timeStamp)
            // Under one hour uses the seconds formatter, otherwise the hours formatter; for
            // example 30 minutes gives formatSeconds and 2 hours gives formatHoursWithSeconds.
            binding.textTimestamp.text = if (elapsedTime < Duration.ofHours(1)) {
                TimestampFormatter.formatSeconds(elapsedTime)
            } else {
                TimestampFormatter.formatHoursWithSeconds(elapsedTime)
            }
        }
    }

    fun setCardTypeIcon(@DrawableRes icon: Int) {
        // The value -1 is the default for no icon in both State and the builder, and hides the
        // icon in the collapsed layout.
        if (icon == -1) {
            binding.iconAction.viewVisibleStart(false)
        } else {
            binding.iconAction.setImageDrawable(ContextCompat.getDrawable(context, icon))
            binding.iconAction.viewVisibleStart(true)
        }
    }

    fun setTimestamp(timeStamp: Long = 0, elapsedTime: Boolean = false) {
        // A timestamp of 0, the default when the builder never set one, hides the label in both
        // layouts.
        if (timeStamp == 0L) {
            binding.textTimestamp.viewVisible(false)
        } else {
            val timestampString: String? = if (!elapsedTime) {
                TimestampFormatter.formatTimestampString(timeStamp, context)
            } else {
                val calendar = Calendar.getInstance()
                // In elapsed mode the duration is measured from state.timeStamp rather than the
                // parameter; setupCoreCard passes the same value, so the two agree there.
                val duration = Duration.ofMillis(calendar.timeInMillis - state.timeStamp)
                if (duration < Duration.ofHours(1)) {
                    TimestampFormatter.formatSeconds(duration)
                } else {
                    TimestampFormatter.formatHoursWithSeconds(duration)
                }
            }
            binding.textTimestamp.text = timestampString
            // A null background clears any earlier drawable by painting the label transparent.
            if (state.timestampBackground != null) {
                binding.textTimestamp.background =
                    ContextCompat.getDrawable(context, state.timestampBackground!!)
            } else {
                binding.textTimestamp.setBackgroundColor(Color.TRANSPARENT)
            }
            // The label always shows when collapsed, while its expanded visibility follows
            // timestampVisibleWhenExtended, so an extended card can drop it.
            binding.textTimestamp.viewVisibleStart(true)
            binding.textTimestamp.viewVisibleEnd(state.timestampVisibleWhenExtended)
        }
    }

    fun setSubTitle(subtitle: String?) {
        // Null and empty subtitles are treated alike and hide the view in both layouts.
        if (subtitle.isNullOrEmpty()) {
            binding.textSubTitle.visibility = View.GONE
            binding.textSubTitle.viewVisible(false)
        } else {
            binding.textSubTitle.viewVisible(true)
            binding.textSubTitle.alpha = 1f
            // Alpha is reset to fully opaque in both sets; setupCoreCard then calls
            // setSubTitleAlpha, so the state's subtitle alpha wins over this reset.
            constraintSetStart.getConstraint(binding.textSubTitle.id).propertySet.alpha =
                1f
            constraintSetEnd.getConstraint(binding.textSubTitle.id).propertySet.alpha =
                1f
            binding.textSubTitle.text = subtitle
        }
    }

    fun setTitle(title: SpannableString) {
        binding.textTitle.text = title
    }

    /**
     * The -1 sentinel leaves the current avatar background as it is instead of clearing it.
     */
    fun setAvatarBackground(@DrawableRes resourceId: Int) {
        if (resourceId == -1) return
        binding.imageAvatar.setBackgroundResource(resourceId)
    }

    fun setAvatar(user: User) {
        binding.imageAvatar.setAvatar(user)
    }

    fun setAvatar(group: Group) {
        binding.imageAvatar.setAvatar(group)
    }

    fun setAvatarIcon(@DrawableRes resourceId: Int) {
        binding.imageAvatar.setImageResource(resourceId)
    }

    /**
     * Written to the start set and live view only, so the icon keeps whatever alpha the end set
     * defines once expanded.
     */
    fun setCardTypeIconAlpha(cardTypeIconAlpha: Float) {
        constraintSetStart.getConstraint(binding.iconAction.id).propertySet.alpha = cardTypeIconAlpha
        binding.iconAction.alpha = cardTypeIconAlpha
    }

    /**
     * Written to both sets and the live view, so the avatar keeps this alpha in both states and
     * during transitions.
     */
    fun setAvatarAlpha(avatarAlpha: Float) {
        constraintSetStart.getConstraint(binding.imageAvatar.id).propertySet.alpha = avatarAlpha
        constraintSetEnd.getConstraint(binding.imageAvatar.id).propertySet.alpha = avatarAlpha
        binding.imageAvatar.alpha = avatarAlpha
    }

    /**
     * Replaces the listener stored on the action; the click listener reads it from state at click
     * time, so the change applies without rebinding. Indexes outside the list make the list lookup
     * throw.
     */
    fun changeActionOnClickListener(actionIndex: Int, listener: OnClickListener) {
        state.actions[actionIndex].onClick = listener
    }

    /**
     * Finds the index by list equality; an action not in state yields -1, which the list lookup
     * then rejects with an exception.
     */
    fun changeActionOnClickListener(action: Action, listener: OnClickListener) {
        changeActionOnClickListener(state.actions.indexOf(action), listener)
    }

    /**
     * Builds a close action that collapses the card and puts focus back on the card view.
     */
    protected fun getDefaultCancelAction(): Action {
        return Action(
            R.drawable.icon_action_close_default_light,
            R.string.cancel,
            R.drawable.icon_action_close_default,
            R.color.colorTextBlackLight,
            onClick = object : OnClickListener {
                override fun onClick(view: View) {
                    collapseCard()
                    requestFocus()
                }
            }
        )
    }

    /**
     * Wires the core card focus behaviour, then applies every State field through the public
     * setters so each one also updates both constraint sets.
     */
    private fun setupCoreCard() {
        binding.viewBackgroundActionCard.addOnFocusChangeListener(
            object : OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    // A focused card uses coreCardFocusedAlpha and an unfocused one uses
                    // coreCardAlpha; with builder defaults that is 0.25 versus 0.15.
                    val alpha =
                        if (hasFocus) state.coreCardFocusedAlpha else state.coreCardAlpha
                    constraintSetEnd.getConstraint(binding.viewBackgroundActionCard.id)
                        .propertySet.alpha = alpha
                    constraintSetStart.getConstraint(
                        binding.viewBackgroundActionCard.id
                    ).propertySet.alpha = alpha
                    binding.viewBackgroundActionCard.alpha = alpha
                    // Losing focus to a view outside the card and its actions collapses an
                    // expanded card.
                    checkCardFocusLoss()
                }
            }
        )
        // Avatar source precedence is user, then group, then the icon resource; only one is
        // applied.
        if (state.avatarUser != null) {
            setAvatar(state.avatarUser!!)
        } else if (state.avatarGroup != null) {
            setAvatar(state.avatarGroup!!)
        } else setAvatarIcon(state.avatarIcon)
        setTitle(state.title)
        setTitleColor(state.titleColor)
        setAvatarBackground(state.avatarBackground)
        setSubTitle(state.subTitle)
        // Must follow setSubTitle, which forces alpha to 1 for a non-empty subtitle.
        setSubTitleAlpha(state.subTitleAlpha)
        setSubtitleColor(state.subTitleColor)
        setAvatarAlpha(state.avatarAlpha)
        setCardTypeIcon(state.cardTypeIcon)
        setCardTypeIconAlpha(state.cardTypeIconAlpha)
        // Must run after state is assigned because setTimestamp reads the background and extended
        // visibility from state.
        setTimestamp(state.timeStamp, state.elapsedTime)
        setCoreCardAlpha(state.coreCardAlpha)
    }

    fun setSubtitleColor(@ColorRes subTitleColor: Int) {
        binding.textSubTitle.setTextColor(context.getColor(subTitleColor))
    }

    /**
     * Exposes the view that carries the card click and focus listeners, for example so callers can
     * request focus on it.
     */
    fun getMainCard(): View {
        return binding.viewBackgroundActionCard
    }

    fun setSubTitleAlpha(subTitleAlpha: Float) {
        binding.textSubTitle.alpha = subTitleAlpha
        constraintSetStart.getConstraint(binding.textSubTitle.id).propertySet.alpha =
            subTitleAlpha
        constraintSetEnd.getConstraint(binding.textSubTitle.id).propertySet.alpha =
            subTitleAlpha
    }

    fun setTitleColor(@ColorRes titleColor: Int) {
        binding.textTitle.setTextColor(context.getColor(titleColor))
    }

    /**
     * Applies one alpha to the live view and both sets; the focus listener from setupCoreCard
     * later overwrites it whenever focus changes.
     */
    fun setCoreCardAlpha(coreCardAlpha: Float) {
        binding.viewBackgroundActionCard.alpha = coreCardAlpha
        constraintSetStart.getConstraint(binding.viewBackgroundActionCard.id)
            .propertySet.alpha = coreCardAlpha
        constraintSetEnd.getConstraint(binding.viewBackgroundActionCard.id)
            .propertySet.alpha = coreCardAlpha
    }

    /**
     * Returns early if the card background or any of the three action views is focused; only when
     * none is, an expanded card collapses. Unused action slots take part too.
     */
    private fun checkCardFocusLoss() {
        for (actionView in listOf(
            binding.viewBackgroundActionCard,
            binding.viewAction1,
            binding.viewAction2,
            binding.viewAction3
        )) {
            if (actionView.hasFocus()) return
        }
        if (expanded) {
            collapseCard()
        }
    }

    /**
     * Sets up one slot: icon and text, a click listener that looks up the action by index at click
     * time, and focus styling.
     */
    private fun setupActionView(actionIndex: Int, action: Action) {
        val actionBackground = getActionBackground(actionIndex)
        val actionRoundButton = getActionRoundButton(actionIndex)
        setupRoundedButton(actionRoundButton, action)
        setActionOnClickListener(actionBackground, actionIndex)
        setActionOnFocusChangeListener(actionBackground, actionRoundButton, action)
    }

    // Actions are mapped to the action views in reverse order
    private fun getActionBackground(actionIndex: Int): View {
        // Index 0 maps to viewAction3 and index 1 to viewAction2; every other index, 2 included,
        // maps to viewAction1.
        return when (actionIndex) {
            0 -> binding.viewAction3
            1 -> binding.viewAction2
            else -> binding.viewAction1
        }
    }

    /**
     * Mirrors the background mapping for buttons, except that indexes above 2 fall back to the
     * third button rather than the first.
     */
    private fun getActionRoundButton(actionIndex: Int): RoundButtonWithIconAndText {
        return when (actionIndex) {
            0 -> binding.roundButtonWithIconAndText3
            1 -> binding.roundButtonWithIconAndText2
            2 -> binding.roundButtonWithIconAndText
            else -> binding.roundButtonWithIconAndText3
        }
    }

    private fun setupRoundedButton(
        roundButton: RoundButtonWithIconAndText,
        action: Action
    ) {
        roundButton.setIcon(action.icon)
        roundButton.setText(resources.getString(action.text))
    }

    private fun setActionOnClickListener(background: View, actionIndex: Int) {
        background.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Reads the current listener through state so that changeActionOnClickListener
                // takes effect on the next click.
                state.actions[actionIndex].onClick.onClick(view)
            }
        })
    }

    /**
     * Focus on an action slot raises its alpha, swaps in focused icon and text colour where the
     * action defines them, and may recolour its background.
     */
    private fun setActionOnFocusChangeListener(
        background: View,
        roundButton: RoundButtonWithIconAndText,
        action: Action
    ) {
        background.addOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Focused slots are fully opaque and others use 0.15, written to the live view and
                // to the end set so an expanded card keeps it.
                view?.alpha = if (hasFocus) 1f else 0.15f
                constraintSetEnd.getConstraint(background.id).propertySet.alpha =
                    if (hasFocus) 1f else 0.15f
                action.iconFocused?.let {
                    if (hasFocus) {
                        roundButton.setIcon(it)
                    } else {
                        roundButton.setIcon(action.icon)
                    }
                }
                // Unfocused text goes back to a fixed colour resource, not to any colour the
                // button had before.
                action.textFocusedColor?.let {
                    if (hasFocus) {
                        roundButton.setTextColor(ContextCompat.getColor(context, it))
                    } else {
                        roundButton.setTextColor(
                            ContextCompat.getColor(context, R.color.colorSafeWhite70)
                        )
                    }
                }
                // Only actions after the first in the list get a focused background colour; the
                // first action, shown in the third slot, never has its background changed here.
                if (state.actions.indexOf(action) > 0) {
                    action.backgroundFocusedColor?.let {
                        if (hasFocus) {
                            background.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, it
                                )
                            )
                        } else {
                            background.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.colorSafeWhiteFull
                                )
                            )
                        }
                    }
                }
                // Each focus change re-checks whether focus has left the whole card, collapsing it
                // if so.
                checkCardFocusLoss()
            }
        })
    }

    /**
     * The card toggles on click: collapsed goes to the end layout for the action count, expanded
     * goes back to start.
     */
    private fun setOnClickListeners() {
        binding.viewBackgroundActionCard.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (expanded) collapseCard()
                else extendCard()
            }
        })
    }

    /**
     * Applies visibility to both layouts, so the view stays hidden or shown whichever state the
     * card is in.
     */
    private fun View.viewVisible(visible: Boolean) {
        viewVisibleStart(visible)
        viewVisibleEnd(visible)
    }

    // Updates the end constraint set, and the view itself only while expanded
    private fun View.viewVisibleEnd(visible: Boolean) {
        if (expanded) visibility = if (visible) View.VISIBLE else View.GONE
        constraintSetEnd.getConstraint(id).propertySet.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    // Updates the start constraint set, and the view itself only while collapsed
    private fun View.viewVisibleStart(visible: Boolean) {
        if (!expanded) visibility = if (visible) View.VISIBLE else View.GONE
        constraintSetStart.getConstraint(id).propertySet.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Immutable description of a card; -1 resource values mean none, and avatarUser, avatarGroup
     * and avatarIcon are checked in that order.
     */
    class State(
        val actions: List<Action>,
        val title: SpannableString,
        val timestampVisibleWhenExtended: Boolean = false,
        @DrawableRes val cardTypeIcon: Int = -1,
        val cardTypeIconAlpha: Float = 1f,
        @DrawableRes val avatarBackground: Int = -1,
        @DrawableRes val avatarIcon: Int,
        val avatarGroup: Group?,
        val avatarUser: User?,
        val avatarAlpha: Float = 1f,
        val timeStamp: Long = 0,
        val subTitle: String? = null,
        val subTitleAlpha: Float,
        @ColorRes val subTitleColor: Int,
        val coreCardAlpha: Float,
        val coreCardFocusedAlpha: Float,
        @DrawableRes val timestampBackground: Int?,
        val elapsedTime: Boolean = false,
        @ColorRes val titleColor: Int
    )

    /**
     * Staged builder whose interfaces fix the call order: title, then an avatar, then at least one
     * action, after which optional settings and build are available.
     */
    class StateBuilder {

        /**
         * First stage; every setTitle overload turns its input into a SpannableString.
         */
        interface BuilderWithMandatoryTitle {
            fun setTitle(title: Int): BuilderWithMandatoryAvatar
            fun setTitle(title: SpannableString): BuilderWithMandatoryAvatar
            fun setTitle(title: String): BuilderWithMandatoryAvatar
        }

        /**
         * Second stage; each choice sets one avatar source and moves on to the action stage.
         */
        interface BuilderWithMandatoryAvatar {
            fun setAvatar(group: Group): BuilderWithMandatoryAction
            fun setAvatar(user: User): BuilderWithMandatoryAction
            fun setAvatarIcon(@DrawableRes icon: Int): BuilderWithMandatoryAction
        }

        /**
         * Third stage, so build stays unreachable until one action has been offered.
         */
        interface BuilderWithMandatoryAction {
            fun addAction(action: Action): BuilderActionState
        }

        /**
         * Final stage; its methods may be called in any order and any number of times before
         * build.
         */
        interface BuilderActionState {
            fun addAction(action: Action): BuilderActionState
            fun setTitleColor(@ColorRes color: Int): BuilderActionState
            fun timestampVisibleWhenExtended(visible: Boolean): BuilderActionState
            fun setAvatarAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState
            fun setCardTypeIcon(@DrawableRes icon: Int): BuilderActionState
            fun setAvatarBackground(@DrawableRes background: Int): BuilderActionState
            fun setTimestamp(timeStamp: Long, elapsedTime: Boolean = false): BuilderActionState
            fun setSubTitle(subTitle: String?): BuilderActionState
            fun setSubTitle(subTitle: Int): BuilderActionState
            fun setSubTitleAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState
            fun setSubTitleColor(@ColorRes color: Int): BuilderActionState
            fun setCardTypeIconAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState
            fun setCoreCardAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState
            fun setCoreCardFocusedAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState
            fun setTimestampBackground(@DrawableRes background: Int): BuilderActionState
            fun build(): State
        }

        /**
         * The private constructor forces use of newBuilder, which returns only the first-stage
         * interface; the context resolves string resources for titles and subtitles.
         */
        class Builder private constructor(val context: Context) :
            BuilderWithMandatoryTitle, BuilderWithMandatoryAvatar,
            BuilderWithMandatoryAction, BuilderActionState {
            private lateinit var title: SpannableString
            /**
             * Holds at most three distinct actions, enforced in addAction.
             */
            private val actions: MutableList<Action> = ArrayList()
            @ColorRes
            private var titleColor: Int = R.color.colorSafeWhiteFull
            @FloatRange(0.0, 1.0)
            private var avatarAlpha: Float = 1f
            @DrawableRes
            private var cardTypeIcon: Int = -1
            @DrawableRes
            private var avatarBackground: Int = -1
            /**
             * Remains -1 when a user or group avatar is chosen; ActionCard then uses the user or
             * group instead.
             */
            @DrawableRes
            private var avatarIcon: Int = -1
            private var timeStamp: Long = 0
            private var subTitle: String? = null
            @FloatRange(0.0, 1.0)
            private var subTitleAlpha: Float = 0.7f
            @ColorRes
            private var subTitleColor: Int = R.color.colorSafeWhiteFull
            private var timestampVisibleWhenExtended: Boolean = false
            private var avatarUser: User? = null
            private var avatarGroup: Group? = null
            @FloatRange(0.0, 1.0)
            private var cardTypeIconAlpha: Float = 1f
            /**
             * Defaults for unfocused and focused core card alpha, 0.15 and 0.25, which the card
             * swaps between on focus changes.
             */
            @FloatRange(0.0, 1.0)
            private var coreCardAlpha: Float = 0.15f
            @FloatRange(0.0, 1.0)
            private var coreCardFocusedAlpha: Float = 0.25f
            @DrawableRes
            private var timestampBackground: Int? = null
            private var elapsedTime: Boolean = false

            companion object {
                fun newBuilder(context: Context): BuilderWithMandatoryTitle {
                    return Builder(context)
                }
            }

            /**
             * Copies the collected fields into a State; title is always set here because the
             * stages force setTitle first.
             */
            override fun build(): State {
                return State(
                    actions = actions,
                    title = title,
                    timestampVisibleWhenExtended = timestampVisibleWhenExtended,
                    cardTypeIcon = cardTypeIcon,
                    cardTypeIconAlpha = cardTypeIconAlpha,
                    avatarBackground = avatarBackground,
                    avatarIcon = avatarIcon,
                    avatarGroup = avatarGroup,
                    avatarUser = avatarUser,
                    avatarAlpha = avatarAlpha,
                    timeStamp = timeStamp,
                    subTitle = subTitle,
                    subTitleAlpha = subTitleAlpha,
                    subTitleColor = subTitleColor,
                    coreCardAlpha = coreCardAlpha,
                    coreCardFocusedAlpha = coreCardFocusedAlpha,
                    timestampBackground = timestampBackground,
                    elapsedTime = elapsedTime,
                    titleColor = titleColor
                )
            }

            override fun setTitleColor(@ColorRes color: Int): BuilderActionState {
                this.titleColor = color
                return this
            }

            /**
             * Accepts an action only while fewer than three are held and no equal action exists;
             * for example a fourth action, or a second copy of an existing one, is logged and
             * dropped while the chain continues.
             */
            override fun addAction(action: Action): BuilderActionState {
                if (actions.size < 3 && !actions.contains(action)) {
                    actions.add(action)
                } else {
                    Timber.e(
                        "Actions size limit of 3 is reached or the same action has " +
                            "already been added"
                    )
                }
                return this
            }

            override fun setTitle(title: String): BuilderWithMandatoryAvatar {
                this.title = SpannableString(title)
                return this
            }

            override fun setTitle(title: SpannableString): BuilderWithMandatoryAvatar {
                this.title = title
                return this
            }

            override fun setTitle(title: Int): BuilderWithMandatoryAvatar {
                this.title = SpannableString(context.getString(title))
                return this
            }

            override fun timestampVisibleWhenExtended(visible: Boolean): BuilderActionState {
                this.timestampVisibleWhenExtended = visible
                return this
            }

            override fun setAvatarAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState {
                // Values outside 0 to 1 are logged and ignored, leaving the previous alpha, 1 by
                // default.
                if (alpha in 0.0..1.0) {
                    this.avatarAlpha = alpha
                } else Timber.e("Alpha value must be between 0 and 1")
                return this
            }

            override fun setCardTypeIcon(@DrawableRes icon: Int): BuilderActionState {
                this.cardTypeIcon = icon
                return this
            }

            override fun setAvatarBackground(@DrawableRes background: Int): BuilderActionState {
                this.avatarBackground = background
                return this
            }

            override fun setAvatarIcon(@DrawableRes icon: Int): BuilderWithMandatoryAction {
                this.avatarIcon = icon
                return this
            }

            override fun setAvatar(group: Group): BuilderWithMandatoryAction {
                this.avatarGroup = group
                return this
            }

            override fun setAvatar(user: User): BuilderWithMandatoryAction {
                this.avatarUser = user
                return this
            }

            /**
             * A negative timestamp keeps the previous value, 0 unless set before, which hides the
             * label, while the elapsed flag is still updated.
             */
            override fun setTimestamp(timeStamp: Long, elapsedTime: Boolean): BuilderActionState {
                if (timeStamp >= 0) {
                    this.timeStamp = timeStamp
                }
                this.elapsedTime = elapsedTime
                return this
            }

            override fun setSubTitle(subTitle: String?): BuilderActionState {
                this.subTitle = subTitle
                return this
            }

            override fun setSubTitle(subTitle: Int): BuilderActionState {
                this.subTitle = context.getString(subTitle)
                return this
            }

            /**
             * Stored without the range check the other alpha setters perform.
             */
            override fun setSubTitleAlpha(@FloatRange(0.0, 1.0) alpha: Float): BuilderActionState {
                this.subTitleAlpha = alpha
                return this
            }

            override fun setSubTitleColor(@ColorRes color: Int): BuilderActionState {
                this.subTitleColor = color
                return this
            }

            override fun setCardTypeIconAlpha(
                @FloatRange(0.0, 1.0) alpha: Float
            ): BuilderActionState {
                if (alpha in 0.0..1.0) {
                    this.cardTypeIconAlpha = alpha
                } else Timber.e("Alpha value must be between 0 and 1")
                return this
            }

            override fun setCoreCardAlpha(
                @FloatRange(0.0, 1.0) alpha: Float
            ): BuilderActionState {
                if (alpha in 0.0..1.0) {
                    this.coreCardAlpha = alpha
                } else Timber.e("Alpha value must be between 0 and 1")
                return this
            }

            override fun setCoreCardFocusedAlpha(
                @FloatRange(0.0, 1.0) alpha: Float
            ): BuilderActionState {
                if (alpha in 0.0..1.0) {
                    this.coreCardFocusedAlpha = alpha
                } else Timber.e("Alpha value must be between 0 and 1")
                return this
            }

            /**
             * Stored as non-null, which makes setTimestamp paint this drawable instead of a
             * transparent background.
             */
            override fun setTimestampBackground(
                @DrawableRes background: Int
            ): BuilderActionState {
                this.timestampBackground = background
                return this
            }

        }

    }

}
