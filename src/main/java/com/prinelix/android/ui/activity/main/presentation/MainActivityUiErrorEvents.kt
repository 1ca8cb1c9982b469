/*
 * Turns error events from the API layer into feedback on the main activity. Text events go
 * straight to showMessage. Api events may wait first, are always logged under the activity's log
 * tag, and are then routed by error type to an inline message, an error or alert dialog, a
 * snackbar, the network dialog, the version controller, or a stored lastError. Only a present,
 * retryable error reaches that routing; a null or non-retryable error is logged and nothing more.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.utils.ext.getErrorMessage
import com.prinelix.android.arch.utils.ext.getErrorResId
import com.prinelix.android.arch.utils.ext.logScreenEvent
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import kotlinx.coroutines.delay

/**
 * Must run in a coroutine because the Api branch can suspend for event.delay milliseconds before
 * it logs or shows anything.
 */
suspend fun handleUiErrorEvent(event: IApiErrorCallback.ShowError, activity: MainActivity) {
    when (event) {
        is IApiErrorCallback.ShowError.Text -> {
            activity.showMessage(event.message, event.onTop)
        }

        is IApiErrorCallback.ShowError.Api -> {
            if (event.delay > 0) {
                delay(event.delay)
            }
            val error = event.error
            activity.apply {
                // Logging comes before the retryable check, so every Api event is recorded; a null
                // error logs three empty strings.
                logScreenEvent(
                    this.logTag + "_on_error",
                    "errorMessage" to (error?.message.orEmpty()),
                    "errorCode" to (error?.code?.toString().orEmpty()),
                    "errorType" to (error?.type?.name.orEmpty())
                )

                when {
                    error != null && error.retryable -> {
                        when (error.type) {
                            // These types give an inline message placed according to onTop,
                            // not a dialog.
                            ApiErrorType.ERROR,
                            ApiErrorType.INFO,
                            ApiErrorType.FIELD,
                            ApiErrorType.RECAPTCHA_ERROR,
                            ApiErrorType.NOT_FOUND,
                            ApiErrorType.HIDDEN_RESOURCE,
                            ApiErrorType.SERVER_CONNECTION_ERROR -> {
                                // A missing resource id becomes 0, and only a positive id is used.
                                // Otherwise the raw server message is shown instead.
                                val errorMessage = error.getErrorResId() ?: 0
                                val onTop = event.onTop
                                if (errorMessage > 0) {
                                    showMessage(getString(errorMessage), onTop)
                                } else {
                                    showMessage(error.message, onTop)
                                }
                            }

                            ApiErrorType.NOT_AUTHORIZED,
                            ApiErrorType.WRONG_COUNTRY,
                            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                                // These types get a modal dialog with the generic alert title and
                                // OK label. The body comes from getErrorMessage using the view
                                // model's resource helper.
                                val errorMessage = error.getErrorMessage((viewModel as MainActivityViewModel).resourceUtils)
                                val okLabel = getString(R.string.uula_ok)
                                val title = getString(R.string.uula_alert_title)
                                (viewModel as MainActivityViewModel).showErrorDialog(title, errorMessage, okLabel)
                            }

                            ApiErrorType.SESSIONS_LIMIT_EXCEEDED -> {
                                // Nothing is shown directly here. The error is stored on the flows
                                // object as lastError, retyped to ERROR_DIALOG with the same
                                // message, for GlobalAction.ShowPostponedError to show later.
                                val message = error.message.orEmpty()
                                (viewModel as MainActivityViewModel).viewModelFlows.lastError = ApiError(
                                    type = ApiErrorType.ERROR_DIALOG,
                                    message = message
                                )
                            }

                            ApiErrorType.APP_VERSION_NOT_SUPPORTED -> (viewModel as MainActivityViewModel).appVersionController.forceNeedUpdateAlert()

                            ApiErrorType.NETWORK_ERROR -> (viewModel as MainActivityViewModel).viewModelFlows.showDialog(Dialog.NETWORK_CONNECTION_PROBLEM)

                            ApiErrorType.SERVER_ERROR -> {
                                val message = error.message
                                val vm = viewModel as MainActivityViewModel
                                val flows = vm.viewModelFlows
                                val resourceUtils = vm.resourceUtils
                                // Title, fallback text and button label come from the view model's
                                // resourceUtils rather than the activity's getString.
                                val title = resourceUtils.getString(R.string.uula_error_dialog_title)
                                // Falls back to the default text when the server sent no message
                                val text = if (message.isNullOrEmpty()) {
                                    resourceUtils.getString(R.string.uula_error_dialog_message)
                                } else {
                                    message
                                }
                                val button = resourceUtils.getString(R.string.uula_error_dialog_button)
                                flows.alertDialogState =
                                    AlertDialogState.AlertDialogStateStrings(title, text, button)
                            }

                            ApiErrorType.TOO_BIG_FILE_ERROR,
                            ApiErrorType.ALREADY_ANSWERED_ERROR,
                            ApiErrorType.ALREADY_REJECTED_ERROR,
                            ApiErrorType.NO_QUESTIONS_FOR_PRACTICE,
                            ApiErrorType.RE_ASK_NOT_AVAILABLE -> {
                                // Info text first, then the error message, then the default text
                                val message = error.info.ifEmpty { error.message }
                                    ?: getString(R.string.uula_error_snackbar_default)
                                // All these types use the Caution snackbar style.
                                showSnackbar(
                                    SnackbarVisuals(
                                        message = message,
                                        type = SnackbarType.Caution
                                    )
                                )
                            }

                            ApiErrorType.ERROR_DIALOG -> {
                                // The title is empty and the button label null (the OK default),
                                // so only the message, or else the info text, is given to
                                // showErrorDialog.
                                val message = error.message.orEmpty().ifEmpty { error.info }
                                (viewModel as MainActivityViewModel).showErrorDialog("", message, null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
