package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.models.mock.TeacherProfileMock
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.toProfileState

// Teacher profile preview filled with mocked data.
val teacherProfilePreviewContent: @Composable () -> Unit =
    {
        TeacherProfilePreview(
            toProfileState(TeacherProfileMock.createSampleProfile(), "Share", true, true),
            {}
        )
    }
