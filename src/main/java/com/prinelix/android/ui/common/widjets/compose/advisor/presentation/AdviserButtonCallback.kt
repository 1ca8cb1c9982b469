/*
 * Acts as a no-argument callback over two shared MutableState holders, with mode choosing the
 * action. Modes 0 and 1 both flip the pair, mode 2 resets it, mode 3 only tests it, and other
 * modes copy the primary into the secondary.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.presentation

import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

// Shared callback whose action on the two states is selected by [mode].
class AdviserButtonCallback(
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val mode: Int,
) : () -> Any {
    /**
     * The assignment branches yield Unit and mode 3 yields a Boolean, hence the Any result.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            // Both values must be non-null Booleans or the cast throws; mode 2 resets both to
            // false so they stay valid here.
            primaryState.value = !(primaryState.value as Boolean)
            secondaryState.value = !(secondaryState.value as Boolean)
        }
        1 -> {
            primaryState.value = !(primaryState.value as Boolean)
            secondaryState.value = !(secondaryState.value as Boolean)
        }
        2 -> {
            primaryState.value = false
            secondaryState.value = false
        }
        3 -> {
            primaryState.value == false && secondaryState.value is HeaderActionState.Subscribe
        }
        else -> {
            // This throws if the primary does not hold a StoryQuizScreenState.
            val nextState = primaryState.value as StoryQuizScreenState
            secondaryState.value = nextState
        }
    }
}
