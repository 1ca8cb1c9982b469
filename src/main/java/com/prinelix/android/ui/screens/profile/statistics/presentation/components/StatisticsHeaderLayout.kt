/*
 * Stacks header content in a centered column that takes a weighted share of its parent row.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.itemSpacing

/**
 * This is an extension on RowScope because weight() exists only inside a Row.
 */
@Composable
fun RowScope.StatisticsHeaderLayout(
    content: @Composable () -> Unit
) {
    // Siblings with equal weight split the row equally.
    Column(
        modifier = Modifier
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}
