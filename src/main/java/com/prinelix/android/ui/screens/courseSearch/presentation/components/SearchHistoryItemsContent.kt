/*
 * Draws a fixed column of five search history rows, in the order written. Every row has the same
 * 16 dp horizontal and 8 dp vertical padding, so the rows line up and only their text differs.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SearchHistoryItemsContent: @Composable () -> Unit = {
    Column {
        // The first three texts are Latin script and grow from a short line to a paragraph that
        // spans several lines.
        SearchHistoryItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "Lorem ipsum dolor si",
        )
        SearchHistoryItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing",
        )
        SearchHistoryItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut a",
        )
        // The last two rows use Arabic, a right-to-left script, again one short text and then one
        // long enough to wrap.
        SearchHistoryItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "لكن لا بد أن أوضح لك أن كل هذه الأفكار المغلوطة حو",
        )
        SearchHistoryItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "لكن لا بد أن أوضح لك أن كل هذه الأفكار المغلوطة حول استنكار  النشوة وتمجيد الألم نشأت بالفعل، وسأعرض لك التفاصيل لتكتشف حقيقة وأساس تلك السعادة البشرية، فلا أحد يرفض أو يكره أو يتجنب الشعور بالسعادة، ",
        )
    }
}
