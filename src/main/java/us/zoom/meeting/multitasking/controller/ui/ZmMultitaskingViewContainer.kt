/*
 * Sizes and drives a bottom-sheet container for multitasking content, keeping the container
 * height, the inner content height, a loading hint and accessibility actions in step with the
 * sheet state. Base-class callbacks for state changes and slides feed into private helpers that
 * read screen height and bottom margin from MultitaskingLayoutManager and write layout params or
 * push a new layout size back to that manager. Content is attached through
 * setIMultitaskingBottomSheet, which hands it a callback object and mounts its top bar. The flags
 * sizeUpdatePending, loadingHintPending and configChanged carry work from one callback to a later
 * one. release, resetTopBar and releaseCallbacks detach the content and its listeners.
 */
package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.IMultitaskingBottomSheetCallback
import us.zoom.proguard.IMultitaskingBottomSheetContentContainer
import us.zoom.proguard.IMultitaskingBottomSheetTopBar
import us.zoom.proguard.IMultitaskingContainerState
import us.zoom.proguard.IMultitaskingTopBarListener
import us.zoom.proguard.Logger2
import us.zoom.proguard.MultitaskingLayoutManager
import us.zoom.proguard.ScreenDimensions
import us.zoom.proguard.ZmMultitaskingViewContainerBinding
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R

/**
 * Sheet states from BottomSheetBehavior map one-to-one onto ZmMultitaskingContainerStateEnum:
 * expanded is FULL_SCREEN, collapsed is HALF_SCREEN, hidden is HIDDEN, and every other state is
 * NONE.
 */
class ZmMultitaskingViewContainer : AbsMultitaskingBottomSheet {

    companion object {
        private const val TAG = "ZmMultitaskingViewContainer"
        /**
         * Fraction of screen height used as the peek height, applied only on large screens; for
         * example, 2000 px gives a peek of 1300 px.
         */
        private const val peekHeightRatio = 0.65f
        /**
         * Fraction of screen height given to the loading text; for example, 2000 px gives 1000 px.
         */
        private const val halfScreenRatio = 0.5f
        /**
         * Delay before the second focus request on the root, made after the immediate one.
         */
        private const val focusDelayMillis = 200L
        /**
         * Soft-input heights below this many pixels are treated as no keyboard, so the content
         * keeps its full height.
         */
        private const val keyboardHeightThreshold = 100
    }

    /**
     * Only updatePeekHeight writes this, and only on large screens; elsewhere it stays 0, so a
     * collapsed sheet reports a top of 0.
     */
    private var bottomSheetPeekHeight = 0
    private var multitaskingBottomSheet: IMultitaskingBottomSheetContentContainer? = null
    private var bottomSheetCallback: IMultitaskingBottomSheetCallback? = null
    private var topBarView: IMultitaskingBottomSheetTopBar? = null
    private var topBarStateListener: IMultitaskingTopBarListener? = null
    private var containerStateListener: IMultitaskingContainerState? = null
    private var multitaskingModeName: String? = null
    private var fullscreenActionId = 0
    private var hideActionId = 0
    /**
     * Set by onConfigChanged and cleared after the next state change that maps to a non-NONE state
     * has run handleMeetingUI.
     */
    private var configChanged = false
    private lateinit var viewBinding: ZmMultitaskingViewContainerBinding
    /**
     * True after construction and after every state change; the next slide callback then resizes
     * the container and the loading text once and clears it.
     */
    private var sizeUpdatePending = false
    /**
     * While true, changeContentContainerSize subtracts the bottom margin and the next slide shows
     * the loading hint. It is set again by release and resetContainerHeight.
     */
    private var loadingHintPending = false
    /**
     * Starts at -1 so the first dynamic layout pass never adds the incremental height, because
     * clamped ratios are never below -1.
     */
    private var lastSlideRatio = 0.0f

    private lateinit var rootLayout: RelativeLayout
    private lateinit var pullBarContainer: LinearLayoutCompat
    private lateinit var multitaskingTitleContainer: FrameLayout
    private lateinit var bottomSheetContentContainer: RelativeLayout
    private lateinit var containerRoot: FrameLayout
    private lateinit var loadingText: AppCompatTextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The binding is inflated without a parent, and its root is then added to this view by
        // hand.
        viewBinding = ZmMultitaskingViewContainerBinding.inflate(LayoutInflater.from(context))
        sizeUpdatePending = true
        loadingHintPending = true
        lastSlideRatio = -1.0f

        rootLayout = viewBinding.root
        addView(rootLayout)

        pullBarContainer = viewBinding.pullBarContainer
        multitaskingTitleContainer = viewBinding.multitaskingTitleContainer
        bottomSheetContentContainer = viewBinding.bottomSheetContentContainer
        containerRoot = viewBinding.containerRoot
        loadingText = viewBinding.fragmentLoadingText

        // Sizing runs before the callback and the accessibility actions are created.
        // setIMultitaskingBottomSheet later passes the callback created here to the content.
        applyInitialSizing()
        initBottomSheetCallback()
        initStateListener()
        initAccessibilityActions()
    }

    fun onSoftInputHeightChanged(height: Int) {
        // Forwards the reported soft-input height, which is used as is and never clamped.
        adjustForSoftInput(height)
    }

    fun onConfigChanged(config: Configuration) {
        // Defers handleMeetingUI to the next state change, because the sheet's new position is
        // known only then.
        configChanged = true
        setLoadingHintVisibility(false)
        updateSkipCollapsed()
        updatePeekHeight()
        // Resetting the height also sets loadingHintPending, so the hint can show again after the
        // next slide.
        resetContainerHeight()
    }

    fun isNotFullScreen(): Boolean {
        // Negates the base class's hidden check, so this is true in both the expanded and
        // collapsed states.
        return !isBottomSheetHidden()
    }

    fun setIMultitaskingBottomSheet(
        iMultitaskingBottomSheetContentContainer: IMultitaskingBottomSheetContentContainer?
    ) {
        // Must run before the new content is stored, because releaseCallbacks clears the callback
        // and listener of the current content and top bar.
        resetTopBar()
        multitaskingBottomSheet = iMultitaskingBottomSheetContentContainer
        if (iMultitaskingBottomSheetContentContainer != null) {
            // Passes the callback built in initBottomSheetCallback, so the content can query
            // margins and heights and request state changes.
            iMultitaskingBottomSheetContentContainer.setCallback(bottomSheetCallback)
        } else {
            Logger2.error(TAG, "setIMultitaskingBottomSheet() called, mIMultitaskingBottomSheetContentContainer is null")
        }

        initBottomSheetTopBar()

        // The top bar's title becomes the mode name that is inserted into every accessibility
        // label built in setAccessibility.
        multitaskingModeName = if (topBarView != null) {
            topBarView!!.getTopBarTitle()
        } else {
            null
        }

        // Newly attached content is announced as half screen, whatever the sheet's actual state
        // is.
        setAccessibility(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun setIContainerState(iContainerState: IMultitaskingContainerState) {
        containerStateListener = iContainerState
    }

    fun calculateHalfScreenLayoutSize(): Size {
        Logger2.info(TAG, "calculateHalfScreenLayoutSize() called")
        // The height is the root layout's top offset within this view, which is the space above
        // the sheet content.
        return Size(width, rootLayout.top)
    }

    val multitaskingContainerState: ZmMultitaskingContainerStateEnum
        get() {
            val bottomSheetState = getBottomSheetState()
            Logger2.debug(TAG, "getMultitaskingContainerState() called, bottomSheetState = $bottomSheetState")
            return toContainerState(bottomSheetState)
        }

    private fun toContainerState(newState: Int): ZmMultitaskingContainerStateEnum {
        return when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> ZmMultitaskingContainerStateEnum.FULL_SCREEN
            BottomSheetBehavior.STATE_COLLAPSED -> ZmMultitaskingContainerStateEnum.HALF_SCREEN
            BottomSheetBehavior.STATE_HIDDEN -> ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    override fun getBottomSheetRootViewGroup(): ViewGroup {
        // The cast is redundant, because RelativeLayout is already a ViewGroup.
        return rootLayout as ViewGroup
    }

    override fun expandBottomSheetToFullScreen() {
        // The container is grown to full screen height before the base class changes the sheet, so
        // the sheet has room to expand into.
        setContainerSize(ZmMultitaskingContainerStateEnum.FULL_SCREEN)
        super.expandBottomSheetToFullScreen()
    }

    override fun openBottomSheet() {
        // Sizes the container to screen height minus bottom margin before the base class opens the
        // sheet.
        changeContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
        super.openBottomSheet()
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        // Arms the one-time resize and loading-hint layout for the next slide callback.
        sizeUpdatePending = true
        val zmcse = toContainerState(newState)

        when (zmcse) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN,
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> {
                changeContainerSize(zmcse)
                changeContentContainerSize(zmcse)
            }
            // Hiding restores the full screen height and re-arms the loading hint.
            ZmMultitaskingContainerStateEnum.HIDDEN -> resetContainerHeight()
            else -> {}
        }

        // Intermediate states such as dragging or settling map to NONE and skip the accessibility
        // and meeting-layout updates, but listeners are still notified below.
        if (zmcse != ZmMultitaskingContainerStateEnum.NONE) {
            setAccessibility(newState)
            if (configChanged) {
                handleMeetingUI(bottomSheet, zmcse)
                configChanged = false
            }
        }

        notifyTopBarStateChanged()
        // The content and the external listener both receive the mapped state, including NONE.
        notifyStateListeners(zmcse)
    }

    override fun onBottomSheetSlide(bottomSheet: View, currentSlideRatio: Float) {
        if (sizeUpdatePending) {
            // Always sizes for half screen, whatever direction the slide goes, because this only
            // runs once after each state change.
            changeContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
            applyLoadingTextLayout()
            sizeUpdatePending = false
        }

        // Only large screens resize the layout while sliding. The offset is clamped to the -1 to 1
        // range that BottomSheetBehavior uses, where negative values lie between collapsed and
        // hidden.
        if (ScreenDimensions.isLargeScreen(context)) {
            val clampedRatio = clampSlideOffset(currentSlideRatio)
            adjustDynamicLayoutSize(bottomSheet, clampedRatio)
        }
    }

    override fun release() {
        // The base class is released first. resetTopBar then detaches the content and top bar
        // before the listener fields are cleared.
        super.release()
        resetTopBar()
        bottomSheetCallback = null
        topBarStateListener = null
        containerStateListener = null
        // Re-arms the loading hint for the next time content is shown.
        loadingHintPending = true
    }

    private fun calculateDynamicLayoutSize(bottomSheet: View, currentSlideRatio: Float): Size {
        Logger2.debug(TAG, "calculateDynamicLayoutSize() called, ratio = $currentSlideRatio")
        // Positive ratios (from collapsed toward expanded) keep this view's own height.
        var layoutHeight = height

        if (currentSlideRatio <= 0.0f) {
            // Between collapsed and hidden, the layout height follows the sheet view's top edge.
            layoutHeight = bottomSheet.top
            val incrementalHeight = calculateIncrementalHeight()

            // The incremental height is added only while the ratio is falling, that is, moving
            // toward hidden. For example, going from -0.2 to -0.4 adds it, while going from -0.4
            // to -0.2 does not.
            if (lastSlideRatio > currentSlideRatio) {
                layoutHeight += incrementalHeight
            }

            lastSlideRatio = currentSlideRatio
        }

        return Size(width, layoutHeight)
    }

    private fun calculateLayoutSize(bottomSheet: View, currentSlideRatio: Float): Size {
        Logger2.debug(TAG, "calculateLayoutSize() called, ratio = $currentSlideRatio")

        // Neither parameter is read. The size comes only from the sheet state, the screen height
        // and the bottom margin.
        val additionalHeight = MultitaskingLayoutManager.getInstance().getBottomMargin()
        if (isCollapsed()) {
            // Collapsed example: screen 2000, peek 1300 and margin 300 give a layout height of
            // 2000 - (1300 + 300) = 400.
            val top = getBottomSheetTop() + additionalHeight
            val screenHeight = getScreenHeight()
            val layoutHeight = screenHeight - top
            return Size(width, layoutHeight)
        }

        // Otherwise the top is this view's height when expanded, or 0 when in any other state. A
        // hidden sheet therefore yields the full screen height.
        val layoutHeight = getScreenHeight() - getBottomSheetTop()
        return Size(width, layoutHeight)
    }

    private fun adjustDynamicLayoutSize(bottomSheet: View, slideRatio: Float) {
        // Only the collapsed-to-hidden range changes the shared layout size while sliding.
        if (slideRatio > 0.0f) {
            return
        }

        val layoutSize = calculateDynamicLayoutSize(bottomSheet, slideRatio)
        Logger2.debug(TAG, "adjustDynamicLayoutSize() called, calculateLayoutSize = $layoutSize")
        MultitaskingLayoutManager.getInstance().updateLayoutSize(layoutSize)
    }

    private fun adjustLayoutSize(bottomSheet: View, currentSlideRatio: Float) {
        val layoutSize = calculateLayoutSize(bottomSheet, currentSlideRatio)
        Logger2.debug(TAG, "adjustLayoutSize() called, calculateLayoutSize = $layoutSize")
        MultitaskingLayoutManager.getInstance().updateLayoutSize(layoutSize)
    }

    // Part of the bottom margin proportional to how far the sheet top lies above the peek height.
    private fun calculateIncrementalHeight(): Int {
        // delta simplifies to peek height minus sheet top, and the divisor to margin plus peek.
        // With screen 2000, margin 300 and peek 1300: collapsed gives 0; a top of 0 gives 300 ×
        // 1300 / 1600 = 243 after integer truncation; an expanded top of 2000 gives -131.
        Logger2.info(TAG, "calculateLayoutIncrementalHeight() called")
        val screenHeight = getScreenHeight()
        val keyboardHeight = MultitaskingLayoutManager.getInstance().getBottomMargin()
        val availableHeight = screenHeight - keyboardHeight

        val peekBottomDelta = availableHeight - bottomSheetPeekHeight
        val delta = availableHeight - getBottomSheetTop() - peekBottomDelta

        // The multiplication happens before the division in Int arithmetic, so the fraction is not
        // lost to truncation, and the result is truncated toward zero.
        val incrementalHeight = keyboardHeight * delta / (screenHeight - peekBottomDelta)
        return incrementalHeight
    }

    private fun notifyTopBarStateChanged() {
        // Asks the top bar to refresh its display after every state change.
        topBarView?.notifyDataChanged()
    }

    private fun notifyStateListeners(state: ZmMultitaskingContainerStateEnum) {
        multitaskingBottomSheet?.notifyContainerStateChanged(state)
        containerStateListener?.notifyContainerStateChanged(state)
    }

    private fun handleMeetingUI(bottomSheet: View, state: ZmMultitaskingContainerStateEnum) {
        Logger2.debug(TAG, "handleMeetingUI() called, state = $state")
        // Only half screen and hidden are handled here. A pending full-screen change just clears
        // the flag in the caller.
        if (state == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
            adjustLayoutSize(bottomSheet, 0.0f)
        } else if (state == ZmMultitaskingContainerStateEnum.HIDDEN) {
            adjustLayoutSize(bottomSheet, -1.0f)
            // After hiding, the top bar and the content's callback are detached, so the content
            // must be set again before it can use them.
            resetTopBar()
        }
    }

    private fun setContainerSize(state: ZmMultitaskingContainerStateEnum) {
        changeContainerSize(state)
    }

    private fun changeContainerSize(state: ZmMultitaskingContainerStateEnum) {
        Logger2.info(TAG, "changeContainerSize(state: ZmMultitaskingContainerStateEnum) called")
        // FULL_SCREEN uses the screen height, HALF_SCREEN uses screen height minus margin, and
        // anything else collapses the view to 0.
        val targetHeight = getTargetHeight(state)
        // Writes this view's own layout params in place, so the view must already have a parent
        // that gave it params.
        val layoutParams = getLayoutParams()
        layoutParams.height = targetHeight
        setLayoutParams(layoutParams)
    }

    private fun changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) {
        Logger2.info(TAG, "changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) called")
        var contentHeight = getContentContainerHeight()
        val keyboardHeight = MultitaskingLayoutManager.getInstance().getBottomMargin()

        // Full screen on a large screen gains the margin. Otherwise the margin is removed only
        // while the loading hint is still pending. In every other case the content height is left
        // as computed.
        if (ScreenDimensions.isLargeScreen(getContext()) && state == ZmMultitaskingContainerStateEnum.FULL_SCREEN) {
            contentHeight += keyboardHeight
        } else if (loadingHintPending) {
            contentHeight -= keyboardHeight
        }

        val layoutParams = bottomSheetContentContainer.layoutParams
        layoutParams.height = contentHeight
        bottomSheetContentContainer.setLayoutParams(layoutParams)
    }

    private fun adjustForSoftInput(height: Int) {
        Logger2.debug("TAG", "changeContentContainerSizeWhenSoftInput() called, height = $height")
        val keyboardHeight = MultitaskingLayoutManager.getInstance().getBottomMargin()
        val layoutParams = bottomSheetContentContainer.layoutParams

        // For example, with a keyboard height of 800 and a margin of 300: collapsed gives content
        // - 800 + 300, expanded gives content - 800, and any height under 100 restores the
        // unadjusted content height.
        if (height < keyboardHeightThreshold) {
            layoutParams.height = getContentContainerHeight()
        } else if (isCollapsed()) {
            layoutParams.height = getContentContainerHeight() - height + keyboardHeight
        } else {
            layoutParams.height = getContentContainerHeight() - height
        }

        bottomSheetContentContainer.setLayoutParams(layoutParams)
    }

    private fun getContentContainerHeight(): Int {
        val pullBarHeight = pullBarContainer.height
        // A hidden title takes no space, even if its last measured height is nonzero.
        val titleHeight = if (multitaskingTitleContainer.visibility == View.VISIBLE) {
            multitaskingTitleContainer.height
        } else {
            0
        }

        // For example, a collapsed sheet with peek 1300, pull bar 40 and a visible title of 100
        // gives 1160. A sheet in any other state gives a negative result.
        return getBottomSheetTop() - pullBarHeight - titleHeight
    }

    private fun getBottomSheetTop(): Int {
        // Expanded returns this view's measured height and collapsed returns the peek height.
        // Every other state, hidden included, counts as 0.
        if (isExpanded()) {
            return height
        }

        if (isCollapsed()) {
            return bottomSheetPeekHeight
        }

        return 0
    }

    private fun getTargetHeight(state: ZmMultitaskingContainerStateEnum): Int {
        val screenHeight = getScreenHeight()
        val keyboardHeight = MultitaskingLayoutManager.getInstance().getBottomMargin()
        return when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> screenHeight
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> screenHeight - keyboardHeight
            else -> 0
        }
    }

    private fun getScreenHeight(): Int {
        // Large screens take their height from the layout manager. Other screens use the
        // application display metrics height in pixels.
        if (ScreenDimensions.isLargeScreen(getContext())) {
            return MultitaskingLayoutManager.getInstance().getScreenHeight()
        }
        val displayMetrics = context.getApplicationContext().getResources().displayMetrics
        return displayMetrics.heightPixels
    }

    private fun clampSlideOffset(slideOffset: Float): Float {
        return when {
            slideOffset < -1.0f -> -1.0f
            slideOffset > 1.0f -> 1.0f
            else -> slideOffset
        }
    }

    private fun applyLoadingTextLayout() {
        val layoutParams = loadingText.layoutParams
        // Sized to half the screen height, so the hint sits in the upper half. For example, 2000
        // px gives 1000 px.
        layoutParams.height = (getScreenHeight() * halfScreenRatio).toInt()
        loadingText.setLayoutParams(layoutParams)

        // The hint is shown at most once per arming of loadingHintPending.
        if (loadingHintPending) {
            setLoadingHintVisibility(true)
            loadingHintPending = false
        }
    }

    private fun setLoadingHintVisibility(isVisibility: Boolean) {
        loadingText.setVisibility(if (isVisibility) View.VISIBLE else View.GONE)
    }

    private fun setAccessibility(state: Int) {
        // No content descriptions or actions are updated when accessibility is off.
        if (!AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            return
        }

        // In each visible state, the description names the state and the mode. The two stored
        // action IDs are relabelled so that they target the two states the sheet is not in.
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            val fullScreenState = getContext().getString(R.string.zm_ax_multitasking_container_expanded_fullscreen_state_553564)
            val multitaskingMode = getContext().getString(
                R.string.zm_ax_multitasking_container_multitasking_mode_553564,
                multitaskingModeName
            )
            rootLayout.contentDescription = "$fullScreenState, $multitaskingMode"

            requestAccessibilityFocus()

            // While expanded, the action stored as fullscreenActionId offers half screen and
            // targets the collapsed state.
            setAccessibilityAction(
                pullBarContainer,
                fullscreenActionId,
                getContext().getString(
                    R.string.zm_ax_multitasking_container_make_halfscreen_553564,
                    multitaskingModeName
                ),
                BottomSheetBehavior.STATE_COLLAPSED
            )

            setAccessibilityAction(
                pullBarContainer,
                hideActionId,
                getContext().getString(
                    R.string.zm_ax_multitasking_container_hide_553564,
                    multitaskingModeName
                ),
                BottomSheetBehavior.STATE_HIDDEN
            )
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            val halfScreenState = getContext().getString(R.string.zm_ax_multitasking_container_expanded_halfscreen_state_553564)
            val multitaskingMode = getContext().getString(
                R.string.zm_ax_multitasking_container_multitasking_mode_553564,
                multitaskingModeName
            )
            rootLayout.contentDescription = "$halfScreenState, $multitaskingMode"

            requestAccessibilityFocus()

            setAccessibilityAction(
                pullBarContainer,
                fullscreenActionId,
                getContext().getString(
                    R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                    multitaskingModeName
                ),
                BottomSheetBehavior.STATE_EXPANDED
            )

            setAccessibilityAction(
                pullBarContainer,
                hideActionId,
                getContext().getString(
                    R.string.zm_ax_multitasking_container_hide_553564,
                    multitaskingModeName
                ),
                BottomSheetBehavior.STATE_HIDDEN
            )
        } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
            // The description is cleared so the hidden container is not read out, and the hidden
            // state is announced instead.
            rootLayout.contentDescription = ""
            AccessibilityUtils.announceForAccessibility(rootLayout, R.string.zm_ax_multitasking_container_hidden_state_504642)
        }
    }

    private fun setAccessibilityAction(view: View, action: Int, label: String, state: Int) {
        // Replacing by ID keeps one entry per action on the pull bar, instead of adding
        // duplicates.
        ViewCompat.replaceAccessibilityAction(
            view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(action, null),
            label,
            createSideSheetCommand(state)
        )
    }

    private fun createSideSheetCommand(state: Int): AccessibilityViewCommand {
        // The command always reports itself handled after asking the base class for the new state.
        return AccessibilityViewCommand { _, _ ->
            setBottomSheetState(state)
            true
        }
    }

    private fun requestAccessibilityFocus() {
        if (!AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            return
        }

        // The root is made focusable, focused at once, and focused again after the delay.
        rootLayout.setFocusableInTouchMode(true)
        rootLayout.requestFocus()
        AccessibilityUtils.requestFocusDelayed(rootLayout, focusDelayMillis)
    }

    private fun initAccessibilityActions() {
        // Initial labels use the participants string as the mode name, until setAccessibility
        // relabels the actions with the content's title.
        val participants = context.getString(R.string.zm_lbl_participants)

        // The IDs returned here are kept so that setAccessibility can later replace these exact
        // actions.
        fullscreenActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(
                R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                participants
            ),
            createSideSheetCommand(BottomSheetBehavior.STATE_EXPANDED)
        )

        hideActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(
                R.string.zm_ax_multitasking_container_hide_553564,
                participants
            ),
            createSideSheetCommand(BottomSheetBehavior.STATE_HIDDEN)
        )
    }

    private fun initBottomSheetCallback() {
        bottomSheetCallback = object : IMultitaskingBottomSheetCallback {
            // The content receives the same bottom margin that this container uses in its own
            // sizing.
            override fun getMarginBottom(): Int {
                return MultitaskingLayoutManager.getInstance().getBottomMargin()
            }

            override fun getMultitaskingContainerState(): ZmMultitaskingContainerStateEnum {
                return this@ZmMultitaskingViewContainer.multitaskingContainerState
            }

            override fun getContentContainerHeight(container: ZmMultitaskingContainerStateEnum): Int {
                // Returns the last height written to the content container's params, ignoring the
                // state argument.
                return bottomSheetContentContainer.layoutParams.height
            }

            override fun changeMultitaskingContainerState(screenState: ZmMultitaskingContainerStateEnum): Boolean {
                // NONE has no sheet state, so the request is logged and rejected with false.
                val result = stateToSheetState(screenState)
                if (result.isSuccess) {
                    result.onSuccess { setBottomSheetState(it) }
                    return true
                }
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    Logger2.debug(TAG, "Failed to convert state: ${exception.message}")
                }
                return false
            }

            override fun onBottomSheetHide() {
                // When the sheet hides, the content is resized as for half screen, which subtracts
                // the margin if the hint is pending, and the hint is hidden.
                changeContentContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
                setLoadingHintVisibility(false)
            }

            override fun onBottomSheetClose() {
                closeBottomSheet()
            }
        }
    }

    private fun initStateListener() {
        // A top bar state of 0 closes the sheet, and all other values are ignored.
        this.topBarStateListener = IMultitaskingTopBarListener { newState ->
            if (newState == 0) {
                closeBottomSheet()
            }
        }
    }

    private fun initBottomSheetTopBar() {
        val ctx = context
        // Without a context, the previous topBarView value is kept.
        if (ctx != null) {
            val tbView = multitaskingBottomSheet?.onGetTopbarView(ctx)
            topBarView = tbView
        } else {
            Logger2.error(TAG, "initBottomSheetTopBar() called, context is null")
        }

        // Clearing first leaves at most the one top bar view added below.
        multitaskingTitleContainer.removeAllViews()

        if (topBarView is View) {
            multitaskingTitleContainer.addView(topBarView as View)
        } else {
            Logger2.info(TAG, "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is not View")
        }

        // Visibility follows whether a top bar exists, not whether it was added as a view. The
        // listener must be registered here so releaseCallbacks can remove it.
        if (topBarView != null) {
            multitaskingTitleContainer.visibility = View.VISIBLE
            topBarView!!.addTopBarListener(topBarStateListener)
            topBarView!!.refresh()
        } else {
            multitaskingTitleContainer.visibility = View.GONE
            Logger2.info(TAG, "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is null")
        }
    }

    private fun resetTopBar() {
        multitaskingTitleContainer.removeAllViews()
        multitaskingTitleContainer.visibility = View.GONE
        releaseCallbacks()
    }

    private fun releaseCallbacks() {
        // The content's callback is cleared before the reference is dropped, so it no longer calls
        // into this container.
        if (this.multitaskingBottomSheet != null) {
            this.multitaskingBottomSheet!!.setCallback(null)
            this.multitaskingBottomSheet = null
        }

        if (this.topBarView != null) {
            this.topBarView!!.removeTopBarListener(this.topBarStateListener)
            this.topBarView = null
        }
    }

    private fun applyInitialSizing() {
        updatePeekHeight()
        updateSkipCollapsed()
        setLoadingHintVisibility(false)
    }

    private fun updatePeekHeight() {
        // Peek height is recomputed only on large screens, where the collapsed state is used.
        if (ScreenDimensions.isLargeScreen(getContext())) {
            bottomSheetPeekHeight = (getScreenHeight() * peekHeightRatio).toInt()
            setPeekHeight(bottomSheetPeekHeight)
        }
    }

    private fun updateSkipCollapsed() {
        // Large screens keep the collapsed, half-screen state. Other screens skip it.
        if (ScreenDimensions.isLargeScreen(getContext())) {
            setSkipCollapsed(false)
            return
        }
        setSkipCollapsed(true)
    }

    private fun resetContainerHeight() {
        val layoutParams = getLayoutParams()
        // Sizes this view to the full screen height, whatever state the sheet is in.
        layoutParams.height = getScreenHeight()
        setLayoutParams(layoutParams)
        loadingHintPending = true
    }

    private fun stateToSheetState(newState: ZmMultitaskingContainerStateEnum): Result<Int> {
        return when (newState) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> Result.success(BottomSheetBehavior.STATE_EXPANDED)
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> Result.success(BottomSheetBehavior.STATE_COLLAPSED)
            ZmMultitaskingContainerStateEnum.HIDDEN -> Result.success(BottomSheetBehavior.STATE_HIDDEN)
            // NONE is the only value that fails, so every other enum value maps to a concrete
            // sheet state.
            ZmMultitaskingContainerStateEnum.NONE -> Result.failure(IllegalArgumentException("state: $newState"))
        }
    }
}
