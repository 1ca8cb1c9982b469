/*
 * Renders a demo page for previewing the loader: a toolbar with a back button, a card of controls,
 * and a sample text with the loader drawn over it. Two remembered states, the size choice and the
 * overlay switch, are written by the controls and read by the loader, so changing either
 * recomposes the preview at once.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.DefaultLoaderSize
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.IconLoaderSize
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.UULARadioButton
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground

@Composable
fun LoaderPlayroomScreen(goBack: () -> Unit) {
    // Size choice kept as an int: 0 means the icon-sized loader, 1 the default one. It starts at
    // 1, so "Size L" is selected on first show, and any value other than 0 also maps to the
    // default size.
    val loaderSize = remember { mutableStateOf(1)}
    // Overlay starts on, matching the switch's first checked state.
    val hasOverlay = remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            UULAToolbar(
                goBack = ToolbarButton.defaultImageButton { goBack() },
                title = ToolbarTitle.SmallTitle("Loader"),
            )

            // Modifier order matters: the 16dp padding sits outside the elevated card, the width
            // limit applies to the card, and the 8dp padding keeps the controls off its edges.
            Column(
                Modifier
                    .padding(16.dp)
                    .withElevatedCardBackground()
                    .tabletContentFixedWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // Both buttons read and write the same state, so picking one deselects the other.
                UULARadioButton(
                    selected = loaderSize.value == 0,
                    onClick = { loaderSize.value = 0 },
                    label = "Size S"
                )
                UULARadioButton(
                    selected = loaderSize.value == 1,
                    onClick = { loaderSize.value = 1 },
                    label = "Size L"
                )

                Spacer(modifier = Modifier.height(16.dp))

                PlayroomSwitchRow(
                    title = "Has overlay",
                    isChecked = hasOverlay.value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onCheckedChange = { hasOverlay.value = it }
                )
            }

            // Weight with fill false lets the preview take at most the space left below the card
            // without stretching to fill it.
            Box(
                Modifier.weight(1f, false),
                contentAlignment= Alignment.Center
            ) {
                FontText("Some text under the loader", FontStyle.HEADING_SMALL)
                // Declared after the text, so the Box draws it on top of the sample text.
                LoaderOverlay(
                    hasOverlay = hasOverlay.value,
                    size = if(loaderSize.value == 0) IconLoaderSize else DefaultLoaderSize
                )
            }
        }
    }
}
