/*
 * Draws the file viewer's bottom action bar: a full-size row with an elevated background and 16 dp
 * padding that holds one solid button labelled with the support_download string. Tapping the
 * button runs the onClick lambda carried by the FileViewerButton passed in, so the caller decides
 * what the tap does.
 */
package com.prinelix.android.arch.presentation.fileViewer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHorizontalPairMaxSize

@Composable
internal fun FileViewerButtons(button: FileViewerButton?) {
    // A null button means no bar at all: the composable returns before emitting the Row, so no
    // background or padding is laid out.
    button ?: return

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.BackgroundElevation3.value, RectangleShape)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        button.let {
            SolidButton(
                text = stringResource(R.string.support_download),
                modifier = buttonHorizontalPairMaxSize(),
                onClick = it.onClick,
            )
        }
    }
}
