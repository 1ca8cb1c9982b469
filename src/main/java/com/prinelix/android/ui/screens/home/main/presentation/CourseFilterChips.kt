/*
 * Draws two centred filter labels in a flow row, one for students and one for creators, each
 * passing its own string resource id to onFilterSelected when tapped. The two given modifiers swap
 * between the boxes according to isCreator. Taps register on the text rather than the whole box,
 * and show no ripple.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

@Composable
fun FlowRowScope.CourseFilterChips(
    isCreator: Boolean,
    studentFilterModifier: Modifier,
    creatorFilterModifier: Modifier,
    onFilterSelected: (Int) -> Unit,
) {
    Box(
        modifier = if (isCreator) {
            studentFilterModifier
        } else {
            creatorFilterModifier
        },
        contentAlignment = Alignment.Center,
    ) {
        FontText(
            text = stringResource(R.string.home_course_fitler_for_students),
            fontStyle = FontStyle.CAPTION_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.clickableWithoutRipple { onFilterSelected.invoke(R.string.home_course_fitler_for_students) }
        )
    }

    Box(
        modifier = if (isCreator) {
            creatorFilterModifier
        } else {
            studentFilterModifier
        },
        contentAlignment = Alignment.Center,
    ) {
        FontText(
            text = stringResource(R.string.home_course_fitler_for_creators),
            fontStyle = FontStyle.CAPTION_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.clickableWithoutRipple { onFilterSelected.invoke(R.string.home_course_fitler_for_creators) }
        )
    }
}
