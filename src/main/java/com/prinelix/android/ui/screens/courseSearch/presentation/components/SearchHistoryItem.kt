/*
 * Draws one tappable search history row: a clock icon, the query text, and an arrow at the end. A
 * tap anywhere in the row calls onClick. The row fills its parent's width.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

@Composable
fun SearchHistoryItem(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit = { }
) {
    // The click handler is added after fillMaxWidth, so the whole width responds to taps, with no
    // ripple. The default onClick does nothing.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clickableWithoutRipple { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clock icon is fixed at 24 dp, so it stays the same size whatever the drawable's own
        // size.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_history_clock),
            contentDescription = "History item icon"
        )

        // A filled weight of 1 gives the text all the width left after both icons, which pushes
        // the arrow to the far end. maxLines caps a long query at two lines.
        FontText(
            modifier = Modifier
                .padding(start = 12.dp, end = 8.dp)
                .weight(1f, true),
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            maxLines = 2
        )

        // The arrow takes its size from the drawable.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_up_left),
            contentDescription = "Arrow icon"
        )
    }
}
