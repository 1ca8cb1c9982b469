/*
 * Feeds three view states to Compose previews: loading, content built with both mock arguments
 * null, and content built with 75 and 15, so the screen can be checked with and without progress
 * values.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenStateMock
import com.prinelix.android.ui.screens.practiceUnified.presentation.CourseUnifiedViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.sequences.Sequence

class CourseUnifiedPracticePreviewProvider : PreviewParameterProvider<CourseUnifiedViewState> {

    /**
     * This is a getter, so each read builds fresh MutableStateFlow instances; the second flow is
     * null in all three states.
     */
    override val values: Sequence<CourseUnifiedViewState>
        get() = sequenceOf(
            CourseUnifiedViewState(
                MutableStateFlow(CourseUnifiedPracticeScreenState.Loading),
                MutableStateFlow(null),
            ),
            CourseUnifiedViewState(
                MutableStateFlow(CourseUnifiedPracticeScreenStateMock.createMockContent(null, null)),
                MutableStateFlow(null),
            ),
            CourseUnifiedViewState(
                MutableStateFlow(CourseUnifiedPracticeScreenStateMock.createMockContent(75, 15)),
                MutableStateFlow(null),
            ),
        )
}
