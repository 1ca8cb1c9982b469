/*
 * Previews the advisor button in two setups, stacked in a centered column. Each setup sits in its
 * own full-size box with its own background color and the elevated background. Each box remembers
 * two boolean states that start true. A tutorial click flips both states, and the recomposition
 * that follows rebuilds the AdviserButtonState passed to AdvisorButtonLayout. The first setup can
 * show the text hint and keeps the actions hint off, the second does the reverse, and chat clicks
 * do nothing.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.presentation

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.VerticalSpacing
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState

@Composable
fun AdvisorButtonsPreviewContent() {
    // spacedBy puts an ItemSpacing gap between the two boxes, and both are centered horizontally.
    Column(verticalArrangement = Arrangement.spacedBy(ItemSpacing), horizontalAlignment = Alignment.CenterHorizontally) {

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .background(color = Color.Green, shape = RectangleShape)
                .elevatedBackground(),
            contentAlignment = Alignment.Center,
        ) {
            // These states are remembered so a toggle survives recomposition. Every click flips
            // both together, so they always hold the same value.
            var actionsHintVisibility = remember { mutableStateOf(true) }
            var textHintVisibility = remember { mutableStateOf(true) }

            // Here animation follows the state named textHintVisibility and the text hint follows
            // the state named actionsHintVisibility. One tutorial click turns both off and the
            // next turns both back on.
            AdvisorButtonLayout(
                advisorState = AdviserButtonState(
                    animation = textHintVisibility.value,
                    textHintVisibility = actionsHintVisibility.value,
                    actionsHintVisibility = false,
                    onTutorialClicked = {
                        actionsHintVisibility.value = !actionsHintVisibility.value
                        textHintVisibility.value = !textHintVisibility.value
                    },
                    onChatClicked = {},
                ),
                modifier = Modifier.padding(horizontal = HorizontalSpacing, vertical = VerticalSpacing)
            )
        }

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .background(color = Color.Yellow, shape = RectangleShape)
                .elevatedBackground(),
            contentAlignment = Alignment.Center,
        ) {
            var actionsHintVisibility = remember { mutableStateOf(true) }
            var textHintVisibility = remember { mutableStateOf(true) }

            // This uses the same toggling as the first box, but the actions hint follows its state
            // while the text hint stays off. The padding puts VerticalSpacing on the sides and a
            // fixed 64.dp above and below.
            AdvisorButtonLayout(
                advisorState = AdviserButtonState(
                    animation = textHintVisibility.value,
                    actionsHintVisibility = actionsHintVisibility.value,
                    textHintVisibility = false,
                    onTutorialClicked = {
                        actionsHintVisibility.value = !actionsHintVisibility.value
                        textHintVisibility.value = !textHintVisibility.value
                    },
                    onChatClicked = {},
                ),
                modifier = Modifier.padding(
                    horizontal = VerticalSpacing,
                    vertical = 64.dp
                )
            )
        }
    }
}
