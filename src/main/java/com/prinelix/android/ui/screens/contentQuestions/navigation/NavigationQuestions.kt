/*
 * Hosts the questions flow in a NavHost whose start destination is an empty Box, followed by
 * questions and discussions screens that are each built through UULAComposeScreen with a Hilt view
 * model. Every route string comes from an endpoint's getRoute, given the feature controller. The
 * questions destination takes its exit animations from screenExitTransition, which reads
 * QuestionsArgs off the leaving back-stack entry. Only the discussions screen forwards the
 * caller's onBack.
 */
package com.prinelix.android.ui.screens.contentQuestions.navigation

import android.os.Build
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.exitSlideOut
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.restoreArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewModel
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionsScreen
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsScreen
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewModel

@Composable
fun QuestionsNavHost(
    controller: NavHostController,
    featureController: () -> IFeatureController,
    modifier: Modifier,
    onBack: (() -> Unit)? = null
) {
    // remember fixes the start route across recompositions, so featureController is called only
    // once for it. The graph builder below calls featureController again for each route.
    val startRoute = remember {
        with(NavEndpointsQuestions) {
            emptyComposeEndpoint.getRoute(featureController = featureController())
        }
    }
    NavHost(
        navController = controller,
        startDestination = startRoute,
        modifier = modifier
    ) {
        with(NavEndpointsQuestions) {
            // The start destination draws an empty Box, so nothing is visible until the controller
            // navigates to questions or discussions.
            composable(route = startRoute) {
                Box(modifier = Modifier)
            }
            composable(
                route = questionsEndpoint.getRoute(featureController = featureController()),
                enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
                exitTransition = { screenExitTransition(this) },
                popEnterTransition = null,
                popExitTransition = { screenExitTransition(this) }
            ) {
                // Back press keeps UULAComposeScreen's default (the view model navigates back),
                // while the discussions screen passes the caller's onBack.
                UULAComposeScreen(
                    { viewModel: QuestionsViewModel ->
                        QuestionsScreen { viewModel }
                    },
                    hiltViewModel<QuestionsViewModel>(),
                    withLoader = false
                )
            }
            composable(
                route = discussionsEndpoint.getRoute(featureController = featureController()),
                enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
                exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
                popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
                popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) },
            ) {
                // Pop transitions slide toward End, the reverse of the forward Start slides, so
                // going back mirrors going forward.
                UULAComposeScreen(
                    { viewModel: DiscussionViewModel ->
                        DiscussionsScreen { viewModel }
                    },
                    hiltViewModel<DiscussionViewModel>(),
                    { onBack?.invoke() },
                    false
                )
            }
        }
    }
}

/**
 * Returns the exit animation for the entry being left, which is initialState, based on the
 * animation field of its QuestionsArgs.
 */
fun screenExitTransition(
    anim: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = with(anim) {
    val entry = initialState
    // Args come from the saved state first, then from the entry's arguments bundle
    val args = restoreArgs(entry.savedStateHandle, simpleNameOf(QuestionsArgs::class)) as QuestionsArgs?
        ?: run {
            val bundle = entry.arguments
            val bundleArgs: EmptyArgs? = if (bundle != null) {
                val key = simpleNameOf(QuestionsArgs::class)
                // API 33 added the typed getParcelable. Older versions use the untyped overload
                // and cast the result.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, QuestionsArgs::class.java)
                } else {
                    bundle.getParcelable(key) as QuestionsArgs?
                }
            } else {
                null
            }
            bundleArgs as? QuestionsArgs
        }
    // Null args or an unmatched animation fall to else. For example, SLIDE_FROM_END gives
    // a 300 ms fade, while null gives fadeOut(tween(0,0)), which has zero duration and zero delay,
    // so the screen vanishes at once.
    when(args?.animation) {
        ScreenAnimation.SLIDE_FROM_END -> fadeOut(tween(durationMillis = 300))
        ScreenAnimation.BOTTOM_SHEET -> exitSlideOut()
        else -> fadeOut(tween(0,0))
    }
}
