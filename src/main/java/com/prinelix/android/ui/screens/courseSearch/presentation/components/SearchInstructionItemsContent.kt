/*
 * Lays out the three search instruction rows in a column spaced 16 dp apart, in the order written.
 * Each row pairs a drawable resource with a string resource.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing

val SearchInstructionItemsContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(ContentSpacing)
            .elevatedBackground(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SearchInstructionItem(
            iconRes = R.drawable.ic_search_ins_r_m,
            textRes = R.string.search_ins_one,
        )
        SearchInstructionItem(
            iconRes = R.drawable.ic_search_ins_a_l,
            textRes = R.string.search_ins_two,
        )
        SearchInstructionItem(
            iconRes = R.drawable.ic_search_ins_end,
            textRes = R.string.search_ins_three,
        )
    }
}
