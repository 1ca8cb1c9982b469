/*
 * Base dialog fragment of the Compose dialogs: its view is a ComposeView that draws the subclass's
 * Content through CreateComposeViewContent (theme, shimmer, Sentry trace). A subclass binds its
 * view model in setup() with bindViewModel, which commonViewModel then holds; with showLoading the
 * loader follows the view model's loading state. Window insets reach applyWindowInsets, and under ADJUST_RESIZE every frame of the
 * keyboard animation does too. A full-screen dialog stretches its window over the whole screen.
 * The Back key on the dialog goes to onBackPressed.
 */
package com.prinelix.android.arch.presentation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.arch.utils.ext.dto.LoaderController
import com.prinelix.android.arch.utils.ext.logEvent
import com.prinelix.android.arch.utils.ext.observeWhen

abstract class CommonDialogFragmentCompose : DialogFragment(), ICommonView {

    /** Tag of the Android logs and name of the Sentry trace. */
    abstract val TAG: String

    open val softInputMode: SoftInputMode = SoftInputMode.ADJUST_NOTHING

    /** A full-screen dialog's window is stretched to the whole screen in onStart. */
    open val isFullScreen: Boolean = false

    /** The view model bound by bindViewModel; null until then. */
    var commonViewModel: CommonViewModel<*>? = null
        private set

    val loaderController: LoaderController by lazy {
        LoaderController(scope = lifecycleScope, view = this)
    }

    /** The dialog's content. */
    @Composable
    abstract fun Content()

    /**
     * Binds [viewModel] to this dialog: its lifecycle observers get this dialog, and with
     * [showLoading] the loader follows the view model's content state.
     */
    open fun bindViewModel(viewModel: CommonViewModel<*>, showLoading: Boolean) {
        commonViewModel = viewModel
        viewModel.observeLifecycle(this)
        if (showLoading) {
            observeWhen(viewModel.getViewStateHolder().isLoading) {
                LoaderVisibilityObserver(this).invoke(it == true)
            }
            observeWhen(viewModel.getViewStateHolder().counterState) {
                CounterObserver(this).invoke(it)
            }
        }
    }

    /** The bound view model; bindViewModel must have bound it before. */
    fun requireViewModel(): CommonViewModel<*> =
        commonViewModel ?: throw IllegalStateException("$TAG: no view model bound, call bindViewModel(viewModel, showLoading) in setup()")

    /** Called from onCreate: a subclass binds its view model here with bindViewModel(viewModel, showLoading). */
    open fun setup() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(eventName = TAG + "_onCreate")
        setup()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnKeyListener(DialogBackKeyListener(this@CommonDialogFragmentCompose)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CreateComposeViewContent(this@CommonDialogFragmentCompose).invoke() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyWindowInsets(v, insets)
            insets
        }
        if (softInputMode == SoftInputMode.ADJUST_RESIZE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setWindowInsetsAnimationCallback(view, KeyboardAnimationCallback(this))
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen) {
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /** Pads the bottom by the keyboard while it is open, and by the navigation bar otherwise. */
    open fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = if (imeBottom > 0) imeBottom else navBottom)
    }

    /**
     * No loader view: the Compose content draws the loader from the loader controller's state, and
     * the controller hides the view given here once loading ends.
     */
    override fun getContentView(): View? = null

    override fun showLoading() {
        loaderController.show()
    }

    override fun hideLoading() {
        loaderController.hide(false)
    }

    /** The Back key on the dialog; true when handled here, false leaves it to the dialog. */
    open fun onBackPressed(): Boolean = false
}
