package base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.ApiException
import app.error.ErrorType
import app.ui.dialog.BaseViewModel
import app.ui.setMargins
import kotlinx.coroutines.launch

/**
 * Base of the older View activities: inflates getLayoutId(), shows progressBarView while a bound
 * view model loads, and turns its connection and server errors into showNetworkError and
 * showServerError.
 */
abstract class BaseActivity<VM : BaseViewModel<*>> : AppCompatActivity() {

    /** Name of the screen in logs and analytics events. */
    open var tag: String = "BaseActivity"

    lateinit var viewModel: VM

    /** Shown while any bound view model reports loading. */
    abstract val progressBarView: View

    abstract fun getLayoutId(): Int

    abstract fun showNetworkError()

    abstract fun showServerError()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    /**
     * Makes viewModel the activity's view model and binds it.
     */
    fun attachViewModel(viewModel: VM) {
        this.viewModel = viewModel
        bindViewModel(viewModel)
    }

    /**
     * Follows the loading state and the errors of any view model the activity uses.
     */
    fun bindViewModel(viewModel: BaseViewModel<*>) {
        val state = viewModel.state
        state.resultEvent.observe(this) { showDialog(it) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.loadingState.collect {
                    when (it) {
                        true -> progressBarView.visibility = View.VISIBLE
                        false -> progressBarView.visibility = View.GONE
                        null -> Unit
                    }
                }
            }
        }
    }

    /**
     * Connection errors go to showNetworkError, server connection errors to showServerError; other
     * errors and null show nothing here.
     */
    open fun showDialog(error: ApiException?) {
        when (error?.type) {
            ErrorType.NETWORK_ERROR -> showNetworkError()
            ErrorType.SERVER_CONNECTION_ERROR -> showServerError()
            else -> Unit
        }
    }

    open fun showMessage(message: String?) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Height of the status bar in pixels, from the system dimension; 0 when it has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getDefaultPadding(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the navigation bar in pixels, from the system dimension; 0 when it has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun navBarsHeight(): Int {
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Moves view below the status bar; a null view is left alone.
     */
    fun updateStatusBarMargin(view: View?) {
        view?.setMargins(top = getDefaultPadding())
    }
}
