/*
 * Makes a modifier take the whole available width, since a fraction of 1f means all of the
 * incoming maximum width.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MaterialFillWidth {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.fillMaxWidth(1f)
    }
}
