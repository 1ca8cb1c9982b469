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
import com.prinelix.android.arch.presentation.CommonActivityViewModelFlows
import com.prinelix.android.arch.utils.ext.extractErrorMessage
import com.prinelix.android.arch.utils.ext.extractErrorMessageRes
import com.prinelix.android.arch.utils.ext.logEvent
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
                logEvent(
                    this.logTag + "_on_error",
                    "errorMessage" to (error?.message.orEmpty()),
                    "errorCode" to (error?.code?.toString().orEmpty()),
                    "errorType" to (error?.type?.name.orEmpty())
                )

                when {
                    error != null && error.retryable -> {
                        when (error.type) {
                            // These five types give an inline message placed according to onTop,
                            // not a dialog.
                            ApiErrorType.BAD_REQUEST,
                            ApiErrorType.INVALID_DATA,
                            ApiErrorType.CONFLICT,
                            ApiErrorType.SERVER_BUSY,
                            ApiErrorType.PAYMENT_REQUIRED -> {
                                // A missing resource id becomes 0, and only a positive id is used.
                                // Otherwise the raw server message is shown instead.
                                val errorMessage = error.extractErrorMessageRes() ?: 0
                                val onTop = event.onTop
                                if (errorMessage > 0) {
                                    showMessage(getString(errorMessage), onTop)
                                } else {
                                    showMessage(error.message, onTop)
                                }
                            }

                            ApiErrorType.UNAUTHORIZED,
                            ApiErrorType.FORBIDDEN -> {
                                // These types get a modal dialog with the generic alert title and
                                // OK label. The body comes from extractErrorMessage using the view
                                // model's resource helper.
                                val errorMessage = error.extractErrorMessage((viewModel as MainActivityViewModel).resourceUtils)
                                val okLabel = getString(R.string.uula_ok)
                                val title = getString(R.string.uula_alert_title)
                                (viewModel as MainActivityViewModel).showErrorDialog(title, errorMessage, okLabel)
                            }

                            ApiErrorType.MAX_SESSIONS_EXCEEDED -> {
                                // Nothing is shown directly here. The error is stored on the flows
                                // object as lastError, retyped to SESSIONS_LIMIT_EXCEEDED with the
                                // same message.
                                val message = error.message
                                ((viewModel as MainActivityViewModel).viewModelFlows as CommonActivityViewModelFlows).lastError = ApiError(
                                    type = ApiErrorType.SESSIONS_LIMIT_EXCEEDED,
                                    message = message
                                )
                            }

                            ApiErrorType.APP_VERSION_IS_OUT_OF_DATE -> (viewModel as MainActivityViewModel).appVersionController.onVersionOutdated()

                            ApiErrorType.NO_INTERNET_CONNECTION -> ((viewModel as MainActivityViewModel).viewModelFlows as CommonActivityViewModelFlows).showDialog(Dialog.NETWORK_CONNECTION_PROBLEM)

                            ApiErrorType.CUSTOM_ERROR_DIALOG_WITH_TITLE,
                            ApiErrorType.INTERNAL_SERVER_ERROR -> {
                                val message = error.message
                                val vm = viewModel as MainActivityViewModel
                                val flows = vm.viewModelFlows as CommonActivityViewModelFlows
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
                                flows.showAlertDialog(
                                    AlertDialogState.AlertDialogStateStrings(title, text, button)
                                )
                            }

                            ApiErrorType.CAUTION_SNACKBAR,
                            ApiErrorType.CUSTOM_ERROR_SNACKBAR -> {
                                // Display message first, then the error message, then the default text
                                val message = error.displayMessage?.ifEmpty { error.message }
                                    ?: getString(R.string.uula_error_snackbar_default)
                                // Both caution and custom-error types use the Caution snackbar
                                // style.
                                showSnackbar(
                                    SnackbarVisuals(
                                        message = message,
                                        type = SnackbarType.Caution
                                    )
                                )
                            }

                            ApiErrorType.CUSTOM_ERROR_DIALOG -> {
                                // The title and button label are passed as null, so only the
                                // message is given to showErrorDialog.
                                val message = error.message
                                (viewModel as MainActivityViewModel).showErrorDialog(null, message, null)
                            }

                            ApiErrorType.CUSTOM_SUCCESS_SNACKBAR -> {
                                val message = error.message
                                // A null message leaves the apply block with no snackbar, while an
                                // empty string still shows one.
                                if (message == null) {
                                    return@apply
                                }
                                // Success snackbars are the only ones built here with clickable
                                // set.
                                showSnackbar(
                                    SnackbarVisuals(
                                        message = message,
                                        type = SnackbarType.Positive,
                                        clickable = true
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
