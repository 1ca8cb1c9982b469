/*
 * Wraps a practice banner state so a lazy list can draw it as one item, handing the stored state
 * to PracticeUnifiedItem with no added spacing.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItem

internal class MaterialsListPracticeBannerItem(private val banner: PracticeUnifiedBannerState) {

    @Composable
    operator fun LazyItemScope.invoke() {
        PracticeUnifiedItem(modifier = Modifier, state = banner)
    }
}
