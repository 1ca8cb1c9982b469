/*
 * Gives screens a base view model that owns a ViewModelState and maps request callbacks onto it:
 * errors go to resultEvent, loading changes to the loading and visibility flows, and shown content
 * to dialogEvent. Background work runs on the io scheduler with results on the main thread.
 * onCleared disposes that work and resets all registered calculators.
 */
package app.ui.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppComponentApi
import app.error.ApiException
import app.error.ErrorType
import app.request.RequestController
import app.request.RequestViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.Callable
import kotlinx.coroutines.launch

abstract class BaseViewModel<VS : ViewModelState> : ViewModel(), RequestController {

    private var primaryCalculators: Array<out RequestViewModel<*>>? = null
    private var secondaryCalculators: Array<out RequestViewModel<*>>? = null
    abstract fun createState(): VS
    lateinit var screenComponent: AppComponentApi
    var state: VS
    open fun initialize() {}
    private var disposables = CompositeDisposable()

    init {
        // Runs in the base constructor, so subclass overrides of initialize and createState
        // execute before the subclass's own properties are initialized; initialize also runs
        // before state is set.
        initialize()
        state = createState()
        state.visibilityState.value = View.VISIBLE
    }

    override fun showContent() {
        state.dialogEvent.value = true
    }

    @Synchronized
    override fun showError(error: ApiException?, retryCallback: (() -> Unit)?) {
        val errorType = error?.type
        val isConnectionError =
            errorType == ErrorType.NETWORK_ERROR || errorType == ErrorType.SERVER_CONNECTION_ERROR
        if (isConnectionError) {
            // Connection errors are shown once; their retries are queued until the connection is back
            val retries = pendingCallbacks
            if (retries.isEmpty()) {
                state.resultEvent.value = error
            }
            retryCallback?.let { retries.add(it) }
            // Returning here skips the subscription toast check below.
            return
        } else {
            state.resultEvent.value = error
        }

        if (error?.showDialog == true && error.type === ErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            state.toastEvent.value = Any()
        }

    }

    @Synchronized
    override fun setRefreshing(refreshing: Boolean) {
        // Marks loading finished: loadingState becomes false and the content VISIBLE.
        viewModelScope.launch {
            state.loadingState.emit(false)
            state.visibilityState.emit(View.VISIBLE)
        }
    }

    @Synchronized
    override fun setLoadingMore(loadingMore: Boolean) {
        // Marks loading started: loadingState becomes true and the content GONE.
        viewModelScope.launch {
            state.loadingState.emit(true)
            state.visibilityState.emit(View.GONE)
        }
    }

    /**
     * Both null and false count as not loading, so a fresh state reads as idle.
     */
    fun isNotLoading(): Boolean = state.loadingState.value != true

    fun <T> runAsync(
        callable: Callable<T>,
        onSuccess: (T) -> Unit,
        onError: ((throwable: Throwable) -> Unit)?
    ) {
        val disposable = Observable.fromCallable(callable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, { throwable -> onError?.invoke(throwable) })


        // A disposed CompositeDisposable disposes anything added afterwards, so a new one is made
        // to keep tracking work.
        if (disposables.isDisposed) disposables = CompositeDisposable()
        disposables.add(disposable)
    }

    /**
     * Sets loading before calcs runs off the main thread; on success onComplete runs and then
     * loading is cleared, and on error loading is only cleared.
     */
    fun launchWithLoading(calcs: () -> Unit, onComplete: (() -> Unit)?) {
        setLoadingMore()
        runAsync(
            Callable {
                calcs()
            },
            {
                onComplete?.invoke()
                setRefreshing()
            }, { setRefreshing() }
        )
    }

    fun setSecondaryCalculators(vararg calculators: RequestViewModel<*>) {
        secondaryCalculators = calculators
    }

    fun setPrimaryCalculators(vararg calculators: RequestViewModel<*>) {
        // Only primary calculators get this view model as router; both kinds are reset in
        // onCleared.
        primaryCalculators = calculators
        for (calc in calculators) {
            calc.router = this
        }


    }

    override fun onCleared() {
        primaryCalculators?.forEach { it.reset() }
        secondaryCalculators?.forEach { it.reset() }


        disposables.dispose()
    }

    companion object {
        /**
         * Shared by every BaseViewModel instance. One connection error shows once across all
         * screens, while retries from all of them accumulate here.
         */
        val pendingCallbacks = Collections.synchronizedList(mutableListOf<() -> Unit>())
    }
}
