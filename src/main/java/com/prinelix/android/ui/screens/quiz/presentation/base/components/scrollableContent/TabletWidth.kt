/*
 * Pads the given modifier horizontally by SpacingKt.horizontalSpacing on each side and returns it,
 * exactly as TabletMaxWidth does but with a different key passed to composer.r.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.SpacingKt

internal object TabletWidth : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.r(-1949626907)
        val padded = modifier.padding(horizontal = SpacingKt.horizontalSpacing)
        composer.o()
        return padded
    }
}
