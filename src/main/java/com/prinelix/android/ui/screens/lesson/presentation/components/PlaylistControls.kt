/*
 * Draws a full-width bar with an optional "previous lesson" button on the left and an optional
 * "next lesson" button on the right, chosen by the two flags on PlaylistControlsItem. Each button
 * is a clickable Row that passes taps straight to the caller's onPrevious or onNext. When a flag
 * is false, an empty Spacer takes that button's slot so the other button keeps its side.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Spacing20
import com.prinelix.android.ui.common.widjets.compose.Spacing60
import com.prinelix.android.ui.screens.lesson.domain.dto.PlaylistControlsItem

/**
 * The caller's modifier goes only on the outer Row, and fillMaxWidth is added after it, so the bar
 * always spans the full available width.
 */
@Composable
fun PlaylistControls(
    item: PlaylistControlsItem,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier
) {
    // SpaceBetween pushes the first child to the start and the second to the end. With only next
    // shown, the zero-size Spacer holds the start slot, so next still sits at the right edge.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.fillMaxWidth()
    ) {
        if (item.hasPreviousLesson) {
            // clickable comes after padding, so the horizontal padding is inside the tap area, and
            // heightIn keeps that area at least 32dp tall.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing60),
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .padding(
                        horizontal = Spacing20
                    )
                    .clickable(onClick = onPrevious)
                    .testTag("button_previous_lesson")
            ) {
                // The previous button shows the icon before the label, while the next button
                // reverses this, so each arrow sits on its outer edge.
                Icon(
                    painter = painterResource(id = R.drawable.course_details_list_prev),
                    contentDescription = "prev_button",
                    tint = Colors.VectorBasicMain.value
                )
                FontText(
                    text = stringResource(id = R.string.lesson_prev_button_label),
                    fontStyle = FontStyle.FOCUS_SMALL
                )
            }
        } else Spacer(modifier = Modifier)

        if (item.hasNextLesson) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing60),
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .padding(
                        horizontal = Spacing20
                    )
                    .clickable(onClick = onNext)
                    .testTag("button_next_lesson")
            ) {
                // The test tag set above lets UI tests find this button, which is only present
                // when hasNextLesson is true.
                FontText(
                    text = stringResource(id = R.string.lesson_next_button_label),
                    fontStyle = FontStyle.FOCUS_SMALL
                )
                Icon(
                    painter = painterResource(id = R.drawable.course_details_list_next),
                    contentDescription = "next_button",
                    tint = Colors.VectorBasicMain.value
                )
            }
        } else Spacer(modifier = Modifier)
    }
}
