/*
 * Base fragment of the Compose screens: its view is a ComposeView that draws the subclass's
 * Content through CommonFragmentComposeContent (theme, shimmer, Sentry trace, alert dialog host).
 * A subclass binds its view model in setupViewModel() (by default bindViewModel()) with
 * bindViewModel(viewModel, showLoading), which commonViewModel then holds; the loader follows the
 * view model's loading state. Window insets reach applyInsets, and under
 * ADJUST_RESIZE every frame of the keyboard animation does too.
 */
package com.prinelix.android.arch.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.arch.utils.ext.dto.LoaderController
import com.prinelix.android.arch.utils.ext.logEvent
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonFragmentCompose : Fragment(), ICommonView, IBackPressHandler, IDeeplinkHandler {

    /** Tag of the Android logs and name of the Sentry trace. */
    abstract val TAG: String

    open val softInputMode: SoftInputMode = SoftInputMode.ADJUST_NOTHING

    /** The view model bound by bindViewModel(viewModel, showLoading); null until then. */
    var commonViewModel: CommonFlowViewModel<*, *, *>? = null
        private set

    /** Built with the view, because the controller's scope is the fragment's lifecycle. */
    val loaderControllerState: MutableState<LoaderController> by lazy {
        mutableStateOf(LoaderController(scope = lifecycleScope, view = this))
    }

    /** The dialog the bound view model shows; null when none is shown or nothing is bound. */
    val alertDialogState: MutableStateFlow<AlertDialogState?>
        get() = commonViewModel?.getViewStateHolder()?.alertDialogState ?: MutableStateFlow<AlertDialogState?>(null)

    /** The screen itself. */
    @Composable
    abstract fun Content()

    @Composable
    fun renderContent() {
        Content()
    }

    /** Called from onCreate: a subclass binds its view model here with bindViewModel(viewModel, showLoading). */
    open fun setupViewModel() = bindViewModel()

    /** The default of setupViewModel(). */
    open fun bindViewModel() {}

    /** Called from onViewCreated, after the view model is bound. */
    open fun initViewModel() {}

    /** Called from onViewCreated, after initViewModel: subscriptions to the view model's flows. */
    open fun observeViewModel() {}

    /**
     * Binds [viewModel] to this fragment: its lifecycle observers get this fragment, and with
     * [showLoading] the loader follows the view model's loading state.
     */
    fun bindViewModel(viewModel: CommonFlowViewModel<*, *, *>, showLoading: Boolean) {
        commonViewModel = viewModel
        viewModel.observeLifecycle(this)
        if (showLoading) {
            observeWhen(viewModel.getViewStateHolder().isLoading) {
                CommonFragmentComposeLoaderVisibility(this).invoke(it == true)
            }
            observeWhen(viewModel.getViewStateHolder().counterState) {
                CommonFragmentComposeCounterObserver(this).invoke(it)
            }
        }
    }

    fun setupViewModel(viewModel: CommonFlowViewModel<*, *, *>, showLoading: Boolean) =
        bindViewModel(viewModel, showLoading)

    /** The bound view model; bindViewModel() must have bound it before. */
    fun requireViewModel(): CommonFlowViewModel<*, *, *> =
        commonViewModel ?: throw IllegalStateException("$TAG: no view model bound, call bindViewModel(viewModel, showLoading) in bindViewModel()")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(eventName = TAG + "_onCreate")
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CommonFragmentComposeContent(this@CommonFragmentCompose).Content() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(eventName = TAG + "_onViewCreated")
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(this, 0))
        if (softInputMode == SoftInputMode.ADJUST_RESIZE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setWindowInsetsAnimationCallback(view, CommonFragmentComposeKeyboardAnimationCallback(this))
        }
        initViewModel()
        observeViewModel()
    }

    /**
     * Pads the view by the keyboard while it is open; under ADJUST_NOTHING the keyboard covers
     * the content instead.
     */
    open fun applyInsets(view: View, insets: WindowInsetsCompat) {
        if (softInputMode == SoftInputMode.ADJUST_RESIZE) {
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeBottom)
        }
    }

    /**
     * No loader view: the Compose content draws the loader from the loader controller's state, and
     * the controller hides the view given here once loading ends.
     */
    override fun getContentView(): View? = null

    override fun showLoading() {
        loaderControllerState.value.show()
    }

    override fun hideLoading() {
        loaderControllerState.value.hide(false)
    }

    override fun isBackPressIntercepted(): Boolean = false

    override fun onBackPressed() {}

    override fun canHandleDeeplink(): Boolean = true

    override fun handleDeeplink() {}
}
