/*
 * Builds a playroom page that previews every corner radius token. RadiusPlayroomScreen puts a
 * toolbar above a lazy list filled by radiusPlayroomItems, one RadiusItem per Radius entry in
 * declaration order. Each item titles the token with its name and dp value and draws a square
 * rounded with that radius.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.network.mappers.radiusPlayroomItems
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun RadiusPlayroomScreen(onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The start button only calls onClose, so the caller decides what closing means.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onClose() },
            title = ToolbarTitle.SmallTitle(text = "Radius"),
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            radiusPlayroomItems()
        }
    }
}

@Composable
fun RadiusSectionTitle(text: String) {
    FontText(
        text = text,
        fontStyle = FontStyle.HEADING_REGULAR,
    )
}

/**
 * For example, RADIUS_X2 is titled "RADIUS_X2 8 dp" above a 64dp square with 8dp corners.
 */
@Composable
fun RadiusItem(radius: Radius) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        RadiusSectionTitle("${radius.name} ${radius.value.value.toInt()} dp")
        Box(
            modifier = Modifier
                .size(64.dp)
                .roundedBackground(
                    color = Colors.BackgroundBrandPrimary.value,
                    radius = radius
                )
        )
    }
}
