/*
 * Stacks three rate-thanks rows with texts of growing length, then one rate row, in a column.
 * Every item has 16 dp horizontal and 8 dp vertical padding, so all four line up.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SearchRateItemsContent: @Composable () -> Unit = {
    Column {
        // The texts run from a short phrase to a long paragraph that wraps over several lines.
        SearchRateThanksItem(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 8.dp
            ), text = "Lorem ipsum dolor si"
        )
        SearchRateThanksItem(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 8.dp
            ), text = "Lorem ipsum dolor sit amet, consectetur adipiscing"
        )
        SearchRateThanksItem(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 8.dp
            ), text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut a"
        )
        // SearchRateItem comes last and is given no text, unlike the three rows above it, which
        // each pass a literal string.
        SearchRateItem(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}
