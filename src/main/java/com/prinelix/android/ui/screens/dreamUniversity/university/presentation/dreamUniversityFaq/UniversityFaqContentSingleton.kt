/*
 * Renders the FAQ list from FaqQuestionMock with a click handler that does nothing; the operator
 * invoke lets it be called as UniversityFaqContentSingleton().
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.models.mock.FaqQuestionMock
import kotlinx.collections.immutable.toImmutableList

object UniversityFaqContentSingleton {
    @Composable
    operator fun invoke() {
        UniversityFaqContent(
            onFaqButtonClicked = remember { {} },
            faqQuestions = FaqQuestionMock.createFaqQuestions().toImmutableList()
        )
    }
}
