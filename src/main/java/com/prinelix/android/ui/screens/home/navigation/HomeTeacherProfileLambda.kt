/*
 * Builds the teacher profile destination: Hilt provides a HomeTeacherProfileViewModel, and
 * UULAComposeScreen renders TeacherProfileScreen with it.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.teacherProfile.presentation.HomeTeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen

/**
 * Repeated compositions for the same back stack entry get the same view model instance, because
 * hiltViewModel looks it up in that entry's store.
 */
@Composable
fun HomeTeacherProfileLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = { model -> TeacherProfileScreen(remember(model) { { model } }) },
    viewModel = hiltViewModel<HomeTeacherProfileViewModel>(),
)
