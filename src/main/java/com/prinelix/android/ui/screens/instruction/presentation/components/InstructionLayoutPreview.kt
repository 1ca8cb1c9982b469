/*
 * Renders InstructionCardOrSkeleton in design previews with fixed text, so its layout can be
 * checked without real data. Both previews pad the card by HorizontalScreenPadding and show it
 * loaded. The first uses eight steps and the second uses twelve.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.HorizontalScreenPadding
import kotlinx.collections.immutable.persistentListOf

@ComponentPreview
@ScreenPreview
@Composable
private fun InstructionLayoutPreview() {
    // The long repeated strings force wrapping, so multi-line step rows can be compared with
    // one-line rows. The last entry is labelled final to mark the end of the list.
    InstructionCardOrSkeleton(
        modifier = Modifier.padding(horizontal = HorizontalScreenPadding),
        isLoading = false,
        title = "Get motivational push notifications and never miss your studies",
        steps = persistentListOf(
            "Some step",
            "Some step Some step Some step Some step ",
            "Some step",
            "Some step Some step Some step Some step Some step Some step Some step Some step ",
            "Some step",
            "Some step",
            "Some step",
            "Some final step",
        ),
    )
}

@ComponentPreview
@ScreenPreview
@Composable
private fun InstructionLayoutLongListPreview() {
    // Three wrapping entries in a row and twelve steps in total test how the card handles a longer
    // list than the first preview.
    InstructionCardOrSkeleton(
        modifier = Modifier.padding(horizontal = HorizontalScreenPadding),
        isLoading = false,
        title = "Get motivational push notifications and never miss your studies",
        steps = persistentListOf(
            "Some step",
            "Some step Some step Some step Some step ",
            "Some step",
            "Some step Some step Some step Some step Some step Some step Some step Some step ",
            "Some step Some step Some step Some step Some step Some step Some step Some step ",
            "Some step Some step Some step Some step Some step Some step Some step Some step ",
            "Some step",
            "Some step",
            "Some step",
            "Some step",
            "Some step",
            "Some final step",
        ),
    )
}
