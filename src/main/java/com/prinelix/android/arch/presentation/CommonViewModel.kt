/*
 * Base view model that links interactors to shared progress and API-error callbacks, toggles the
 * loading flag and content visibility of its view state, and offers several ways to launch
 * coroutines. Its two callbacks come from a Hilt entry point read from the application in init, so
 * BaseUULAApp.instance must be set before any subclass is built. Errors caught by exceptionHandler
 * are reported to Crashlytics and logged, then hide the progress and go to onApiError, which may
 * store a retry that reruns every registered interactor. onCleared clears the interactors and
 * cancels background work.
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.BaseUULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.domain.interactor.ICommonInteractor
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.domain.interactor.IProgressVisualizationCallback
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.utils.LogUtil

import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CommonViewModel<VS : CommonViewState>(val viewState: VS) : ViewModel(),
    IProgressVisualizationCallback, IApiErrorCallback {

    companion object {
        /**
         * Lives in the companion, so stored retries are shared by every view model instance and
         * keyed only by the key string.
         */
        internal var retryCallbacks = HashMap<String?, (suspend () -> Unit)?>()
        val defaultLifecycleState = Lifecycle.State.STARTED

        fun launchWhen(
            lifecycleOwner: LifecycleOwner,
            state: Lifecycle.State = defaultLifecycleState,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // The job lives in the owner's lifecycleScope, not viewModelScope. Each time the
            // lifecycle reaches state, block starts again, and it is cancelled whenever the
            // lifecycle drops below that state.
            return lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.lifecycle.repeatOnLifecycle(state) { block() }
            }
        }
    }

    var lifecycleHash: Int = 0

    private val interactors = mutableSetOf<ICommonInteractor>()

    // Background tasks of runAsync; uncaught exceptions are ignored here
    private val backgroundScope = CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonViewModelEntryPoint {
        fun getGlobalCallbackLazy(): Lazy<IGlobalCallback>
        fun getApiErrorCallbackLazy(): Lazy<IApiErrorCallback>
    }

    /**
     * Held as Lazy, so the real callback is only resolved at the first get() call.
     */
    val globalCallback: Lazy<IGlobalCallback>

    val apiErrorCallback: Lazy<IApiErrorCallback>

    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            BaseUULAApp.instance!!,
            CommonViewModelEntryPoint::class.java
        )
        globalCallback = entryPoint.getGlobalCallbackLazy()
        apiErrorCallback = entryPoint.getApiErrorCallbackLazy()
    }

    /**
     * Default context of launchWithContext. The retry is stored under the class's simple name, so
     * a later error in the same class replaces the earlier retry. When run, it relaunches all
     * interactors in viewModelScope.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val error = ApiError(exception)
        LogUtil.logThrowable(
            this,
            "exceptionHandler: error: ${error.type}",
            tag,
            exception
        )
        hideProgress()
        onApiError(error, tryAgainMethodName = javaClass.simpleName, tryAgain = {
            launchWithContext {
                tryAgainInteractors()
            }
        })
    }

    fun getViewStateHolder() = viewState

    /**
     * Synchronized so that the two writes of a show and a hide from different threads never
     * interleave.
     */
    @Synchronized
    override fun showProgress() {
        viewState.isLoading.value = true
        // Content visibility is set to 8 while loading and restored to 0 by hideProgress.
        viewState.contentVisibility.value = 8
    }

    @Synchronized
    override fun hideProgress() {
        viewState.isLoading.value = false
        viewState.contentVisibility.value = 0
    }

    /**
     * The default only logs an exception and does not throw, so subclasses that never override it
     * keep running.
     */
    open fun onAlertDialogHide() {
        LogUtil.logThrowable(
            this, "hideAlertDialog not implemented", tag, IllegalStateException(
                "hideAlertDialog not implemented, please use CommonFlowViewModelCompose or implement it in the child class"
            )
        )
    }

    open fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        LogUtil.logThrowable(
            this, "onAlertDialogResult not implemented", tag, IllegalStateException(
                "onAlertDialogResult not implemented, " +
                        "result ${result.name} was received, " +
                        "please implement it for the dialog ${state.requestKey}.type"
            )
        )
    }

    val tag: String
        get() = this::class.java.simpleName

    /** Name of the screen in logs and traces: the class's simple name. */
    val title: String
        get() = tag

    final override fun onShowError(error: IApiErrorCallback.ShowError) {
        apiErrorCallback.get().onShowError(error)
    }

    /**
     * Display happens before the type check. The retry is stored under tryAgainMethodName (the key):
     * for example, a NETWORK_ERROR with key "A" drops every
     * stored retry and keeps only A's. A SERVER_CONNECTION_ERROR adds or overwrites its key and
     * keeps the others. A null error or any other type stores nothing.
     */
    @Synchronized
    final override fun onApiError(
        error: ApiError,
        showError: Boolean,
        tryAgainMethodName: String?,
        tryAgain: (suspend () -> Unit)?
    ) {
        if (showError) {
            showApiError(error)
        }
        when (error?.type) {
            ApiErrorType.NETWORK_ERROR -> {
                retryCallbacks.clear()
                if (tryAgain != null) {
                    retryCallbacks[tryAgainMethodName] = tryAgain
                }
            }

            ApiErrorType.SERVER_CONNECTION_ERROR -> {
                if (tryAgain != null) {
                    retryCallbacks[tryAgainMethodName] = tryAgain
                }
            }

            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                // Only a retryable subscription error triggers the global reset-and-reload action.
                if (error?.retryable == true) {
                    globalCallback.get().onGlobalAction(GlobalAction.ResetAndReload())
                }
            }

            else -> {

            }
        }
    }

    /** Subscriptions bound to the owner's lifecycle; by default those of [observe]. */
    open fun observeLifecycle(lifecycleOwner: LifecycleOwner) = observe(lifecycleOwner)

    open fun observe(lifecycleOwner: LifecycleOwner) = Unit

    override fun onCleared() {
        interactors.forEach { it.clear() }
        clearAllTasks()
    }

    fun performHaptic(hapticType: Haptic) {
        globalCallback.get().onGlobalAction(GlobalAction.PerformVibration(hapticType))
    }

    private fun clearAllTasks() {
        // Once cancelled, the scope starts no new jobs, so runAsync calls made after onCleared
        // never run their block.
        backgroundScope.cancel(CancellationException("Clear all tasks"))
    }

    fun launchWithContext(
        context: CoroutineContext = exceptionHandler,
        coroutineStart: CoroutineStart = CoroutineStart.DEFAULT,
        function: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, coroutineStart, function)

    fun <T> runAsync(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFailure: ((Throwable) -> Unit)?
    ) = backgroundScope.launch {
        // The block runs on Dispatchers.Default. Its result or thrown error is then delivered on
        // Main. With a null onFailure, the error is silently dropped.
        block.runCatching { invoke() }
            .onSuccess { withContext(Dispatchers.Main) { onSuccess(it) } }
            .onFailure { error -> withContext(Dispatchers.Main) { onFailure?.invoke(error) } }
    }

    fun launch(
        context: CoroutineContext = exceptionHandler,
        function: suspend CoroutineScope.() -> Unit
    ): Job = launchWithContext(context, function = function)

    fun LifecycleOwner.launchWhen(
        state: Lifecycle.State = defaultLifecycleState,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchWhen(this, state, block)

    /** Collects the flow in the owner's lifecycleScope while the owner is at least in [state]. */
    fun <T> Flow<T>.observeWhen(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State = defaultLifecycleState,
        action: suspend (T) -> Unit
    ): Job = launchWhen(lifecycleOwner, state) { collect { action(it) } }

    fun <T> LifecycleOwner.observeWhen(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        flow.observeWhen(this, defaultLifecycleState, action)

    /** Collects the flow in viewModelScope for as long as the view model lives. */
    fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        launchWithContext { flow.collect { action(it) } }

    fun launchWhenStarted(
        lifecycleOwner: LifecycleOwner,
        block: suspend CoroutineScope.() -> Unit
    ) {
        launchWhen(lifecycleOwner, Lifecycle.State.STARTED, block)
    }

    fun addInteractor(interactor: ICommonInteractor) {
        interactors.add(interactor)
        // Passing the view model as both callbacks routes the interactor's progress and errors
        // through the methods above.
        interactor.setCallbacks(this, this)
    }

    fun addInteractors(vararg iInteractor: ICommonInteractor) {
        interactors.addAll(iInteractor)
        // Every interactor in the set gets its callbacks set again, including ones added earlier.
        // The set keeps duplicates out.
        interactors.forEach { it.setCallbacks(this, this) }
    }

    suspend fun tryAgainInteractors() {
        // Interactors run one after another in set order, and an exception from one stops the
        // rest.
        interactors.forEach { interactor ->
            interactor.execute()
        }
    }

    fun CommonInteractor<*>.attachInteractor() {
        // Being an extension declared inside the class, it can only be called from within a view
        // model's own code.
        addInteractor(this)
    }

    fun showError(error: ApiError?) = showApiError(error)

    open fun showApiError(error: ApiError?) {
        // A null error shows nothing.
        if (error == null) return
        apiErrorCallback.get().onShowError(
            IApiErrorCallback
                .ShowError
                .Api(error)
        )
    }

    /**
     * Shows the progress while [block] runs and hides it afterwards, also on failure.
     */
    suspend fun withLoading(block: suspend () -> Unit) {
        // Calls are not counted, so when withLoading is nested, the inner call hides the progress
        // while the outer block is still running.
        showProgress()
        try {
            block()
        } finally {
            hideProgress()
        }
    }

}
