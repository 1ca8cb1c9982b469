/*
 * Base view model whose state object comes from a flows holder passed in, so that holder's
 * viewState also becomes the state given to CommonViewModel. From construction it watches the
 * alert dialog state and plays a warning vibration for one request key. Extension helpers forward
 * any flow into a single-event flow or a state flow. Dialog UI events go to one of two handlers:
 * hiding always clears the dialog state through the holder, and results go to a method that
 * subclasses override, which by default only logs.
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.domain.dto.WaveHaptic
import com.prinelix.android.arch.utils.ext.dto.LoaderController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogUIEvent
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Базовая ViewModel, получающая состояние и события через [CommonViewModelFlows].
 */
abstract class CommonFlowViewModel<
        VS: CommonViewState,
        VMF: CommonViewModelFlows<VS, A>,
        A: EmptyArgs
        >(val viewModelFlows: VMF): CommonViewModel<VS>(viewModelFlows.viewState) {

    /** The state holder passed in; the same object as viewModelFlows. */
    val flows: VMF
        get() = viewModelFlows

    /** The screen's arguments, as restored by the flows holder. */
    val args: A?
        get() = viewModelFlows.args

    // The loader is built when lazyLoader.value is first read, and that first value is kept for
    // later reads.
    val lazyLoader = lazy { LoaderController(scope = viewModelScope) }

    init {
        // Вибрация-предупреждение при показе диалога выхода без сохранения
        launchWithContext {
            viewModelFlows.viewState.alertDialogState.collect {
                // A null state (no dialog shown) never matches the key, so hiding a dialog never
                // vibrates.
                if (it?.requestKey == "CONFIRM_EXIT_WITHOUT_SAVING") {
                    performHaptic(WaveHaptic.Warning)
                }
            }
        }
    }

    // Collection is bound to the given lifecycle owner through launchWhen at the default state,
    // not to the view model's own scope.
    fun <T> Flow<T>.launchRedirectionTo(otherFlow: SingleEventFlow<T>, lifecycleOwner: LifecycleOwner) {
        launchWhen(lifecycleOwner, defaultLifecycleState) {
            this@launchRedirectionTo.collect { otherFlow.emit(it) }
        }
    }

    // Because the target is a MutableStateFlow, a value equal to its current one produces no new
    // emission for collectors.
    fun <T> Flow<T>.launchRedirectionTo(otherFlow: MutableStateFlow<T>) {
        launchWithContext { this@launchRedirectionTo.collect { otherFlow.emit(it) } }
    }

    fun onAlertDialogUIEvent(event: AlertDialogUIEvent) = handleDialogEvent(event)

    fun handleDialogEvent(event: AlertDialogUIEvent) {
        when (event) {
            is AlertDialogUIEvent.HideAlertDialog -> {
                onAlertDialogHide()
            }

            is AlertDialogUIEvent.AlertDialogResult -> {
                onDialogResult(
                    state = event.dialog,
                    result = event.result
                )
            }
        }
    }

    // Being final, hiding always ends with a null dialog state, and subclasses cannot skip that.
    final override fun onAlertDialogHide() {
        viewModelFlows.setAlertDialogState(null)
    }

    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        // The exception is built only to carry a stack trace into the log and is never thrown, so
        // a missing override does not crash the app.
        val exception =
            IllegalStateException(
                "onAlertDialogResult not implemented, result ${result.name} was received, please implement it for the dialog ${state.requestKey}.type"
            )

        LogUtil.logThrowable(this, "onAlertDialogResult not implemented", tag, exception)
    }

}
