/*
 * Lazy-list item content that renders the wrapped composable with a Modifier carrying top padding
 * of itemSpacing; the LazyItemScope argument is accepted but not used.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.itemSpacing

internal class SingleItemPaddedLambda(
    private val content: @Composable (Modifier) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        content(Modifier.padding(top = itemSpacing))
    }
}
