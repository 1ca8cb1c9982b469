/*
 * Base view model for activities that turns the app-version, socket and cache controllers into
 * lifecycle behaviour and dialog handling. At construction it subscribes to the version
 * controller's shared flow and shows the update dialog whenever an emitted alert flow yields true.
 * onStart checks the app version and reconnects sockets; onStop disconnects them and clears the
 * cache. logout runs sign-out under one lock shared by all instances, then passes a null error to
 * the subclass's handleApiError. Dialog results come back through onDialogResult, and tryAgain
 * replays stored retry callbacks and asks every registered controller to retry.
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.activity.main.domain.interactor.AccountInteractor
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.utils.cookie.UULACookieStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *
 * ViewModel класс для activity приложения.
 *
 */
abstract class CommonActivityViewModel<VS : CommonActivityViewState, VMF : CommonActivityViewModelFlows<VS>>(
    val resourceUtils: ResourceUtils,
    val uulaCookieStore: UULACookieStore,
    private val appVersionController: IAppVersionController,
    private val socketController: ISocketsController,
    private val cacheController: ICacheController,
    private val lessonContentController: ILessonContentController,
    private val accountInteractor: AccountInteractor,
    val savedStateHandle: SavedStateHandle,
    flows: VMF
) : CommonFlowViewModel<VS, VMF, EmptyArgs>(flows) {

    /**
     * Subclasses add controllers here; each one gets retry() from tryAgain and onClear() when the
     * view model is cleared.
     */
    protected val controllers: MutableSet<ICommonController<*>> = mutableSetOf()

    companion object {
        // Because it lives in the companion, one lock serializes logout across every activity view
        // model in the process.
        val mutex = Mutex()
    }

    init {
        addInteractors(accountInteractor)
        lessonContentController.setup(this, savedStateHandle)

        // Event обновление приложения
        val needUpdateFlow =
            appVersionController.sharedFlow()
                .flatMapConcat { it?.showNeedUpdateAppAlertFlow ?: emptyFlow() }

        // flatMapConcat finishes each inner alert flow before it takes the next controller value,
        // and a null value adds nothing. Collection lasts for the view model's life, and only a
        // true value opens NEED_UPDATE_APP.
        launchWithContext {
            needUpdateFlow.collect { value ->
                if (value == true) {
                    flows.showDialog(Dialog.NEED_UPDATE_APP)
                }
            }
        }
    }

    fun logout() {
        launchWithContext {
            mutex.withLock {
                // Sign-out is sent only when cookies exist. In both cases handleApiError(null)
                // then runs inside the lock, so the subclass still finishes logout without a
                // session.
                if (uulaCookieStore.hasCookies()) {
                    accountInteractor.signOutV2(object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            handleApiError(error)
                            return true
                        }
                    })
                }
                handleApiError(null)
            }
        }

    }

    /**
     * Request keys are matched as literal strings, and other keys or non-positive results do
     * nothing. A positive answer to the update dialog emits on errorEvents, and a positive answer
     * to the retry dialog calls tryAgain.
     */
    final override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            "NEED_UPDATE_APP" -> {
                when (result) {
                    DialogResult.POSITIVE -> viewModelFlows.errorEvents.tryEmit(Unit)
                    else -> {}
                }
            }

            "TRY_AGAIN_REQUEST_KEY" -> {
                when (result) {
                    DialogResult.POSITIVE -> tryAgain()
                    else -> {}
                }
            }
        }
    }

    /**
     * Receives a network error from sign-out, or null at the end of logout.
     */
    protected abstract suspend fun handleApiError(error: ApiError?)

    /**
     * When buttonText is null, the positive button falls back to the localized OK string.
     */
    fun showErrorDialog(title: String, description: String, buttonText: String?) {
        viewModelFlows.alertDialogState = AlertDialogState.AlertDialogStateStrings(
            title = title,
            message = description,
            positiveButton = buttonText ?: resourceUtils.getStringById(R.string.ok)
        )
    }

    fun tryAgain() {
        if (retryCallbacks.isNotEmpty()) {
            // The map is swapped for a fresh one before launching, so callbacks registered while
            // these run are kept for the next retry. Each stored callback runs in its own
            // coroutine, and null entries are skipped.
            val callbacks = retryCallbacks
            retryCallbacks = HashMap()
            callbacks.values.forEach { callback ->
                launchWithContext {
                    callback?.invoke()
                }
            }
            callbacks.clear()
        }

        // Controllers retry in set order within one coroutine, even when no callbacks were stored.
        launchWithContext {
            controllers.forEach {
                it.tryAgain()
            }
        }
    }

    final override fun onCleared() {
        super.onCleared()
        // Controllers are cleared after the base class teardown has run.
        controllers.forEach {
            it.onClear()
        }
    }

    open fun onStart() {
        launchWithContext {
            appVersionController.checkIsAppVersionSupported()
        }
        launchWithContext {
            socketController.reconnect()
        }
        // The foreground flag is set right away, while the version check and reconnect run in
        // separate coroutines.
        UULAApp.instance?.isAppInForeground = true
    }

    open fun onStop() {
        launchWithContext {
            socketController.disconnectAll()
        }
        UULAApp.instance?.isAppInForeground = false
        // clear cache
        cacheController.clearAll()
    }

    /**
     * progressState is true only while both flows are true; for example, true and false gives
     * false. collect suspends for as long as the StateFlows emit, which never completes, so call
     * this from its own coroutine.
     */
    suspend fun CoroutineScope.combineWhen(
        stateFlow: StateFlow<Boolean>,
        stateFlow2: StateFlow<Boolean>,
        model: MainActivityViewModel
    ) {
        stateFlow.combine(stateFlow2) { t1, t2 ->
            model.viewModelFlows.progressState.value = (t1 && t2)
        }.collect()
    }
}
