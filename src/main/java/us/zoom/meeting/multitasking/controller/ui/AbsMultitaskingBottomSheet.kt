/*
 * A CoordinatorLayout base class that drives a subclass-supplied view group as a bottom sheet
 * through a ZmMultitaskingBottomSheetBehavior. The behaviour is configured as hideable and hidden
 * in init, but is only attached to the root view in onFinishInflate, which runs after inflation
 * from a layout. State and slide callbacks from the behaviour are logged and forwarded to the
 * abstract onBottomSheetStateChanged and onBottomSheetSlide. Callers move the sheet with show,
 * closeBottomSheet, expandBottomSheetToFullScreen2 or setBottomSheetState. release2 stops the
 * callbacks and hides the sheet.
 */
package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING

import us.zoom.proguard.Logger2

abstract class AbsMultitaskingBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "AbsMultitaskingBottomSheet"
        /**
         * Pixel value, passed to setPeekHeight with animation enabled.
         */
        private const val PEEK_HEIGHT = 800
    }

    private var behavior: BottomSheetBehavior<ViewGroup> = ZmMultitaskingBottomSheetBehavior()
    /**
     * Assigned in init and kept, so release2 can remove exactly the instance that was registered.
     */
    private var bottomSheetCallback: BottomSheetCallback

    init {
        behavior.apply {
            setPeekHeight(PEEK_HEIGHT, true)
            isHideable = true
            setMaxWidth(Integer.MAX_VALUE)
            // The sheet starts hidden and stays invisible until show or another state change.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        Logger2.debug(TAG, "init called")
        bottomSheetCallback = createBottomSheetCallback()
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun createBottomSheetCallback(): BottomSheetCallback {
        return object : BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                handleBottomSheetSlide2(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                handleBottomSheetStateChanged2(bottomSheet, newState)
            }
        }
    }

    private fun attachBehavior() {
        val bottomSheetRoot = getBottomSheetRootViewGroup()
        // The cast requires the root to be a direct child of this layout, holding
        // CoordinatorLayout.LayoutParams; otherwise it throws ClassCastException.
        val bottomSheetLayoutParams = bottomSheetRoot.layoutParams as LayoutParams
        bottomSheetLayoutParams.behavior = behavior
        // The params are reassigned so the new behaviour is applied on the next layout pass.
        bottomSheetRoot.layoutParams = bottomSheetLayoutParams
    }

    /**
     * Called from onFinishInflate, so the view must already exist once inflation finishes.
     */
    abstract fun getBottomSheetRootViewGroup(): ViewGroup

    val bottomSheetState: Int
        get() = behavior.state

    val peekHeight: Int
        get() = behavior.peekHeight

    fun show() {
        openBottomSheet2()
    }

    fun isExpanded(): Boolean {
        return behavior.state == STATE_EXPANDED
    }

    fun isCollapsed(): Boolean {
        return behavior.state == STATE_COLLAPSED
    }

    fun isBottomSheetHidden(): Boolean {
        val state = behavior.state
        val result = state == STATE_HIDDEN
        Logger2.debug(TAG, "[isBottomSheetHidden] result:$result, state:$state")
        return result
    }

    /**
     * Half-expanded, dragging and settling all count as not opened.
     */
    fun isOpened(): Boolean{
        return isCollapsed() || isExpanded()
    }

    open fun openBottomSheet2() {
        Logger2.info(TAG, "openBottomSheet() called")
        // Collapsed shows the sheet at its peek height, 800 px unless changed through
        // setPeekHeight.
        behavior.state = STATE_COLLAPSED
    }

    fun closeBottomSheet() {
        Logger2.info(TAG, "closeBottomSheet() called")
        behavior.state = STATE_HIDDEN
    }

    open fun expandBottomSheetToFullScreen2() {
        Logger2.info(TAG, "expandBottomSheetToFullScreen() called")
        behavior.state = STATE_EXPANDED
    }

    open fun release2() {
        Logger2.info(TAG, "release() called")
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        // Hiding after removing the callback means subclasses receive no notice of this final
        // change to hidden.
        behavior.state = STATE_HIDDEN
    }

    override fun onFinishInflate() {
        Logger2.info(TAG, "onFinishInflate() called")
        super.onFinishInflate()
        // Attaching after super means the inflated children, including the root, are available.
        attachBehavior()
    }

    abstract fun onBottomSheetStateChanged(bottomSheet: View, newState: Int)

    abstract fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float)

    private fun handleBottomSheetStateChanged2(bottomSheet: View, newState: Int) {
        Logger2.debug(TAG, "handleBottomSheetStateChanged() called, bottomSheet = $bottomSheet, newState = $newState")
        onBottomSheetStateChanged(bottomSheet, newState)
    }

    private fun handleBottomSheetSlide2(bottomSheet: View, slideOffset: Float) {
        Logger2.debug(TAG, "handleBottomSheetSlide() called, bottomSheet = $bottomSheet, slideOffset = $slideOffset")
        onBottomSheetSlide(bottomSheet, slideOffset)
    }

    fun setBottomSheetState(state: Int) {
        // Only the six BottomSheetBehavior constants pass, so a value such as 99 is logged as an
        // error and the state stays unchanged.
        if (state.isValidState()) {
            behavior.state = state
            Logger2.debug(TAG, "setBottomSheetState(state: Int) called, state = $state")
        } else {
            Logger2.error(TAG, "setBottomSheetState(state: Int) called with invalid state: $state")
        }
    }

    private fun Int.isValidState(): Boolean {
        return when (this) {
            STATE_COLLAPSED, STATE_EXPANDED, STATE_SETTLING,
            STATE_HIDDEN, STATE_DRAGGING, STATE_HALF_EXPANDED -> true
            else -> false
        }
    }

    fun setPeekHeight(peekHeight: Int) {
        Logger2.info(TAG, "setPeekHeight() called")
        // This overload changes the peek height without animation, unlike the call in init.
        behavior.setPeekHeight(peekHeight)
    }

    fun setSkipCollapsed(skipCollapsed: Boolean) {
        Logger2.info(TAG, "setSkipCollapsed() called")
        // When true, a sheet that has been expanded goes straight to hidden, without stopping at
        // collapsed.
        behavior.isSkipCollapsed = skipCollapsed
    }

}
