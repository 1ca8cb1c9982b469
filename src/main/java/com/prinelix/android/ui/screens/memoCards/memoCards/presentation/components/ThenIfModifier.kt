/*
 * Composable modifier step that adds ScreenHorizontalPadding on both horizontal sides of the
 * incoming modifier.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding

internal class ThenIfModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(horizontal = ScreenHorizontalPadding)
    }

    /**
     * A single shared instance is used by CardContent inside thenIf, so no new object is made for
     * each call.
     */
    companion object {
        val paddingModifierInstance = ThenIfModifier()
    }
}
