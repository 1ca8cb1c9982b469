/*
 * Wraps one shared MutableState in a no-argument callable whose behaviour is fixed by the index
 * given at construction. Some indices write a constant, a toggled value or a modified copy into
 * the state, and then invoke returns Unit. Other indices read the state and return a size, a
 * Boolean or the value cast to a specific type.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.runtime.MutableState

import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState

import kotlinx.collections.immutable.ImmutableList

/**
 * The state is typed Any?, so almost every case casts it. If the state holds a different type than
 * the case expects, the cast throws ClassCastException.
 */
class StateSetterAction(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> state.value = false
            1 -> state.value = true
            // Only trackState changes to ALL_MATERIALS. All other FastTrackState fields are
            // carried over by copy.
            2 -> state.value =
                (state.value as FastTrackState).copy(trackState = FastTrackState.TrackState.ALL_MATERIALS)

            // Flips the stored Boolean, so true becomes false. A null value makes the cast throw.
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = true
            5 -> state.value = false
            // Casts to a non-null list, so a null state throws here. Case 26 is the one that
            // tolerates null.
            6 -> return (state.value as ImmutableList<*>).size
            7 -> state.value = null
            8 -> return state.value as CardItem
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = false
            // Because null !is Skeleton is true, this returns true for a null state.
            21 -> return state.value !is QuizScreenState.Skeleton
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = true
            25 -> state.value = false
            // A list of 3 gives 3, and null gives 0.
            26 -> return (state.value as ImmutableList<*>?)?.size ?: 0
            // Indices 27 and 28 return the state as Digest and Image. Every other index not
            // listed, including negative ones, returns it as Survey.
            27 -> return state.value as StoryMediaState.Digest
            28 -> return state.value as StoryMediaState.Image
            else -> return state.value as StoryMediaState.Survey
        }
        // Reached only by the write cases. The read cases return earlier.
        return Unit
    }
}
