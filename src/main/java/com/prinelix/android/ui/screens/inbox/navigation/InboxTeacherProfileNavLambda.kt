/*
 * Serves as a navigation destination's content: it obtains the inbox teacher profile view model
 * and renders it through the shared screen wrapper.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.teacherProfile.presentation.InboxTeacherProfileViewModel

/**
 * Through hiltViewModel the instance comes from the back stack entry's store, so repeated
 * compositions of this destination receive the same view model.
 */
internal val InboxTeacherProfileNavLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<InboxTeacherProfileViewModel>()
    UULAComposeScreen(inboxComposableN, viewModel)
}
