/*
 * Preview annotations of the instruction components: ScreenPreview shows a whole device screen,
 * ComponentPreview only the component on a background.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ScreenPreview

@Preview(showBackground = true)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ComponentPreview
