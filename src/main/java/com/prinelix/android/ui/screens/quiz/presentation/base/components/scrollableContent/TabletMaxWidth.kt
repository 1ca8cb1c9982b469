/*
 * Returns the given modifier with horizontalSpacing added as padding on both left and
 * right, ignoring the changed argument; the padding call sits between composer.startReplaceGroup, with this
 * object's own key, and composer.endReplaceGroup.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
internal object TabletMaxWidth : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceGroup(1628036533)
        val padded = modifier.padding(horizontal = horizontalSpacing)
        composer.endReplaceGroup()
        return padded
    }
}
