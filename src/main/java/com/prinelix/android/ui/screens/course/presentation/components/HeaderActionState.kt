/*
 * Models the mutually exclusive states of a course header's action area as a sealed set. Every
 * state carries the teacher list and the teacher and live-stream callbacks. Continue adds its
 * progress state and a click callback, and Subscribe adds subscribe and free-preview callbacks
 * plus a flag for startable content.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
sealed interface HeaderActionState {

    val teachers: ImmutableList<Teacher>
    val onTeacherClicked: (Teacher?) -> Unit
    val onJoinLiveStreamClicked: VoidCallback

    @Immutable
    data class Continue(
        override val teachers: ImmutableList<Teacher>,
        override val onTeacherClicked: (Teacher?) -> Unit,
        override val onJoinLiveStreamClicked: VoidCallback,
        val continueState: ContinueState,
        val onContinueClick: VoidCallback,
    ) : HeaderActionState

    @Immutable
    data class Subscribe(
        override val teachers: ImmutableList<Teacher>,
        override val onTeacherClicked: (Teacher?) -> Unit,
        override val onJoinLiveStreamClicked: VoidCallback,
        val onSubscribeClicked: VoidCallback,
        val onFreePreviewClicked: VoidCallback,
        val hasContentToStart: Boolean,
    ) : HeaderActionState

    /**
     * Empty supplies an empty teacher list and no-op callbacks, so callers can read the shared
     * members without null checks.
     */
    data object Empty : HeaderActionState {

        override val teachers: ImmutableList<Teacher> = persistentListOf()

        override val onTeacherClicked: (Teacher?) -> Unit = {}

        override val onJoinLiveStreamClicked: VoidCallback = {}
    }

}
