/*
 * Runs suspend requests that return a Response on behalf of a subclass, and turns each one into a
 * suspended result for the caller. The protected execute parks the caller in a cancellable
 * continuation, then launches a child job that checks connectivity, shows progress around the
 * request and resumes the caller on success. All failures go through one handler, which triggers
 * global maintenance or logout actions and reports errors to the callbacks. For retryable errors
 * it keeps the request in a pending list that tryAgain replays. Without setCallbacks, progress and
 * error reporting are silently skipped.
 */
package com.prinelix.android.arch.domain.interactor

import android.content.Context
import com.prinelix.android.api.AppContextSupplier
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.ApolloExecutable
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.Response
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class CommonInteractor<D>(
    appContext: Context
) : ComponentInteractor(appContext), ICommonInteractor {

    protected var progressCallback: IProgressVisualizationCallback? = null
    protected var apiErrorCallback: IApiErrorCallback? = null
    protected var networkErrorResponse: ISimpleNetworkErrorResponse? = null
    /**
     * These are overwritten by every protected execute call and read later in onFailedResponse, so
     * overlapping calls share the most recent values.
     */
    private var retryEnabled = false
    private var job: Job? = null

    /** Set by a screen that shows no error dialog for this interactor; isErrorDialogEnabled reads it. */
    var errorDialogEnabled = true
    open val isErrorDialogEnabled: Boolean get() = errorDialogEnabled
    /**
     * Set per call by subclasses; isProgressEnabled reads it unless a subclass overrides that.
     */
    var progressEnabled = true
    open val isProgressEnabled: Boolean get() = progressEnabled

    /**
     * Holds requests that failed with a retryable error and still wait for tryAgain; a request is
     * removed once it succeeds or fails for good.
     */
    private val executables = arrayListOf<ApolloExecutable<D>>()

    private val lazyDependency by lazy(AppContextSupplier(appContext, 2))

    override fun setCallbacks(
        progressCallback: IProgressVisualizationCallback?,
        apiErrorListener: IApiErrorCallback?
    ) {
        this.progressCallback = progressCallback
        this.apiErrorCallback = apiErrorListener
    }

    /**
     * Replays only pending requests whose continuation is still active; it never starts new work.
     */
    override suspend fun execute() {
        tryAgain()
    }

    /**
     * Cancelling each pending continuation makes its suspended caller throw CancellationException
     * before the list and the running job are dropped.
     */
    override fun clear() {
        if (isProgressEnabled) progressCallback?.hideProgress()
        executables.forEach {
            it.continuation.cancel()
        }
        executables.clear()
        job?.cancel()
        job = null
    }

    /**
     * True while the launched job runs or while any pending retry still has a caller waiting.
     */
    fun isBusy(): Boolean {
        return job?.isActive == true || executables.any {
            it.continuation.isActive
        }
    }

    /**
     * Suspends the caller until executeOne resumes it with the success result. If a failure is not
     * retried, the continuation is cancelled, so the caller sees a CancellationException rather
     * than the error.
     */
    protected suspend fun <T : D> execute(
        transform: suspend () -> Response<T>,
        networkErrorResponse: ISimpleNetworkErrorResponse? = null,
        retryEnabled: Boolean = true,
    ): T? {
        this.networkErrorResponse = networkErrorResponse
        this.retryEnabled = retryEnabled

        @Suppress("UNCHECKED_CAST")
        return coroutineScope {
            // The launched job is a child of this coroutineScope, so the scope also waits for it
            // to finish after the continuation resumes.
            suspendCancellableCoroutine<D?> { continuation ->
                job = launch {
                    val executable = ApolloExecutable<D>(transform, continuation)
                    executeOne(executable)
                }
                job?.invokeOnCompletion { cause -> if (cause != null) continuation.cancel(cause) }
            }
        } as T?
    }

    /**
     * Runs [transform] like execute, keeping a failed request for tryAgain when its error allows
     * a retry.
     */
    protected suspend fun <T : D> executeWithRetry(
        transform: suspend () -> Response<T>,
        networkErrorResponse: ISimpleNetworkErrorResponse? = null,
    ): T? = execute(transform, networkErrorResponse, retryEnabled = true)

    private suspend fun executeOne(executable: ApolloExecutable<D>) {
        coroutineScope {
            // Offline requests skip the transform and take the same failure path as a network
            // error, which may keep them for retry.
            val connected =
                (networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState.value
            if (!connected) {
                onFailedResponse(
                    Response.ResponseFailed<D>(ApiError(ApiErrorType.NETWORK_ERROR)),
                    executable
                )
                return@coroutineScope
            }
            if (isProgressEnabled) {
                progressCallback?.showProgress()
            }
            val response = try {
                executable.transform()
            } finally {
                if (isProgressEnabled) {
                    progressCallback?.hideProgress()
                }
            }
            when (response) {
                is Response.ResponseSuccess -> {
                    // Cancel this scope if the waiting caller was cancelled before receiving the result
                    executable.continuation.resume(response.result) { cancel() }
                    // Removing here drops a request that was kept for retry once it finally
                    // succeeds.
                    executables.remove(executable)
                }

                is Response.ResponseFailed -> onFailedResponse(response, executable)
            }
        }
    }

    private suspend fun onFailedResponse(
        failedResponse: Response.ResponseFailed<*>,
        executable: ApolloExecutable<D>,
    ) {
        val errorType = failedResponse.error.type
        /* Globally check reaction to maintenance mode */
        if (errorType == ApiErrorType.MAINTENANCE_MODE) {
            // Maintenance ends the request without reporting the error to either callback.
            globalCallbackDaggerLazy.get()
                .onGlobalAction(GlobalAction.ShowMaintenance)
            executables.remove(executable)
            executable.continuation.cancel()
            return
        }

        /* Globally check reaction to session related cases. */
        val networkError = when (errorType) {
            // Session errors notify both callbacks, trigger a global logout and cancel the caller,
            // with no retry offered.
            ApiErrorType.NOT_AUTHENTICATED,
            ApiErrorType.SESSIONS_LIMIT_EXCEEDED,
            ApiErrorType.LOGOUT,
                -> {
                networkErrorResponse?.onNetworkError(failedResponse.error)
                apiErrorCallback?.onApiError(failedResponse.error)
                globalCallbackDaggerLazy.get()
                    .onGlobalAction(GlobalAction.Logout)
                executables.remove(executable)
                executable.continuation.cancel()
                return
            }

            ApiErrorType.NETWORK_ERROR -> {
                // If the controller still reports a connection although the request failed with a
                // network error, it is asked to refresh its status.
                networkConnectionController.apply {
                    if ((currentState() as NetworkConnectionSharedFlow).connectionState.value) {
                        refreshConnectionStatus()
                    }
                }
                networkErrorResponse?.onNetworkError(failedResponse.error)
            }

            else -> networkErrorResponse?.onNetworkError(failedResponse.error)
        }

        /* If retry logic is enabled, display the errorResponse callback */
        if (retryEnabled && failedResponse.error.type?.isTryAgainType() == true) {
            // The contains check stops a request that fails again after tryAgain from being listed
            // twice.
            if (!executables.contains(executable)) {
                executables.add(executable)
            }
            apiErrorCallback?.onApiError(
                error = failedResponse.error,
                showError = isErrorDialogEnabled,
                tryAgainMethodName = javaClass.simpleName,
                tryAgain = ::tryAgain
            )
            return
        }

        // networkError holds the result of onNetworkError, or null when no such handler is set;
        // only an explicit true suppresses the generic error report.
        if (networkError != true) {
            apiErrorCallback?.onApiError(
                error = failedResponse.error,
                showError = isErrorDialogEnabled
            )
        }
        executables.remove(executable)
        executable.continuation.cancel()
    }

    private suspend fun tryAgain() {
        // filter copies the list, so executeOne can add to or remove from executables while the
        // retries run one after another.
        executables.filter {
            it.continuation.isActive
        }.onEach {
            executeOne(it)
        }
    }

}
