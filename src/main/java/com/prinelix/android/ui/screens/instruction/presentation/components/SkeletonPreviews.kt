/*
 * Previews the skeleton card and skeleton list on their own, each called with no arguments.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.runtime.Composable

@ScreenPreview
@Composable
private fun SkeletonCardPreview() {
    SkeletonCard()
}

@ScreenPreview
@Composable
private fun SkeletonListPreview() {
    SkeletonList()
}
