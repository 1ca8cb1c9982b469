/*
 * Defines previewLambda, a shared composable block with a ColumnScope receiver. It lays out three
 * rows of PracticeCenterQuestionGridItem, one row per status and type pairing: 3 Success/Core, 4
 * Mistake/Hard and 5 Unanswered/Common. Each item takes equal weight, so items in a row split the
 * width evenly and shrink as the count grows. This lets the rows compare item sizes at 3, 4 and 5
 * per row.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState

/**
 * The ColumnScope receiver means a Column-style caller must invoke this block. The three Rows are
 * its direct children and stack vertically.
 */
internal val previewLambda: @Composable (ColumnScope.() -> Unit) = {

    Row(
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(3) {
            // weight(1f) comes from the enclosing Row's scope. With equal weights, each of the 3
            // items gets a third of the width left after two itemSpacing gaps.
            PracticeCenterQuestionGridItem(
                state = PracticeCenterQuestionState(
                    status = PracticeCenterQuestionState.Status.Success,
                    type = PracticeCenterQuestionState.Type.Core
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(4) {
            // Four items leave three itemSpacing gaps, and the remaining width is split into
            // quarters.
            PracticeCenterQuestionGridItem(
                state = PracticeCenterQuestionState(
                    status = PracticeCenterQuestionState.Status.Mistake,
                    type = PracticeCenterQuestionState.Type.Hard
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(5) {
            PracticeCenterQuestionGridItem(
                state = PracticeCenterQuestionState(
                    status = PracticeCenterQuestionState.Status.Unanswered,
                    type = PracticeCenterQuestionState.Type.Common
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
