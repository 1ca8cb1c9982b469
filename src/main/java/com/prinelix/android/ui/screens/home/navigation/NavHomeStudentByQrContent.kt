/*
 * Shows StudentByQrScreen for a supplied HomeStudentByQrViewModel, passing it a
 * provider lambda built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.studentByQr.presentation.HomeStudentByQrViewModel
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrScreen

internal object NavHomeStudentByQrContent {
    /**
     * The model is an argument, so the caller picks which instance and scope it comes from.
     */
    val content: @Composable (HomeStudentByQrViewModel) -> Unit = { model ->
        // Callback bound to the view model, recreated only when the model changes
        val resolver = remember(model) { { model } }
        StudentByQrScreen(resolver)
    }
}
