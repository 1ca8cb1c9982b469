/*
 * Draws one tappable-looking university row: a 32 dp logo, the university name in one line, and a
 * trailing chevron icon on a rounded elevated background. The university comes from a lambda that
 * is called once for each field it reads. Each piece gets a test tag built from the university's
 * English name.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingGap
import com.prinelix.android.ui.common.widjets.compose.spacingPadding

@Composable
fun UniversityItem(
    item: () -> University,
    modifier: Modifier = Modifier,
) {
    // A missing logo becomes an empty URL string, so the image loader always gets an ImageData
    // value rather than null.
    val logoUrl = item().logoImage ?: ""

    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3)
            .padding(spacingPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag adds englishName to a fixed prefix, so two universities with the same
        // English name get the same tag.
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(logoUrl),
            modifier = Modifier.size(32.dp)
                .testTag("university_item_icon_" + item().englishName),
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.width(spacingGap))

        // weight(1f) gives the name all width the logo, spacers and chevron leave over, which
        // keeps the chevron at the right edge; a long name is cut to one line.
        FontText(
            text = item().name,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .testTag("university_item_name_" + item().englishName)
        )

        // A wider gap (spacingPadding) sits before the chevron than the spacingGap between logo
        // and name.
        Spacer(Modifier.width(spacingPadding))

        // A null contentDescription marks the chevron as decorative, so screen readers skip it.
        Icon(
            painter = painterResource(R.drawable.ic_back_details_white),
            contentDescription = null,
            tint = Colors.UtilityOpacityLighten06.value,
        )
    }
}
