/*
 * Dispatches each global action to the main view model. Some actions navigate, log out or reload
 * data through its controllers. Others push a value into its event or state flows for the activity
 * to react to. observeGlobalActions creates one collector per collection and suspends while the
 * flow emits, so actions are handled one at a time in emission order.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonActivityViewModelFlows
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalActionCollector(
    private val viewModel: MainActivityViewModel,
) : FlowCollector<GlobalAction> {

    /**
     * Runs in the collecting coroutine, so a branch that suspends delays handling of the next
     * action.
     */
    override suspend fun emit(value: GlobalAction) {
        with(viewModel) {
            when (value) {
                is GlobalAction.ShowMaintenance -> { // Показать окно тех. работ
                    navigationController.navigate(NavEndpoint.MAINTENANCE)
                }

                is GlobalAction.PerformVibration -> { // Вибрация
                    viewModelFlows.vibrationEvents.tryEmit(value.hapticType)
                }

                is GlobalAction.ResetAndReload -> { // Сброс и перезагрузка
                    // Receives the whole action object rather than unpacked fields.
                    resetAndReload(value)
                }

                is GlobalAction.ShowPostponedError -> { // Отложенная ошибка
                    (viewModelFlows as CommonActivityViewModelFlows<*>).let { flow ->
                        flow.lastError?.let { error ->
                            when (error.type) {
                                // Only ERROR_DIALOG errors produce a dialog. The error's own
                                // message is used when present, otherwise a default string
                                // resource; title and button text always come from string
                                // resources.
                                ApiErrorType.ERROR_DIALOG -> {
                                    // Заголовок, текст по умолчанию и кнопка диалога ошибки
                                    showErrorDialog(
                                        title = resourceUtils.getStringById(2132017653),
                                        description = error.message ?: resourceUtils.getStringById(2132017652),
                                        buttonText = resourceUtils.getStringById(2132017651),
                                    )
                                }
                                else -> {

                                }
                            }
                        }

                        // Runs even when lastError was already null or its type was not DIALOG. A
                        // postponed error is therefore consumed by the first ShowPostponedError,
                        // whether or not it was shown.
                        flow.lastError = null
                    }
                }

                is GlobalAction.Logout -> { // Выход из аккаунта
                    logout()
                }

                is GlobalAction.ReloadUser -> { // Перезагрузка данных о пользователе
                    userController.fetchCurrentUser()
                }

                is GlobalAction.ReloadUserIfEmpty -> { // Подгрузка данных пользователя, если они пустые
                    userController.reloadUserIfEmpty()
                }

                is GlobalAction.FinishApp -> { // Завершение работы приложения
                    viewModelFlows.finishAppEvents.tryEmit(Unit)
                }

                is GlobalAction.FullscreenStateChanged -> { // Смена полноэкранного режима
                    // Sets a value instead of emitting an event, so the latest fullscreen flag
                    // stays readable by anyone collecting it later.
                    viewModelFlows.fullscreenState.value = value.isFullscreen
                }

                is GlobalAction.AlertDialog -> { // Показать диалог
                    viewModelFlows.showDialog(value.dialog)
                }

                is GlobalAction.OpenLink -> {
                    viewModelFlows.openLinkEvents.tryEmit(value.url)
                }
            }
        }
    }
}

/**
 * Suspends for as long as the flow emits; cancelling the calling coroutine stops the dispatch.
 */
suspend fun MainActivityViewModel.observeGlobalActions(flow: Flow<GlobalAction>) {
    flow.collect(GlobalActionCollector(this))
}
