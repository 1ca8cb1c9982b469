/*
 * Returns the given modifier with SpacingKt.horizontalSpacing added as padding on both left and
 * right, ignoring the changed argument; the padding call sits between composer.r, with this
 * object's own key, and composer.o.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.SpacingKt

internal object TabletMaxWidth : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.r(1628036533)
        val padded = modifier.padding(horizontal = SpacingKt.horizontalSpacing)
        composer.o()
        return padded
    }
}
