/*
 * An immutable UI model for a lesson's practice type menu, holding the lesson item, its entries
 * and the callbacks for click, dismissal, going to the lesson and being shown. @Immutable lets
 * Compose skip recomposition when an equal instance arrives.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

import kotlinx.collections.immutable.ImmutableList

@Immutable
data class CoursePracticeUnifiedTypeMenu(
    val lessonItem: CourseUnifiedItem,

    val items: ImmutableList<MenuItem>,

    val onTypeClicked: (MenuItem) -> Unit,
    val onDismiss: () -> Unit,
    val onGoToLesson: () -> Unit,
    val onShown: () -> Unit,
) {
    /**
     * Every entry exposes a State; Questions also carries its level, while the other entries carry
     * only the state.
     */
    sealed class MenuItem(open val state: State)

    data class Questions(
        override val state: State,
        val level: PracticeCenterLevel,
    ) : MenuItem(state)

    data class MemoryGame(override val state: State) : MenuItem(state)
    data class Flashcards(override val state: State) : MenuItem(state)

    enum class State {
        Locked,
        Finished,
        Default
    }
}
