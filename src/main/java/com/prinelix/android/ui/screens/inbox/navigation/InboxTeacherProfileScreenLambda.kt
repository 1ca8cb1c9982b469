/*
 * Shows the teacher profile screen for an inbox view model and passes it a remembered provider
 * that returns that view model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.teacherProfile.presentation.InboxTeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen

/**
 * Because of remember(vm), the provider keeps its identity across recompositions, and a new one is
 * built only when the view model instance changes.
 */
internal val InboxTeacherProfileScreenLambda: @Composable (InboxTeacherProfileViewModel) -> Unit = { vm ->
    TeacherProfileScreen(
        viewModel = remember(vm) { { vm } },
    )
}
