/*
 * Draws one related-question row for the lazy list, used by QuizContentLazyListBuilder as the item
 * content of its question rows. For each index it builds change flags from the incoming int. It
 * then either renders ScrollableContentComposable for items[index] with onEvent, or calls
 * composer.m().
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

class ScrollableItems3(
    private val items: List<QuestionListItemDto>,
    private val onEvent: Function1<QuizUIEvent, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        int: Int
    ) {
        // Record in the change flags whether the scope and the index changed
        var flags = int
        // A bit is added only when the caller left both bits of mask 6 clear; for int 0, q
        // returning true gives flags 4 and false gives 2.
        if ((int and 6) == 0) {
            val changed = composer.q(scope)
            flags = flags or if (changed) 4 else 2
        }
        // The same rule for mask 0x30: with those bits clear, u returning true adds 0x20 and false
        // adds 0x10.
        if ((int and 0x30) == 0) {
            val changed = composer.u(index)
            flags = flags or if (changed) 0x20 else 0x10
        }
        // composer.B gets the low bit of flags and whether flags masked by 0x93 differ from 0x92;
        // for int 0 with q and u both false, flags are 0x12, so the second argument is true.
        if (composer.B(flags and 1, (flags and 0x93) != 0x92)) {
            val item: QuestionListItemDto = items[index]
            composer.r(2093187341)
            ScrollableContentComposable(item = item, onEvent = onEvent, composer = composer, int = 0)
            composer.o()
        } else {
            composer.m()
        }
    }
}
