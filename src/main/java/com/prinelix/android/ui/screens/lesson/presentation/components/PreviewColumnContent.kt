/*
 * Previews a quiz card, a flashcards card and a skeleton placeholder stacked in one PreviewColumn.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.common.widjets.compose.PreviewColumn
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice

@Preview
@Composable
private fun Preview() {
    PreviewColumn {
        // With 3 of 12 passed, the quiz bar is a quarter full and, in LTR, the counter reads 3/12.
        // The flashcards card below, at 9 of 12, is three-quarters full.
        val practice = VideoPractice(total = 12, passed = 3)
        VideoQuizPractice(practice = practice, onClick = {  })
        val practice2 = VideoPractice(total = 12, passed = 9)
        VideoFlashcardsPractice(practice = practice2, onClick = {  })
        SkeletonPracticeItem()
    }
}
