/*
 * Provides helpers for Compose previews: a Modifier extension that paints a rectangle in the
 * elevated background colour, and a lorem ipsum generator for filler text.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * then() adds the background to the end of the existing chain, so earlier modifiers such as
 * padding set the area it fills.
 */
@Composable
fun Modifier.elevatedBackground(): Modifier = this.then(
    Modifier.background(Colors.BackgroundElevation1.value, RectangleShape),
)

// Returns lorem ipsum text with the given number of words.
fun loremIpsum(length: Int): String {
    // Creates the Compose tooling LoremIpsum provider for that word count and joins the values it
    // yields into one string, separated by single spaces.
    return LoremIpsum(length).values.joinToString(" ")
}
