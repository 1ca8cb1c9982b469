/*
 * Base class for bottom-sheet dialogs. It connects a view model's state streams to handlers, logs
 * lifecycle steps to analytics and, on tablets, limits the width of sheet and button views.
 * Subclasses supply the layout and the screen name. onViewCreated calls getSheetViews and
 * getButtonViews before onViewReady. One lazily built ViewVisibilityCounter is shared with
 * ProgressHandler through getPresenter, and bindViews and refresh act on that counter.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import analytics.AnalyticsTracker
import app.ui.observe
import app.ui.setMargins
import app.visibility.ViewVisibilityCounter
import app.di.MainInjectorImpl
import app.ui2.UiUtils
import api.PaymentCodes
import api.observeInFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinelix.android.UULAApp
import com.prinelix.android.R
import base.BaseActivity
import kotlin.math.min

abstract class BaseBottomSheetDialog<VM : BaseViewModel<*>>:BottomSheetDialogFragment(), ScreenView, LoadingListener<VM> {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var bottomSheetContainer: FrameLayout? = null
    /**
     * This field is never assigned in this class. BottomSheetStateCallback sets its state through
     * a safe call, so while it is null those calls do nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    lateinit var viewModel: VM
    var helper: MainInjectorImpl? = null
    /**
     * When true, onViewCreated gives the root view a top margin equal to padding. Set it before
     * the view is created for it to take effect.
     */
    var insetsEnabled: Boolean = true

    /**
     * Created on first use with a starting value of 0. getPresenter returns this same instance, so
     * bindViews, refresh and ProgressHandler all act on one counter.
     */
    private val visibilityCounter: ViewVisibilityCounter by lazy {
        ViewVisibilityCounter(0, this)
    }
    /**
     * Falls back to 0 when the host is not a BaseActivity.
     */
    private val padding: Int by lazy {
        val baseActivity = activity as? BaseActivity<*>
        baseActivity?.getDefaultPadding() ?: 0
    }

    override fun initViewModel(viewModel: VM, subscribe: Boolean) {
        this.viewModel = viewModel
        if (!subscribe) return
        val state = this.viewModel.state

        // Cleared before the observers are attached, so a true value left in the state from before
        // is not still stored when the logout handler subscribes.
        state.dialogEvent.value = false
        observeInFragment(this, state.resultEvent, DialogEventForwarder(this))
        observeInFragment(this, state.dialogEvent, LogoutHandler(this))
        observeInFragment(this, state.toastEvent, DismissHandler(this))
        observe(state.loadingState, ProgressHandler(this))
        observe(state.visibilityState, ErrorHandler(this))
    }

    /**
     * Synchronized on the dialog instance, so this acquire and the release in refresh never run at
     * the same time on the same dialog.
     */
    @Synchronized
    override fun bindViews() {
        getPresenter().acquire()
    }

    @Synchronized
    override fun refresh() {
        getPresenter().release()
    }

    override fun onStop() {
        super.onStop()
        try {
            // viewModel is lateinit, so this access throws if initViewModel was never called. The
            // catch lets onStop still log its event.
            viewModel.state.loadingState.value = false
        } catch (e: UninitializedPropertyAccessException) {
        }
        AnalyticsTracker.instance?.logScreen(this, "${getScreenName()}_onStop")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme that onCreate set through setStyle. The show listener is attached before
        // the dialog is returned, so it is in place for the first show.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this))
        AnalyticsTracker.instance?.logScreen(this, "${getScreenName()}_onCreateDialog")
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the inflated view itself.
        return inflater.inflate(
            getLayoutRes(),
            container,
            false
        )
    }

    abstract fun getScreenName(): String

    abstract fun getLayoutRes(): Int

    override val contentView: View?
        get() = null

    override val childViews: List<View>?
        get() = null

    /**
     * When this returns true, BottomSheetStateCallback pushes the sheet back to expanded on any
     * slide or drag.
     */
    open fun shouldExpandFully(): Boolean = false

    open fun getSheetViews(): List<View>? {
        return null
    }

    open fun getButtonViews(): List<View>? {
        return null
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.instance?.logScreen(this, "${getScreenName()}_onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetViews = getSheetViews()
        if (UULAApp.isTablet()) {
            val hostActivity = requireActivity()
            // The maximum window size is computed once and cached.
            val cachedMaxWindowSize = PaymentCodes.firstCachedInteger
            // Once the cached value is non-null, this path never measures the window again.
            val maxWindowSize = if (cachedMaxWindowSize == null) {
                val size = UiUtils.getMaxWindowSize(hostActivity)
                PaymentCodes.firstCachedInteger = size
                size
            } else {
                cachedMaxWindowSize
            }
            // Example: a cached maximum of 1600 gives 1200, and with a minimum window size of 1000
            // the width becomes min(1200, 1000) = 1000 pixels.
            val allowedWidth =
                min(
                    (maxWindowSize * 0.75).toInt(),
                    UiUtils.getMinWindowSize(
                        hostActivity
                    )
                )
            sheetViews?.forEach {
                ( it?.layoutParams ?: return@forEach).width = allowedWidth
            }
        }

        val buttonViews = getButtonViews()
        if (UULAApp.isTablet()) {
            // Buttons get a fixed width from tablet_btn_width instead of the window-based limit
            // used for sheet views.
            val allowedWidth =
                requireActivity().resources.getDimensionPixelSize(R.dimen.tablet_btn_width)
            buttonViews?.forEach {
                (it?.layoutParams?:return@forEach).width = allowedWidth
            }
        }

        if (insetsEnabled) {
            // padding is resolved on first use here, while the fragment is attached to its
            // activity.
            getView()?.setMargins(top = padding)
        }
        // Runs last, after widths and margins are set, so subclasses see the final layout params.
        onViewReady()
    }

    open fun onViewReady() {
    }

    open fun trackDialogShow() {
        AnalyticsTracker.instance?.logScreen(this, "${getScreenName()}_onDialogShow")
    }

    fun getPresenter(): ViewVisibilityCounter {
        return visibilityCounter
    }
}
