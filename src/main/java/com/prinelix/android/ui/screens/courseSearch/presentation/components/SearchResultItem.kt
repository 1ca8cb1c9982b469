/*
 * Renders one search hit as a tappable card with an icon, three single-line texts and, for locked
 * content, a lock icon at the end. All shown data comes from the SearchResultItem passed in. A tap
 * hands that same item back through onItemClick, so the card keeps no state of its own.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem

/**
 * onItemClick defaults to a no-op, so without it the card is shown but ignores taps.
 */
@Composable
fun SearchResultItem(
    modifier: Modifier = Modifier,
    item: SearchResultItem,
    onItemClick: (SearchResultItem) -> Unit = {}
) {
    // The click modifier comes before background and padding in the chain, so the whole card,
    // including its 12dp inset, responds to a tap, and it shows no ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onItemClick(item) }
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
            .testTag("search_result_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // item.iconRes is used as a drawable resource id and drawn in a fixed 60dp square.
        Image(
            painter = painterResource(id = item.iconRes),
            contentDescription = "Search result item icon",
            modifier = Modifier
                .size(60.dp)
                .testTag("search_result_item_icon")
        )
        // Weight 1 makes the text column take all the width left after the icon and the optional
        // lock icon. Long text is then cut at one line instead of pushing the lock icon off the
        // card.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            FontText(
                text = item.materialTypeTitle,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                modifier = Modifier.testTag("material_type_name"),
                color = Colors.TextBasicSecondary
            )
            FontText(
                text = item.title,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier = Modifier.testTag("title")
            )
            FontText(
                text = item.description,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                modifier = Modifier.testTag("description"),
                color = Colors.TextBasicSecondary
            )
        }
        // The lock icon is added only when item.isLocked is true. Otherwise the text column runs
        // to the card's end padding.
        if (item.isLocked) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
                contentDescription = "Lock icon",
                modifier = Modifier
                    .padding(start = defaultSpacing)
                    .testTag("lock_icon"),
                tint = Colors.UtilityOpacityLighten06.value
            )
        }
    }
}
