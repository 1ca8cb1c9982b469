/*
 * Base bottom sheet fragment that renders a subclass's Compose Content inside MaterialTheme, an
 * optional Surface, a shimmer theme and a Sentry trace. onCreate calls onInitialize, and
 * onViewCreated sets up bottom inset padding before calling onViewReady. A subclass is expected to
 * call bindViewModel, because onStop writes the bound view model's content state and only logs
 * when nothing was bound. onDialogStateChanged can force the sheet to expand while dragging, and
 * it dismisses the sheet once it is hidden. On phones, the activity's requested orientation is
 * read in onStart and re-applied through MainActivity on both start and stop, and each lifecycle
 * step is logged to Firebase only when its analytics instance exists.
 */
package com.prinelix.android.arch.presentation

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ext.imeOverlapHeight
import com.prinelix.android.arch.utils.ext.logEvent
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.arch.utils.ext.dto.LoaderController
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.shimmerTheme
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.ui.dialogs.microphonePermission.presentation.MicrophonePermissionDialog
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.NotificationPermissionBottomDialog
import com.prinelix.android.utils.LogUtil
import com.valentinilk.shimmer.LocalShimmerTheme
import io.sentry.compose.SentryTraced

abstract class CommonBottomSheetDialogCompose<VM : CommonViewModel<*>>: BottomSheetDialogFragment(),
    ICommonView,
    ICommonViewModelBinder<VM>,
    IDeeplinkHandler,
    IBackPressHandler {
    val roundedCorners: Boolean = true
    val surfaceWrapped: Boolean = true
    val softInputMode: SoftInputMode = SoftInputMode.ADJUST_NOTHING
    val animationDurationMs: Long = 300L
    /** Built on first use, on the sheet's lifecycle scope; it shows and hides through this sheet. */
    val loaderController: LoaderController by lazy {
        LoaderController(scope = lifecycleScope, view = this)
    }

    /**
     * This stays null until something assigns it, and every use is a safe call, so forcing
     * expansion does nothing without it.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * This holds the orientation the activity had requested when the sheet started, which is
     * re-applied on stop. On tablets it stays UNSPECIFIED.
     */
    private var requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED



    /**
     * The bound view model. Reading it throws UninitializedPropertyAccessException until
     * bindViewModel has run, and onStop catches exactly that case.
     */
    lateinit var commonViewModel: CommonFlowViewModel<*, *, *>
        private set

    /** The bound view model as this sheet's own type. */
    @Suppress("UNCHECKED_CAST")
    val boundViewModel: VM
        get() = commonViewModel as VM

    /** The sheet's container, found by BottomSheetOnShowListener when the dialog is shown. */
    var contentFrame: FrameLayout? = null

    /**
     * Registered on the behavior when the dialog is shown: state changes go to
     * onDialogStateChanged, and with isExpandedOnDrag a drag keeps the sheet expanded.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = onDialogStateChanged(newState)

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (isExpandedOnDrag() && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Only the bottom padding changes, set to the overlap height that imeOverlapHeight derives
     * from the insets. Under ADJUST_RESIZE this runs on every keyboard animation frame.
     */
    open fun applyBottomInsetPadding(view: View, windowInsets: WindowInsetsCompat) {
        val safeInsetBottomX = windowInsets.imeOverlapHeight

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            safeInsetBottomX
        )
    }

    @Composable
    abstract fun Content()

    /**
     * This is final, so every sheet gets the same wrapper and subclasses only supply Content. Both
     * branches provide the shimmer theme and the Sentry trace. The wrapped branch adds a Surface
     * on the elevation-3 background, with 20dp top corners when isRoundedCorners is true and
     * square corners otherwise.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                MaterialTheme {
                    if (isSurfaceWrapped()) {
                        Surface(
                            shape = if (isRoundedCorners()) RoundedCornerShape(20.dp, 20.dp) else RectangleShape,
                            color = Colors.BackgroundElevation3.value
                        ) {
                            CompositionLocalProvider(
                                LocalShimmerTheme provides shimmerTheme,
                            ) {
                                SentryTraced(
                                    tag = TAG,
                                    modifier = Modifier.withTestTags()
                                ) {
                                    this@CommonBottomSheetDialogCompose.Content()
                                }
                            }
                        }
                    } else {
                        CompositionLocalProvider(
                            LocalShimmerTheme provides shimmerTheme,
                        ) {
                            SentryTraced(
                                tag = TAG,
                                modifier = Modifier.withTestTags()
                            ) {
                                this@CommonBottomSheetDialogCompose.Content()
                            }
                        }
                    }

                }
            }
        }
    }


    open fun isRoundedCorners(): Boolean = roundedCorners

    open fun isSurfaceWrapped(): Boolean = surfaceWrapped

    /**
     * This returns null because the dialog's view comes from onCreateView instead.
     */
    final override fun getContentView(): View? = null

    /**
     * tag of android logs.
     */
    abstract val TAG: String

    /**
     * Called at the end of onViewCreated
     */
    open fun onViewReady() {}

    override fun onBackPressed() {}

    /**
     * LifeCycle.OnCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(eventName = TAG + "_onCreate")

        onInitialize()
    }

    /**
     * When this returns true, the sheet is pushed to expanded as soon as dragging starts, both in
     * onDialogStateChanged and in the slide callback.
     */
    open fun isExpandedOnDrag(): Boolean = false

    /**
     * BottomSheetDialog Internal Logic
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // on-show listener is given this fragment.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetOnShowListener(this))
        // Logging is skipped whenever Firebase analytics has not been set up.
        logEvent("${TAG}_onCreateDialog")
        return dialog
    }

    open fun onDialogShow(window: Window) {
        logEvent("${TAG}_onDialogShow")
    }

    open fun onDialogStateChanged(newState: Int) {
        // When isExpandedOnDrag is true, a drag snaps the sheet back to expanded instead of
        // following the finger.
        if (isExpandedOnDrag() && newState == BottomSheetBehavior.STATE_DRAGGING) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // A hidden sheet dismisses the fragment, allowing state loss because this state change can
        // arrive after the state has been saved.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAllowingStateLoss()
        }
        logEvent("${TAG}_onDialogStateChanged", "newState" to newState.toString())
    }

    override fun onStart() {
        super.onStart()
        if (!UULAApp.isTablet()) {
            // The activity's current orientation is recorded here, and MainActivity's pending
            // orientation is cleared before that value is applied.
            requestedOrientation = requireActivity().requestedOrientation
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.forcedOrientation = null
                mainActivity.setOrientation(requestedOrientation)
            }
        }
        logEvent("${TAG}_onStart")
    }

    final override fun onStop() {
        super.onStop()
        // Setting isLoading to false hides the loader when bindViewModel observed it with
        // showLoading. If no view model was bound, the lateinit access throws, and the exception
        // is only logged.
        try { commonViewModel.viewState.isLoading.value = false } catch (e: UninitializedPropertyAccessException) {
            LogUtil.logThrowable(
                throwable = e,
                className = this,
                exceptionMessage = TAG,
                message = "viewModel was not initialized"
            )
        }

        // This re-applies the orientation that was recorded in onStart.
        if (!UULAApp.isTablet()) {
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.forcedOrientation = null
                mainActivity.setOrientation(requestedOrientation)
            }
        }
        logEvent("${TAG}_onStop")
    }

    /**
     * will be called on showings bottom sheet
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent(eventName = "$TAG" + "_onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Unless the mode is ADJUST_RESIZE, the bottom padding becomes the keyboard height while
        // the keyboard is open and the navigation bar height otherwise. For example, ime 800 with
        // nav 48 gives 800, and ime 0 gives 48. The insets are returned unconsumed, so children
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            if (softInputMode != SoftInputMode.ADJUST_RESIZE) {
                // Pad the bottom by the keyboard or, without it, by the navigation bar
                v.updatePadding(
                    bottom =
                        if (imeBottom > 0) imeBottom
                        else navBottom
                )
            }

            insets
        }

        /* With adjustResize, the bottom padding follows
        the keyboard animation frame by frame
        */
        if (softInputMode == SoftInputMode.ADJUST_RESIZE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setWindowInsetsAnimationCallback(
                requireView(),
                object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: List<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        applyBottomInsetPadding(requireView(), insets)

                        return insets
                    }
                }
            )
        }


        // This runs last, once the inset handling is in place.
        onViewReady()
    }


    /**
     * Binds the view to the view model.
     * With [showLoading] the loader follows the view model's content state.
     *
     * @param viewModel - view model to bind view
     * @param showLoading - do I need to show loading
     */
    open fun bindViewModel(viewModel: CommonFlowViewModel<*, *, *>, showLoading: Boolean) {
        // This must run before onStop or any read of commonViewModel, or those accesses hit an
        // uninitialized lateinit.
        commonViewModel = viewModel

        if (showLoading) {
            // observe isLoading for loading bottom sheet
            viewModel.viewState.apply {
                // The loader is shown whenever isLoading emits true and hidden when it emits
                // false.
                this@CommonBottomSheetDialogCompose.observeWhen(isLoading) { show ->
                    loaderController.setLoaderVisible(show)
                }

                this@CommonBottomSheetDialogCompose.observeWhen(counterState) {
                }
            }
        }

    }

    open fun onInitialize() {}

    override fun canHandleDeeplink(): Boolean {
        // Every sheet except NotificationPermissionBottomDialog accepts deep links.
        return this !is NotificationPermissionBottomDialog
    }

    override fun handleDeeplink() {}

    @Synchronized
    final override fun hideLoading() {
        loaderController.hide(false)
    }

    fun onClearContext() {}

    @Synchronized
    final override fun showLoading() {
        loaderController.show()
    }

    override fun isBackPressIntercepted(): Boolean {
        // Back presses are intercepted for every sheet except MicrophonePermissionDialog.
        return this !is MicrophonePermissionDialog
    }
}
