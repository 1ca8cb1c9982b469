/*
 * Shows a no-data illustration above a centered line of text, sized and padded differently on
 * tablets and phones. One string resource serves as both the image's content description and the
 * visible text.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet

@Composable
fun EmptyState() {
    // Tablets get no horizontal padding, while phones get 16dp on each side.
    val horizontalPadding = if (isTablet()) 0.dp else 16.dp

    // Read once and reused for both the image description and the visible label, so the two always
    // match.
    val accessibilityDescription = stringResource(R.string.guides_empty_accessibility)
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = if (isTablet()) StudyGuidesVerticalPaddingTablet else StudyGuidesVerticalPadding,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With weight(1f, fill = false) the text is measured first. The image then gets only the
        // height left over, so it can shrink below its 476dp (tablet) or 300dp (phone) size on a
        // short screen. It never grows past that size.
        Image(
            painter = painterResource(id = R.drawable.ic_no_data_icon),
            contentDescription = accessibilityDescription,
            modifier =
                Modifier
                    .size(if (isTablet()) 476.dp else 300.dp)
                    .weight(weight = 1f, fill = false),
        )

        // fillMaxWidth together with TextAlign.Center centers each wrapped line across the full
        // column width.
        FontText(
            text = accessibilityDescription,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
