package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import androidx.compose.runtime.Composable

// Dialog content with no-op callbacks and the default modifier.
internal val QRCodeNotFoundDialogSingletonLambda: @Composable () -> Unit = {
    QRCodeNotFoundDialog(onClose = {}, onNavigateBack = {})
}
