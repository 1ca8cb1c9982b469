/*
 * Pairs an optional solved and unsolved study guide item under one group type, so the screen can
 * show both as a single entry and check whether both are locked.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.domain.dto.ContentAccessState

@Immutable
data class LannoZaGroup(
    val solved: LannoZaItem?,
    val unsolved: LannoZaItem?,
    val groupType: LannoZaGroupType
) {
    // True when neither item is present and accessible.
    val isAllLocked: Boolean
        get() = (solved == null || solved.state == ContentAccessState.Locked) &&
            (unsolved == null || unsolved.state == ContentAccessState.Locked)
}
