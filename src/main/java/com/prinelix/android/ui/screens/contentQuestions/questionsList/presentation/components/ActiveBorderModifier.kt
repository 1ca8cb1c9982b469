/*
 * Modifier transform for the avatar border. It wraps the given modifier using BorderKt.a with
 * width 1f, Colors.BorderBasicActive and RoundedCornerShapeKt.a, between composer.r and
 * composer.o. The row hands it to thenIf with showAvatarBorder, and changed is never read.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.Colors

/** Border around the avatar when the question is active. */
internal object ActiveBorderModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.r(234968188)
        val bordered = BorderKt.a(
            modifier,
            1f,
            Colors.BorderBasicActive.getValue_0d7_KjU(),
            RoundedCornerShapeKt.a,
        )
        composer.o()
        return bordered
    }
}
