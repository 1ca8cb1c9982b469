/*
 * Wraps ItemsList in a surface with rounded corners and an elevated background color. The surface
 * is padded vertically by contentTopPadding, the same value CommonPopupPicker.kt takes from
 * Consts.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

@Composable
fun CommonPopupPicker3() {
    val cornerShape = Radius.RADIUS_X2.roundedCornerShape()
    val surfaceColor = Colors.BackgroundElevation3.value
    Surface(
        modifier = Modifier.padding(vertical = contentTopPadding),
        shape = cornerShape,
        color = surfaceColor,
    ) {
        // The list takes the vertical room its content needs inside the surface.
        ItemsList(Modifier)
    }
}
