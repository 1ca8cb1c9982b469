/*
 * Turns one MutableState and a kind into a no-argument action that can be passed as a callback.
 * Kinds 1 and 2 set the state to true, kinds 5 and above flip a Boolean, and kind 0 reads the
 * state as video media.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.MutableState

import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState

import io.intercom.android.sdk.survey.ui.questiontype.dropdown.a
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.f

// No-argument actions on a single state; kind selects which one runs.
class StateActions(val state: MutableState<Any?>, val kind: Int) : () -> Any? {

    /**
     * The casts throw if the stored value has another type, for example when a null state is
     * flipped.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> state.value as StoryMediaState.Video
        1 -> {
            state.value = true
            Unit
        }
        2 -> {
            state.value = true
            Unit
        }
        3 -> f(state)
        4 -> a(state)
        5 -> {
            state.value = !(state.value as Boolean)
            Unit
        }
        else -> {
            state.value = !(state.value as Boolean)
            Unit
        }
    }
}
