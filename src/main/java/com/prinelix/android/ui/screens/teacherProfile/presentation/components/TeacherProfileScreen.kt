/*
 * Connects the teacher profile view model to Compose. The outer overload wraps the model's view
 * state in a lambda and binds its onUIEvent, and the inner overload renders from those. The inner
 * overload forwards one-shot URL and share flows to the current context, then picks the full
 * profile or a skeleton from the collected screen state. Every action goes through onUIEvent.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.openUrl
import com.prinelix.android.arch.utils.shareText
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileUIEvent
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewState

@Composable
fun TeacherProfileScreen(viewModel: () -> TeacherProfileViewModel) {
    // Keying on the provider keeps one lambda across recompositions, and viewState is read only
    // when the inner overload calls it.
    val viewState = remember(viewModel) { { viewModel().viewState } }
    val model = viewModel()

    // Remembering the bound reference per model hands children a stable callback, so they aren't
    // recomposed just for a new lambda.
    TeacherProfileScreen(viewState, remember(model) { model::onUIEvent })
}

@Composable
fun TeacherProfileScreen(
    viewState: () -> TeacherProfileViewState,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    val context = currentContext()
    val state = viewState()
    // One-shot events: open a link, or launch the share sheet with the given intent extras
    state.openUrlEvents.collectAsEffect(block = remember<suspend (String) -> Unit>(context) { { context.openUrl(it) } })
    state.shareEvents.collectAsEffect(block = remember<suspend (Map<String, String>) -> Unit>(context) { { context.shareText(it) } })

    val screenState = state.screenState.collectAsState()
    val videoPlayerArgs = state.videoPlayerArgs.collectAsState()

    // The screen state is shadowed by its current value, so the branch is smart-cast and rerun
    // whenever the flow emits.
    when (val screenState = screenState.value) {
        is TeacherProfileScreenState.Profile -> {
            TeacherProfileHeader(
                state = screenState,
                videoPlayerArgs = videoPlayerArgs.value,
                videoPlayerCommandsFlow = remember(viewState) { { viewState().videoPlayerCommands } },
                onUIEvent = onUIEvent
            )
        }

        is TeacherProfileScreenState.Skeleton -> {
            // The skeleton offers only a back action, sent as BackButtonClicked.
            SkeletonScreen(onBackClicked = remember(onUIEvent) { { onUIEvent(TeacherProfileUIEvent.BackButtonClicked) } })
        }
    }
}
