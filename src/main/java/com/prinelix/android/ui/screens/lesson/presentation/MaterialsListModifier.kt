/*
 * Appends shimmerIfNotPreview to the caller's modifier, keeping every modifier already in its
 * chain.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview

private object MaterialsListModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.shimmerIfNotPreview()
}
