/*
 * Supplies sample view states to Compose previews through PreviewParameterProvider, covering the
 * skeleton and a mocked teacher profile. Each field is a fixed value wrapped in a
 * MutableStateFlow, with an empty string, an empty map and an empty flow filling the remaining
 * fields, so previews need no view model or network.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.mock.TeacherProfileMock
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.toProfileState
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

internal class TeacherProfilePreviewProvider : PreviewParameterProvider<TeacherProfileViewState> {

    /**
     * This is a getter, so every read builds fresh flows. The order is skeleton with default video
     * args, then the mocked profile with null video args, then the mocked profile with default
     * video args.
     */
    override val values: Sequence<TeacherProfileViewState>
        get() = sequenceOf(
            TeacherProfileViewState(
                MutableStateFlow(TeacherProfileScreenState.Skeleton),
                MutableStateFlow(VideoPlayerArgs.default),
                MutableStateFlow(""),
                MutableStateFlow(emptyMap()),
                emptyFlow(),
            ),
            TeacherProfileViewState(
                MutableStateFlow(TeacherProfileMock.createSampleProfile().toProfileState("Share", true, true)),
                MutableStateFlow(null),
                MutableStateFlow(""),
                MutableStateFlow(emptyMap()),
                emptyFlow(),
            ),
            TeacherProfileViewState(
                MutableStateFlow(TeacherProfileMock.createSampleProfile().toProfileState("Share", true, true)),
                MutableStateFlow(VideoPlayerArgs.default),
                MutableStateFlow(""),
                MutableStateFlow(emptyMap()),
                emptyFlow(),
            ),
        )
}
