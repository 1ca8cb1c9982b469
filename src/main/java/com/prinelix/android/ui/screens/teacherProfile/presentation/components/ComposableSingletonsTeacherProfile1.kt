package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.models.mock.TeacherProfileMock
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.toProfileState

// Teacher profile screen filled with mocked data.
val teacherProfileScreenContent: @Composable () -> Unit =
    {
        TeacherProfileScreen(
            toProfileState(TeacherProfileMock.createSampleProfile(), "Share", true, true),
            {}
        )
    }
