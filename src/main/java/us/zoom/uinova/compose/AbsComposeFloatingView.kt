/*
 * Hosts Compose content in a floating overlay window added straight to the WindowManager, outside
 * any Activity. Subclasses supply composableContent. initialize builds an inner compose view with
 * its own lifecycle, view-model store, saved-state registry and Recomposer. show or
 * showAtCurrentPosition then adds the frame to the window and drives that lifecycle to RESUMED.
 * Calls follow State: initialize, then show, then dismiss (back to Initialized), and release at
 * the end. Touches pass through a gesture detector that turns taps into onTap and drags into
 * clamped window moves, all writing the one shared layoutParams.
 */
package us.zoom.uinova.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.ScreenDimensions
import us.zoom.proguard.Logger2
import us.zoom.videomeetings.R

abstract class AbsComposeFloatingView(ctx: Context) : FrameLayout(ctx) {

    companion object {
        private const val TAG = "AbsComposeFloatingView"

        /**
         * onMeasure puts this pixel size into every measure spec, keeping the incoming mode.
         */
        private const val MAX_MEASURE_SIZE = 5000
        private const val DEFAULT_OFFSET_X = 20.0f
        private const val DEFAULT_OFFSET_Y = 80.0f
    }

    private val windowManager: WindowManager =
        ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var gestureDetector: ZmGestureDetector? = null

    /**
     * The one params object used by show, moveTo and the drag listener. With START|TOP gravity, x
     * and y are pixel offsets from the top-left corner. They start at 20dp and 80dp converted to
     * pixels. FLAG_NOT_FOCUSABLE leaves key input to the windows behind. The window type is
     * TYPE_APPLICATION_OVERLAY on O and later, TYPE_TOAST before that.
     */
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        x = ScreenDimensions.dpToPx(DEFAULT_OFFSET_X)
        y = ScreenDimensions.dpToPx(DEFAULT_OFFSET_Y)
        gravity = Gravity.START or Gravity.TOP
        format = PixelFormat.RGBA_8888
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        flags = flags or (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        type = if (ZmOsUtils.isAtLeastO()) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_TOAST
        }
    }

    /**
     * Every public method checks this first and does nothing when the state does not fit.
     */
    private var state: State = State.UnInitialized

    private var composeView: MyInternalView? = null

    /**
     * Read only once, in initialize, and passed to MyInternalView. A different value returned
     * later does not reach the view that was already built.
     */
    abstract val composableContent: @Composable () -> Unit

    /**
     * Runs only from UnInitialized, so repeated calls do nothing. Long click is turned off, so the
     * detector reports only clicks and drags to DragGestureListener.
     */
    fun initialize() {

        if (state != State.UnInitialized) {
            return
        }

        gestureDetector = ZmGestureDetector(context)

        gestureDetector?.setOnGestureListener(DragGestureListener())
        gestureDetector?.setLongClickEnabled(false)

        composeView = MyInternalView(context, composableContent)

        composeView?.initialize()

        // Leaves the new compose view as the only child of this frame.
        removeAllViews()

        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT, // Width
            LayoutParams.WRAP_CONTENT // Height
        )

        addView(composeView, lp)

        setState(State.Initialized)
    }

    /**
     * Acts only while Showed. It disposes the composition and takes the lifecycle down before it
     * removes the window at once. State goes back to Initialized, which is the state the show
     * methods accept.
     */
    fun dismiss() {

        Logger2.debug(TAG, "dismiss called, state=${state}")

        if (state == State.Showed) {

            composeView?.dispose()

            windowManager.removeViewImmediate(this)

            setState(State.Initialized)
        }
    }

    /**
     * Ignored unless Showed. It stores the position in the shared layoutParams, then pushes them
     * to the window manager.
     */
    private fun moveTo(x: Int, y: Int) {

        if (state == State.Showed) {

            Logger2.debug(TAG, "moveTo called, x=${x}, y=${y}")

            layoutParams.x = x
            layoutParams.y = y

            windowManager.updateViewLayout(this, layoutParams)
        }
    }

    /**
     * x and y are written before the state check. So a call while already showing only changes the
     * stored position (used by the next add or drag origin); it does not move the window.
     */
    fun show(x: Int, y: Int) {

        Logger2.debug(TAG, "show called, state=${state}")

        layoutParams.x = x
        layoutParams.y = y

        if (state == State.Initialized) {

            Logger2.debug(TAG, "measure called, width=${measuredWidth}")

            // The window is added first, and only then is the inner lifecycle driven to RESUMED.
            windowManager.addView(this, layoutParams)

            composeView?.start()

            setState(State.Showed)
        }
    }

    /**
     * Same as show, but keeps whatever position layoutParams already hold: the default offsets,
     * the last show or the last drag.
     */
    fun showAtCurrentPosition() {

        Logger2.debug(TAG, "show called, state=${state}")

        if (state == State.Initialized) {

            Logger2.debug(TAG, "measure called, width=${measuredWidth}")

            windowManager.addView(this, layoutParams)

            composeView?.start()

            setState(State.Showed)
        }
    }

    private fun setState(newState: State) {

        Logger2.debug(TAG, "setState called, ${state} -> ${newState}")

        state = newState
    }

    fun isShowing(): Boolean {

        return state == State.Showed
    }

    /**
     * Does nothing from UnInitialized or Released, and dismisses first when Showed. Exceptions are
     * logged and swallowed, and the state is not set to Released when a step throws.
     */
    fun release() {

        if (state == State.UnInitialized || state == State.Released) {

            return
        }

        try {

            if (state == State.Showed) {

                dismiss()
            }

            composeView?.release()

            gestureDetector = null

            removeAllViews()

            setState(State.Released)

        } catch (e1: Exception) {

            Logger2.error(TAG, "release called, exception catched, e=${e1}")
        }
    }

    /**
     * Called from the drag listener's onClick with the coordinates the detector reports. By
     * default it does nothing.
     */
    open fun onTap(x: Float, y: Float) {

        // do nothing
    }

    /**
     * When a detector exists and gives a result, that result is returned. The superclass handles
     * the event only when there is no detector (as after release) or no event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event?.let { v ->

            gestureDetector?.onTouchEvent(v)?.let { return it }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Each dimension is replaced by 5000 px in the same mode. For example, AT_MOST 1080 becomes
     * AT_MOST 5000, so wrap-content children are not held to the window's bound.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val modeW = MeasureSpec.getMode(widthMeasureSpec)

        val modeH = MeasureSpec.getMode(heightMeasureSpec)

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MAX_MEASURE_SIZE, modeW
            ), MeasureSpec.makeMeasureSpec(
                MAX_MEASURE_SIZE, modeH
            )
        )
    }

    /**
     * The view is attached to a bare window, so it carries its own view-tree owners and Recomposer
     * instead of inheriting them.
     */
    class MyInternalView(ctx: Context, val composeContent: @Composable () -> Unit) : AbstractComposeView(ctx) {

        private val viewModelStoreOwner = ComposeViewModelStoreOwner()

        private val lifecycleOwner = ComposeLifecycleOwner()

        /**
         * We still need [CoroutineContext] and [CoroutineScope] for our self-created [Recomposer] to run.
         */
        private val coroutineContext: CoroutineContext

        private val coroutineScope: CoroutineScope

        private val recomposer: Recomposer

        @Composable
        override fun Content() {

            composeContent()
        }

        /**
         * Restoring with null runs while the lifecycle is still INITIALIZED, before start moves it
         * on, as the saved-state controller needs. The owners go on the view tree so the
         * composition can find them. The tag makes this view compose with our recomposer. The
         * launched loop keeps applying changes until the recomposer is closed or the scope is
         * cancelled.
         */
        fun initialize() {

            lifecycleOwner.performRestore(savedState = null)

            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            setViewTreeSavedStateRegistryOwner(lifecycleOwner)

            // binds our own recomposer as the composition context of this view
            setTag(R.id.androidx_compose_ui_view_composition_context, recomposer)

            coroutineScope.launch {

                recomposer.runRecomposeAndApplyChanges()
            }
        }

        /**
         * Clears stored view models, closes the recomposer so its loop ends, cancels the scope,
         * then detaches the owners and destroys the lifecycle. Any exception is logged and swallowed.
         */
        fun release() {

            try {

                viewModelStoreOwner.clear()

                recomposer.close()

                coroutineScope.cancel()

                setViewTreeSavedStateRegistryOwner(null)
                setViewTreeViewModelStoreOwner(null)
                setViewTreeLifecycleOwner(null)

                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_DESTROY)
                }

            } catch (e1: Exception) {

                Logger2.error(TAG, "release called, exception catched, e=${e1}")
            }
        }

        fun start() {

            startLifecycle()
        }

        /**
         * Counterpart of start. It disposes the composition, then walks the lifecycle down to
         * CREATED.
         */
        fun dispose() {

            disposeComposition()
            stopLifecycle()
        }

        /**
         * Events go in order, because LifecycleRegistry moves one state per event.
         */
        private fun startLifecycle() {

            lifecycleOwner.handleEvent(Lifecycle.Event.ON_CREATE)

            lifecycleOwner.handleEvent(Lifecycle.Event.ON_START)

            lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME)
        }

        private fun stopLifecycle() {

            lifecycleOwner.handleEvent(Lifecycle.Event.ON_PAUSE)

            lifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP)
        }

        /**
         * CurrentThread binds to the thread building this view, which needs a Looper. The scope
         * and the recomposer share that context, so recomposition runs on that thread.
         */
        init {

            coroutineContext = AndroidUiDispatcher.CurrentThread

            coroutineScope = CoroutineScope(coroutineContext)

            recomposer = Recomposer(coroutineContext)
        }
    }

    class ComposeViewModelStoreOwner : ViewModelStoreOwner {

        private val _viewModelStore = ViewModelStore()

        fun clear() {

            _viewModelStore.clear()
        }

        override val viewModelStore: ViewModelStore
            get() = _viewModelStore
    }

    /**
     * One object is both the lifecycle owner and the saved-state owner. The saved-state controller
     * is created against this same lifecycle.
     */
    class ComposeLifecycleOwner : SavedStateRegistryOwner {

        private val lifecycleRegistry = LifecycleRegistry(this)

        private val savedStateRegistryController = SavedStateRegistryController.create(this)

        fun setCurrentState(state: Lifecycle.State) {

            lifecycleRegistry.currentState = state
        }

        fun handleEvent(event: Lifecycle.Event) {

            lifecycleRegistry.handleLifecycleEvent(event)
        }

        fun performRestore(savedState: Bundle?) {

            savedStateRegistryController.performRestore(savedState)
        }

        fun performSave(outBundle: Bundle) {

            savedStateRegistryController.performSave(outBundle)
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateRegistryController.savedStateRegistry
    }

    /**
     * onDragBegan records the window position and display size. onDragging treats x and y as the
     * total offset from the drag start and adds them to that origin.
     */
    inner class DragGestureListener : ZmGestureDetector.SimpleOnGestureListener() {

        var originX = 0

        var originY = 0

        var screenWidth = 0

        var screenHeight = 0

        override fun onClick(x: Float, y: Float) {

            this@AbsComposeFloatingView.onTap(x, y)
        }

        override fun onDragBegan(startX: Float, startY: Float) {

            originX = this@AbsComposeFloatingView.layoutParams.x
            originY = this@AbsComposeFloatingView.layoutParams.y

            val rect = ScreenDimensions.getDisplayMetrics(this@AbsComposeFloatingView.context)

            // When display metrics are unavailable, both bounds are 0.
            screenWidth = rect?.widthPixels ?: 0
            screenHeight = rect?.heightPixels ?: 0
        }

        /**
         * Each axis is clamped by the window's far edge at the screen end and by its near edge at
         * zero. Example: screen 1080, width 200, originX
         * 900, x = 50 gives newXE = 1150 ≥ 1080, so finalX = 880. With originX 100 and x = -50,
         * newXE = 250, so finalX = 50.
         */
        override fun onDragging(x: Float, y: Float, incX: Float, incY: Float) {

            val newXE = originX + this@AbsComposeFloatingView.width + x
            val newYE = originY + this@AbsComposeFloatingView.height + y

            val finalX = if (newXE >= screenWidth) {

                screenWidth - this@AbsComposeFloatingView.width
            } else {

                if (originX + x <= 0) {
                    0
                } else {
                    originX + x.roundToInt()
                }
            }

            val finalY = if (newYE >= screenHeight) {

                screenHeight - this@AbsComposeFloatingView.height
            } else {

                if (originY + y <= 0) {
                    0
                } else {
                    originY + y.roundToInt()
                }
            }

            moveTo(finalX, finalY)
        }
    }

    /**
     * UnInitialized → Initialized → Showed ↔ Initialized, then Released. Released is final,
     * because initialize accepts only UnInitialized.
     */
    enum class State {

        UnInitialized,
        Initialized,
        Showed,
        Released
    }
}
