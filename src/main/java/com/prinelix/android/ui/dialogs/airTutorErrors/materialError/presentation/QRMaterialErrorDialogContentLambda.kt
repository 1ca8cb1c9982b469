/*
 * Renders the error content in the IDE preview with no-op callbacks and the same rounded top
 * background the dialog uses.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground

@Composable
@Preview
internal fun QRMaterialErrorDialogContentLambda() {
    // Unlike the dialog, this leaves out the tablet max-width limit and the tap-consuming
    // modifier, so only the visual layout is previewed.
    QRMaterialErrorContent(
        onChatClicked = { },
        onCloseClick = { },
        onOpenCourseClicked = { },
        modifier = Modifier
            .roundedTopBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
            .fillMaxWidth(1f),
    )
}
