/*
 * Acts as a two-argument lambda that holds one boolean, and kind picks which body runs. Each body
 * casts its arguments to the types it expects. Kinds 0, 2 and 3, and any other value, call a
 * composable with the flag and the composer and return Unit. Kind 1 returns a grid span for a
 * College item.
 */
package com.prinelix.android.arch.utils

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.logoSize
import com.prinelix.android.ui.screens.lesson.presentation.components.FileMaterialStatus
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ProgressSegment
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.AnswerBorder

/**
 * Shared function object capturing one boolean; [kind] selects which body runs.
 */
class ComposableWrapperFunction(
    private val flag: Boolean,
    ignored: Int,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * The one-argument form always selects kind 1, the grid span body.
     */
    constructor(flag: Boolean) : this(flag, 0, 1)

    /**
     * Arguments are cast without checks, so a call whose argument types do not match kind throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as Composer
                second as Int
                FlagDependentContent(flag, composer, updateChangedFlags(1))
                Unit
            }

            1 -> {
                first as LazyGridItemSpanScope
                second as College
                logoSize
                // A false flag makes each item take two grid cells, and a true flag makes it take
                // one.
                GridItemSpan(if (!flag) 2 else 1)
            }

            2 -> {
                val composer = first as Composer
                second as Int
                FileMaterialStatus(flag, composer, updateChangedFlags(1))
                Unit
            }

            3 -> {
                val composer = first as Composer
                second as Int
                ProgressSegment(flag, composer, updateChangedFlags(7))
                Unit
            }

            else -> {
                val composer = first as Composer
                second as Int
                AnswerBorder(flag, composer, updateChangedFlags(7))
                Unit
            }
        }
    }
}
