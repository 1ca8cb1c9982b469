/*
 * Preview content that stacks two NextMaterialCard instances in a column, one for each large
 * fullscreen modal type. Both pass a NextMaterial with no list element and an empty load24
 * callback.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

@Composable
private fun ColumnScope.BigNextButtonPreviewContent() {
    // The tablet variant comes first. It differs from the card below only in modalType, so the two
    // show how layout changes between tablet and mobile.
    NextMaterialCard(
        nextMaterial = VideoPracticeState.NextMaterial(listElement = null),
        modalType = PracticeModalType.FULLSCREEN_TABLET_LARGE,
        load24 = {}
    )

    NextMaterialCard(
        nextMaterial = VideoPracticeState.NextMaterial(listElement = null),
        modalType = PracticeModalType.FULLSCREEN_MOBILE_LARGE,
        load24 = {}
    )
}
