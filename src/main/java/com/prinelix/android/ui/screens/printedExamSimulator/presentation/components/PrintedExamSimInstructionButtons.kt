/*
 * Draws the row of action buttons under the printed exam simulator instructions, one button for
 * each visible entry in the screen state's button list and in the same order. The last entry
 * becomes a filled button and the others outlined ones, and its click passes that entry's event to the uiEvent callback,
 * so this composable keeps no state of its own. The row has a maximum width on tablets and more
 * side padding there than on phones.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.prinelix.android.arch.domain.dto.resolve
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.buttons.fillRowWeight
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent

import kotlinx.collections.immutable.ImmutableList
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge

@Composable
fun PrintedExamSimInstructionButtons(
    screenStateButtons: ImmutableList<PrintedExamScreenState.Button>,
    uiEvent: (PrintedExamSimulatorUIEvent) -> Unit,
) {
    Row(
        Modifier
            .tabletContentMaxWidth()
            .padding(horizontal = if (isTablet()) SpacingL else SpacingS)
            .padding(vertical = SpacingS),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingS),
    ) {
        // A single button gets the wide width, several buttons share the row equally
        val buttonModifier = Modifier
            .thenIf(screenStateButtons.size == 1) {
                // Exactly one button matches only this branch. Two or more match only the next
                // one, so the two width rules never combine. An empty list matches neither and
                // draws an empty row.
                this.buttonWidthWideModifier()
            }
            .thenIf(screenStateButtons.size > 1) {
                fillRowWeight()
            }

        // The width modifier is built once and reused for every button, with each button adding
        // its own test tag. With three buttons, all three get the same weight and so the same
        // share of the row.
        screenStateButtons.forEachIndexed { index, button ->
            if (button.visible) when (index == screenStateButtons.lastIndex) {
                // The last entry gets the filled style. The text is resolved during composition,
                // and enabled is passed straight through.
                true -> PrimaryButton(
                    { uiEvent(button.event) },
                    button.text.resolve(),
                    button.enabled,
                    modifier = buttonModifier.testTag(button.id),
                )

                // Both branches use the same event, text, enabled flag and tag, so the position only
                // changes the look.
                false -> UULAButtonLarge(
                    { uiEvent(button.event) },
                    button.text.resolve(),
                    button.enabled,
                    modifier = buttonModifier.testTag(button.id),
                )
            }
        }
    }
}
