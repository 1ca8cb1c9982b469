/*
 * Lazy-list item that passes its nullable ExplanationData straight to ExplanationBlock; a null
 * value is forwarded unchanged, so that composable handles the absent case.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData

internal class ExplanationBlockItem(
    private val explanation: ExplanationData?
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ExplanationBlock(explanation = explanation)
    }
}
