/*
 * Shows a screen with a toolbar and one large button for each OverlayColor. Tapping a button
 * stores that color in remembered state. While a color is stored, a full-size ColoredOverlay is
 * drawn on top of everything, and tapping it clears the state so the buttons show again. The outer
 * Box stacks the overlay over the Column, so it covers the toolbar as well.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.ColoredOverlay
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun OverlayScreen(goBack: () -> Unit) {
    // Null means no overlay is shown; remember keeps the choice across recompositions but drops it
    // once this composable leaves composition.
    val chosenColor = remember { mutableStateOf<OverlayColor?>(null) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UULAToolbar(
                leftToolbarButtons = ToolbarButton.defaultImageButton { goBack() },
                centerTitle = ToolbarTitle.SmallTitle("Overlay")
            )

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .tabletContentFixedWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One button per enum entry, in declaration order, so adding an entry adds a
                    // button with no other change here.
                    OverlayColor.entries.forEach { color ->
                        ColorButton(color) {
                            chosenColor.value = it
                        }
                    }
                }
            }
        }

        // Tapping the overlay dismisses it.
        chosenColor.value?.let {
            // Drawn after the Column inside the same Box, so it sits above the content and
            // receives taps that would otherwise reach the buttons beneath.
            ColoredOverlay(it, modifier = Modifier.fillMaxSize().clickableWithoutRipple {
                chosenColor.value = null
            }
            )
        }
    }
}

@Composable
private fun ColorButton(color: OverlayColor, onClick: (OverlayColor) -> Unit) {
    // The label is the constant's name lowercased, so a constant named RED would read "red".
    UULAButtonLarge(
        onClick = { onClick(color) },
        text = color.name.lowercase()
    )
}
