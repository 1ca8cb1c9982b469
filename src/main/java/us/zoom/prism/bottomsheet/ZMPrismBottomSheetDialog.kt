/*
 * Wraps caller content in a Material bottom sheet dialog whose inflated root holds a drag handle,
 * a toolbar and a content frame. It sizes that root in one of two modes: 0 for a caller-set peek
 * height and 1 for the full display height. setContentView, setDisplayMode, setPeekHeight and
 * every window insets dispatch all lead into updateLayoutForMode, which rewrites the root layout
 * height. A behavior callback announces state changes for accessibility and, in fullscreen mode,
 * swaps the drag handle for the toolbar with a short height animation when the sheet expands. Two
 * global layout listeners, added on attach and removed on detach, capture the sheet background for
 * tinting and keep the behavior peek height in step with the root height.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.AccessibilityStrings
import us.zoom.proguard.DefaultAccessibilityStrings
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.InsetsListenerHelper
import us.zoom.proguard.ZMLog
import us.zoom.proguard.ZMPrismBottomSheetDialogBinding
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
/**
 * Bottom action sheet styled bottom sheet dialog.
 *
 * **Attributes:**
 *
 * |  XML Attribute  |  Related Function  |
 * |---|--|
 * | Not applicable  |  [setPeekHeight]   |
 * | Not applicable  |  [setDisplayMode]  |
 * | Not applicable  |  [setTintList]     |
 * | Not applicable  |  [setTintColor]    |
 *
 */
class ZMPrismBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : BottomSheetDialog(context, resolveThemeId(context, themeResId)) {

    /**
     * WRAP_CONTENT and FULL_HEIGHT are the public peek height values. -2 matches
     * ViewGroup.LayoutParams.WRAP_CONTENT and is written to the root layout height as is, while -1
     * is sent to the full height calculation instead.
     */
    companion object {
        private const val TAG = "ZMPrismBottomSheetDialog"
        private const val ANIMATION_DURATION = 200L

        const val WRAP_CONTENT = -2
        const val FULL_HEIGHT = -1

        private val dialogThemeAttr = R.attr.ZMPrismBottomSheetDialogTheme
        private val dialogStyleRes = R.style.ZMPrismBottomSheetDialog_Modal_EdgeToEdge

        /**
         * Resolve the theme id that applies to this class
         */
        private fun resolveThemeId(context: Context, themeResId: Int): Int {
            // Only a zero argument triggers a lookup. For example, themeResId 0 resolves
            // ZMPrismBottomSheetDialogTheme from the context theme and uses its resource id,
            // falling back to the modal edge-to-edge style when the theme lacks that attribute.
            // Any nonzero id passes through unchanged.
            var themeId = themeResId
            if (themeId == 0) {
                val outValue = TypedValue()
                if (context.theme.resolveAttribute(dialogThemeAttr, outValue, true)) {
                    themeId = outValue.resourceId
                } else {
                    themeId = dialogStyleRes
                }
            }
            return themeId
        }
    }

    /**
     * Inflated as a property initializer so the views below exist before init wires them; every
     * setContentView hands this binding's root to the superclass, with caller content placed
     * inside contentContainer.
     */
    private val binding = ZMPrismBottomSheetDialogBinding.inflate(layoutInflater)

    private val rootLayout: ZMPrismLinearLayout = binding.root

    private val dragHandleView: ZMPrismBottomSheetDragHandleView = binding.dragHandleView

    private val toolBar: ZMPrismFullScreenDialogToolbar = binding.toolBar

    private val contentContainer: ZMPrismFrameLayout = binding.contentContainer

    /**
     * When true and peekHeight is WRAP_CONTENT, peekHeightLayoutListener copies the root layout
     * height into behavior.peekHeight on every global layout.
     */
    private var autoPeekHeight: Boolean = false

    /**
     * The visibility of the drag handle that was last set by calling [setDragHandleVisibility].
     * Defaults to VISIBLE.
     */
    private var dragHandleVisibility: Int = View.VISIBLE

    /**
     * The mode of the bottom sheet that controls content height and drag handle.
     * 0 for peek height mode, 1 for fullscreen mode.
     * Defaults to peek height mode.
     */
    private var displayMode: Int = 0

    /**
     * @suppress internal state managed by this.
     */
    private var windowInsets: WindowInsetsCompat? = null

    /**
     * @suppress internal listener called when the bottom sheet apply window insets.
     */
    private var insetsListener: WindowInsetsListener? = null

    /**
     * Stays null until windowLayoutListener finds the sheet view. A setTintList call before that
     * only stores tintList, and the listener applies it once the drawable is captured.
     */
    private var backgroundDrawable: Drawable? = null

    /**
     * The dynamic tint list of bottom sheet background.
     */
    private var tintList: ColorStateList? = null

    /**
     * False hides the handle with INVISIBLE rather than GONE, so the handle keeps its space. The
     * value passes through setDragHandleVisibility, so while the sheet is expanded in fullscreen
     * mode it is only stored.
     */
    var isDragHandleAllowed = true
        set(value) {
            field = value
            setDragHandleVisibility(if (value) View.VISIBLE else View.INVISIBLE)
        }

    private var peekHeight: Int = WRAP_CONTENT

    /**
     * announceState reads this at announcement time, so a replacement through
     * setAccessibilityStrings affects every later announcement.
     */
    private var accessibilityStrings: AccessibilityStrings = DefaultAccessibilityStrings(context)

    /**
     * May be null, in which case announceState returns without sending anything.
     */
    private val accessibilityManager: AccessibilityManager? = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    init {
        // Default close action; updateFullscreenCloseButton with a null action restores exactly
        // this behavior.
        toolBar.btnClose.setOnClickListener { dismiss() }
        // Title and confirm button stay hidden until setToolbarTitle or setConfirmButton receive
        // nonempty text.
        toolBar.tvTitle.isVisible = false
        toolBar.btnConfirm.isVisible = false
        dragHandleView.visibility = dragHandleVisibility
        // Registered during construction so that the first insets dispatch already resizes the
        // root for the current mode.
        applyWindowInsetsListener()

        behavior.addBottomSheetCallback(createSheetCallback())

        // edgeToEdgeEnabled comes from BottomSheetDialog. When it is set, applyFullHeight also
        // adds the system bar insets to the sheet height.
        if (edgeToEdgeEnabled) {
            window?.navigationBarColor = Color.TRANSPARENT
        }

        // Goes through the override below, so the window title is never left null or empty.
        setTitle(" ")
    }

    /**
     * All three overloads route content through inflateContent and then resize for the current
     * mode. The resize runs after super.setContentView because the sizing helpers return early
     * while rootLayout has no layout params.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(inflateContent(layoutResID, null, null))
        updateLayoutForMode()
    }

    override fun setContentView(view: View) {
        super.setContentView(inflateContent(0, view, null))
        updateLayoutForMode()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(0, view, params))
        updateLayoutForMode()
    }

    /**
     * The hidden state is announced first because announceState does nothing once isShowing is
     * false. After dismissal the sheet is made draggable and collapsed, leaving the behavior in
     * the collapsed state.
     */
    override fun dismiss() {
        announceState(BottomSheetBehavior.STATE_HIDDEN)
        super.dismiss()
        collapseSheet()
    }

    /**
     * The window listener removes itself after capturing the background. The peek height listener
     * stays for the whole attachment and is removed in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(windowLayoutListener)
        rootLayout.viewTreeObserver?.addOnGlobalLayoutListener(peekHeightLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(windowLayoutListener)
        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(peekHeightLayoutListener)
    }

    override fun setTitle(title: CharSequence?) {
        // Replace an empty title with a single space
        super.setTitle(if (title.isNullOrEmpty()) " " else title)
    }

    /**
     * Set the handle to be drawn above the bottom sheet panel. This handle is clickable.
     *
     * @param visibility One of [View.VISIBLE], [View.INVISIBLE], or [View.GONE].
     */
    fun setDragHandleVisibility(visibility: Int) {
        // The requested value is stored even when it is not applied. When the sheet leaves the
        // expanded state in fullscreen mode, the sheet callback restores it through
        // getDragHandleVisibility.
        dragHandleVisibility = visibility
        if (displayMode == 1 && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // don't change visibility in fullscreen mode when is expanded
            return
        }
        dragHandleView.visibility = dragHandleVisibility
    }

    /**
     * Enable or disable the drag handle.
     *
     * @param enable Set true to enable the drag handle.
     */
    fun setDragHandleEnabled(enable: Boolean) {
        dragHandleView.isEnabled = enable
    }

    /**
     * Set the display mode of the bottom sheet: 0 for peek height mode, 1 for fullscreen mode.
     *
     * @param mode The new display mode.
     */
    fun setDisplayMode(mode: Int) {
        // An unchanged mode is ignored, so repeated calls do not run the resize again. Values
        // other than 0 and 1 are stored but match no branch in updateLayoutForMode.
        if (displayMode != mode) {
            displayMode = mode
            updateLayoutForMode()
        }
    }

    /**
     * Set the height of the bottom sheet content in peek height mode.
     *
     * @param height Height in pixels, [WRAP_CONTENT] or [FULL_HEIGHT].
     */
    fun setPeekHeight(height: Int) {
        // In fullscreen mode the value is only stored and takes effect when mode 0 is set again.
        // For example, 600 sets the root height to 600 px, while FULL_HEIGHT goes through
        // applyFullHeight.
        peekHeight = height
        if (displayMode == 0) {
            applyPeekHeightLayout()
        }
    }

    /**
     * Set accessibility strings for Accessibility announcement.
     *
     * @param strings [AccessibilityStrings].
     */
    fun setAccessibilityStrings(strings: AccessibilityStrings) {
        accessibilityStrings = strings
    }

    /**
     * Sets whether to automatically adjust the peek height to the height of the root layout
     * of the dialog.
     *
     * @param value Set true to enable auto adjusting peek height logic.
     */
    fun setAutoPeekHeight(value: Boolean) {
        if (autoPeekHeight != value) {
            autoPeekHeight = value
            // Posted so that the height is read after the next layout pass. It runs on any change,
            // including a switch to false, and sets behavior.peekHeight once to the current root
            // height.
            rootLayout.post { behavior.peekHeight = rootLayout.height }
        }
    }

    /**
     * Set title of toolbar in fullscreen display mode.
     *
     * @param title CharSequence. null to hide.
     */
    fun setToolbarTitle(title: CharSequence?) {
        // Null and empty text both hide the title; the text is assigned either way.
        toolBar.tvTitle.isVisible = title?.isNotEmpty() == true
        toolBar.tvTitle.text = title
    }

    /**
     * Set confirm button to Toolbar in fullscreen display mode.
     *
     * @param text CharSequence. null to hide.
     * @param action Callback when tapped on the button.
     */
    fun setConfirmButton(text: CharSequence?, action: View.OnClickListener?) {
        // Empty or null text hides the button, and a null action clears its click listener.
        toolBar.btnConfirm.isVisible = text?.isNotEmpty() == true
        toolBar.btnConfirm.text = text
        toolBar.btnConfirm.setOnClickListener(action)
    }

    /**
     * Sets the dynamic tint list of bottom sheet background. Tint list is applied to the background drawable using [Drawable.setTintList].
     *
     * @param color Tint list for bottom sheet root layout. Pass `null` to clear the dynamic
     * color.
     */
    fun setTintList(color: ColorStateList?) {
        tintList = color
        // A null list clears the tint on a drawable that has already been captured. If the
        // background is not yet captured, windowLayoutListener applies the stored list later.
        backgroundDrawable?.setTintList(tintList)
    }

    /**
     * Sets the dynamic tint of bottom sheet background. The color is applied as a single-color tint list.
     *
     * @param color Tint color for bottom sheet root layout.
     */
    fun setTintColor(@ColorInt color: Int) {
        setTintList(ColorStateList.valueOf(color))
    }

    /**
     * Set close button in fullscreen display mode.
     *
     * @param visibility View.VISIBLE, View.INVISIBLE, View.GONE.
     * @param action Callback when tapped on the button.
     */
    @JvmOverloads
    fun updateFullscreenCloseButton(action: View.OnClickListener?, visibility: Int = View.VISIBLE) {
        // A null action restores the default dismiss handler rather than leaving the button
        // without a listener.
        toolBar.btnClose.visibility = visibility
        if (action == null) {
            toolBar.btnClose.setOnClickListener { dismiss() }
        } else {
            toolBar.btnClose.setOnClickListener(action)
        }
    }

    /**
     * Set/Get WindowInsetsListener.
     *
     * @param listener The listener of the bottom sheet to handle apply insets for its content.
     */
    fun setInsetsListener(listener: WindowInsetsListener?) {
        insetsListener = listener
    }

    fun isAutoPeekHeight(): Boolean = autoPeekHeight

    fun getDragHandleVisibility(): Int = dragHandleVisibility

    fun getDisplayMode(): Int = displayMode

    fun getPeekHeight(): Int = peekHeight

    fun getAccessibilityStrings(): AccessibilityStrings = accessibilityStrings

    fun getInsetsListener(): WindowInsetsListener? = insetsListener

    /**
     * Dragging is turned back on because the fullscreen expanded state turns it off.
     */
    fun collapseSheet() {
        behavior.setDraggable(true)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private val windowLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Once the drawable is captured, any further callback only removes this listener.
            if (backgroundDrawable != null) {
                window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                return
            }
            // Until the Material sheet container is found, the listener stays registered and tries
            // again on each layout pass.
            findViewById<View>(R.id.design_bottom_sheet)?.let { sheetLayout ->
                backgroundDrawable = sheetLayout.background
                if (tintList != null) {
                    backgroundDrawable?.setTintList(tintList)
                }
                window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     *  make bottom sheet fullscreen
     */
    private fun applyFullHeight() {
        // Example: with a 2000 px display, edge-to-edge enabled and system bar insets of top 80
        // and bottom 48, the sheet height becomes 2128 px with 128 px of bottom padding.
        val layoutParam = rootLayout.layoutParams ?: return
        val displayHeight = DisplayUtils.getDisplayHeight(context)
        // A result of -1 is treated as failure: the error is logged and the current height is left
        // as it is.
        if (displayHeight == -1) {
            ZMLog.error(TAG, "cannot get display height.")
            return
        }
        var sheetHeight = displayHeight
        if (edgeToEdgeEnabled && windowInsets != null) {
            // Extend the sheet height by the system bar insets.
            val insets = windowInsets!!.getInsets(WindowInsetsCompat.Type.systemBars())
            val systemBarsHeight = insets.top + insets.bottom
            sheetHeight += systemBarsHeight
            rootLayout.setPadding(0, 0, 0, systemBarsHeight)
        }
        layoutParam.height = sheetHeight
        rootLayout.layoutParams = layoutParam
    }

    /**
     * Refresh the height of the bottom sheet content.
     */
    private fun refreshFullHeight() {
        applyFullHeight()
    }

    // Internal task to update bottom sheet height.
    private fun applyPeekHeightLayout() {
        // Returns early without layout params. Any value other than FULL_HEIGHT, such as
        // WRAP_CONTENT or a pixel count, is written directly as the root height.
        val layoutParam = rootLayout.layoutParams ?: return
        if (peekHeight == FULL_HEIGHT) {
            // make item become full-height.
            applyFullHeight()
        } else {
            layoutParam.height = peekHeight
            rootLayout.layoutParams = layoutParam
        }
    }

    // Internal call to update displayMode logic.
    private fun updateLayoutForMode() {
        // There is no else branch, so any other mode value leaves the height unchanged.
        when (displayMode) {
            // peek height mode
            0 -> {
                applyPeekHeightLayout()
            }

            // fullscreen mode
            1 -> {
                applyFullHeight()
            }
        }
    }

    private fun applyWindowInsetsListener() {
        // On each dispatch the callback stores the insets, resizes for the current mode, then
        // forwards the insets to insetsListener. The caller's listener therefore runs after the
        // layout already reflects the new insets.
        window?.decorView?.let { view ->
            InsetsListenerHelper.applyInsetsListener(view) { v, compat, initialState ->
                windowInsets = compat
                updateLayoutForMode()
                getInsetsListener()?.onApplyInsets(compat)
            }
        }
    }

    /**
     * Listener for [BottomSheetBehavior.BottomSheetCallback.onStateChanged] for transitioning between bottom sheet states.
     */
    private fun createSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The hidden state is skipped here because dismiss announces it itself before the
                // dialog stops showing.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                    announceState(newState)
                }
                // don't need to handle state change when not in fullscreen display mode.
                if (getDisplayMode() != 1) return
                // Only fullscreen mode reaches this point; peek height mode has already returned
                // above.
                when (newState) {
                    // Trigger animation when expanded
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Dragging stays locked while the sheet is expanded in fullscreen mode,
                        // until collapseSheet turns it back on.
                        behavior.setDraggable(false)
                        animateToolbarHeight()
                    }

                    else -> {
                        // Any other state restores the last requested handle visibility, undoing
                        // the hiding done by animateToolbarHeight, and hides the toolbar.
                        dragHandleView.visibility = getDragHandleVisibility()
                        toolBar.isVisible = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    /**
     * Acts only when auto peek height is on and peekHeight is WRAP_CONTENT. A pixel value or
     * FULL_HEIGHT leaves behavior.peekHeight alone.
     */
    private val peekHeightLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (autoPeekHeight && peekHeight == WRAP_CONTENT) {
            behavior.peekHeight = rootLayout.height
        }
    }

    private fun inflateContent(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        // Earlier content is always removed, so each setContentView replaces it. A resource id of
        // 0 together with a null view leaves the container empty.
        contentContainer.removeAllViews()

        // Inflate the layout when no view is given
        var view = view
        if (layoutResId != 0 && null == view) {
            // Inflated against contentContainer without attaching, so the layout params from the
            // XML are resolved for that frame before the view is added below.
            view = layoutInflater.inflate(layoutResId, contentContainer, false)
        }

        if (null != view) {
            if (null == params) {
                contentContainer.addView(view)
            } else {
                contentContainer.addView(view, params)
            }
        }

        // The root, not the caller's view, becomes the dialog content, which keeps the handle and
        // toolbar around every content.
        return rootLayout
    }

    private fun announceState(newState: Int) {
        // Nothing is sent while the dialog is not showing or accessibility is turned off.
        if (!isShowing || accessibilityManager == null || !accessibilityManager.isEnabled) {
            return
        }

        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // Only these four states produce text; any other state, such as dragging or settling,
        // returns before the event is sent.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                event.text.add(accessibilityStrings.expandedText())
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                event.text.add(accessibilityStrings.collapsedText())
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                event.text.add(accessibilityStrings.hiddenText())
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                event.text.add(accessibilityStrings.halfExpandedText())
            }

            else -> return
        }

        accessibilityManager.sendAccessibilityEvent(event)
    }

    private fun animateToolbarHeight() {
        // The animation starts from the handle's measured height, or from 0 when the handle is
        // gone.
        val dragHandleVisibility = if (dragHandleView.isGone) {
            0
        } else {
            dragHandleView.measuredHeight
        }
        // Set in onAnimationStart after the toolbar is measured. Example: a handle of 24 px and a
        // toolbar of 56 px give heightDiff 32, so at fraction 0.5 the toolbar height is 24 + 16 =
        // 40, and it ends at 56.
        var heightDiff = 0

        /**
         * Smooth the Toolbar's height change when switching from
         * [BottomSheetBehavior.STATE_COLLAPSED] to [BottomSheetBehavior.STATE_EXPANDED].
         */
        ValueAnimator().apply {
            duration = ANIMATION_DURATION
            setFloatValues(0F, 1F)

            addUpdateListener {
                val params = toolBar.layoutParams
                params.height = (dragHandleVisibility + heightDiff * it.animatedFraction).toInt()
                toolBar.layoutParams = params
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The handle is hidden and the toolbar is made INVISIBLE, so it takes space
                    // while it grows but is not drawn. measure(0, 0) passes UNSPECIFIED specs,
                    // which gives the toolbar's natural height.
                    dragHandleView.isVisible = false
                    toolBar.isInvisible = true
                    toolBar.measure(0, 0)
                    heightDiff = toolBar.measuredHeight - dragHandleVisibility
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The toolbar appears only once it has reached full height. The handle's
                    // layout height is then set to the starting value captured above.
                    toolBar.isVisible = true

                    dragHandleView.layoutParams = dragHandleView.layoutParams.also {
                        it.height = dragHandleVisibility
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Listener notified when the bottom sheet receives window insets.
     */
    fun interface WindowInsetsListener {
        /**
         * Called with the new insets.
         *
         * @param insets new WindowInsetsCompat instance.
         */
        fun onApplyInsets(insets: WindowInsetsCompat)
    }
}
