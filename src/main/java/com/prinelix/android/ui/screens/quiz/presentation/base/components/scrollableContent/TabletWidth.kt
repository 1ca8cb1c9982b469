/*
 * Pads the given modifier horizontally by horizontalSpacing on each side and returns it,
 * exactly as TabletMaxWidth does but with a different key passed to composer.startReplaceGroup.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
internal object TabletWidth : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceGroup(-1949626907)
        val padded = modifier.padding(horizontal = horizontalSpacing)
        composer.endReplaceGroup()
        return padded
    }
}
