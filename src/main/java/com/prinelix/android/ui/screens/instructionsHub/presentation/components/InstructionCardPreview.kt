/*
 * Lays out four sample InstructionCards in two rows of two, spaced 16dp apart both ways. Together
 * they cover long and short names and the NEW, WATCHED and COMPLETED statuses. Each card takes
 * weight 1f, so both cards in a row split the width left after the 16dp gap equally. Because the
 * long and short names sit side by side, the cards can end up with different heights, and
 * Alignment.Top lines them up at their top edges.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItemStatus

@Composable
internal fun InstructionCardPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The first and third InstructionItem arguments are empty strings in every sample.
            // Only the name and the status vary between cards.
            InstructionCard(
                modifier = Modifier.weight(1f),
                item = InstructionItem(
                    "",
                    "Some instruction name long long long instruction name",
                    "",
                    InstructionItemStatus.NEW,
                ),
            )
            InstructionCard(
                modifier = Modifier.weight(1f),
                item = InstructionItem(
                    "",
                    "Some instruction",
                    "",
                    InstructionItemStatus.WATCHED,
                ),
            )
        }
        // This row repeats the long and short name pairing with both cards COMPLETED, so the
        // completed style can be checked at two text lengths.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            InstructionCard(
                modifier = Modifier.weight(1f),
                item = InstructionItem(
                    "",
                    "Some instruction name long long long instruction name",
                    "",
                    InstructionItemStatus.COMPLETED,
                ),
            )
            InstructionCard(
                modifier = Modifier.weight(1f),
                item = InstructionItem(
                    "",
                    "Some instruction",
                    "",
                    InstructionItemStatus.COMPLETED,
                ),
            )
        }
    }
}
