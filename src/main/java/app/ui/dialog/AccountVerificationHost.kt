package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.hide
import app.ui.show
import base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Base of the View screens: inflates getLayoutRes(), calls setupViews() once the view exists,
 * shows the loader view while a bound view model reports loading and passes its errors to the
 * activity.
 */
abstract class AccountVerificationHost<VM : BaseViewModel<*>> : Fragment() {

    lateinit var viewModel: VM

    /**
     * MainActivity hands a back press to goBack() instead of popping when this is false.
     */
    open val canGoBack: Boolean
        get() = true

    abstract fun getLayoutRes(): Int

    abstract fun setupViews()

    open fun getLoaderView(): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Makes viewModel the screen's view model and follows its loading state.
     */
    fun bind(viewModel: VM) {
        this.viewModel = viewModel
        bindViewModel(viewModel)
    }

    /**
     * Follows the loading state and the errors of any view model the screen uses, without making it
     * the screen's view model. Errors are shown by the host activity when it is a BaseActivity.
     */
    fun bindViewModel(viewModel: BaseViewModel<*>) {
        viewModel.state.resultEvent.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*>)?.showDialog(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.loadingState.collect {
                    when (it) {
                        true -> onStartLoading()
                        false -> onStopLoading()
                        null -> Unit
                    }
                }
            }
        }
    }

    open fun onStartLoading() {
        getLoaderView()?.show()
    }

    open fun onStopLoading() {
        getLoaderView()?.hide()
    }

    fun requireViewModel(): VM = viewModel

    /**
     * Null until bind has run.
     */
    fun currentViewModel(): VM? = if (::viewModel.isInitialized) viewModel else null

    /**
     * Goes through the activity's back handling, so canGoBack and goBack apply.
     */
    open fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Called by MainActivity on a back press while canGoBack is false.
     */
    open fun goBack() {
    }
}
