/*
 * Previews PracticeCenterLevelBadge for four levels, Noob, Sweet, Hero and Legend in that order.
 * The badges are stacked in a centered column with badge padding and item spacing between them.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.widjets.compose.badgePadding
import com.prinelix.android.ui.common.widjets.compose.itemSpacing

@CombinedPreview
@Composable
private fun PracticeCenterLevelBadgePreview() {
    Column(
        modifier = Modifier.padding(badgePadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PracticeCenterLevelBadge(
            level = PracticeCenterLevel.Noob,
            type = PracticeCenterProgressType.Common,
        )

        PracticeCenterLevelBadge(
            level = PracticeCenterLevel.Sweet,
            type = PracticeCenterProgressType.Common,
        )

        // Hero is the only badge paired with FixMistakes, so the column shows that type once while
        // the other three use Common.
        PracticeCenterLevelBadge(
            level = PracticeCenterLevel.Hero,
            type = PracticeCenterProgressType.FixMistakes,
        )

        PracticeCenterLevelBadge(
            level = PracticeCenterLevel.Legend,
            type = PracticeCenterProgressType.Common,
        )
    }
}
