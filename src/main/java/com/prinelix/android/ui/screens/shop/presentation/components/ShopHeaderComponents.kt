/*
 * Renders a shop section header: a one-line title with a tappable "all" link on the right, then a
 * wrapping set of filter chips. It keeps no state. The active chip comes only from selectedFilter,
 * and taps are only reported through onFilterClick and onMoreClick, so the caller must pass a new
 * selectedFilter for the highlight to move.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ChipTab
import com.prinelix.android.ui.common.widjets.compose.ChipColors
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.MediumSpacing
import com.prinelix.android.ui.common.widjets.compose.SmallSpacing
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter

/**
 * By default it shows every ShopCategoryFilter entry in declaration order with ALL active, and
 * both callbacks do nothing.
 */
@Composable
internal fun ShopFilterHeader(
    text: String,
    filters: List<ShopCategoryFilter> = ShopCategoryFilter.entries,
    selectedFilter: ShopCategoryFilter = ShopCategoryFilter.ALL,
    onFilterClick: (ShopCategoryFilter) -> Unit = {},
    onMoreClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width the link leaves free, which keeps the link
            // at the right edge while the title stays on one line.
            FontText(
                text = text,
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                maxLines = 1,
                modifier = Modifier.weight(1f),
                color = Colors.TextBasicSecondary,
            )
            FontText(
                text = stringResource(R.string.all),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier =
                    Modifier.clickable { onMoreClick() },
                color = Colors.TextBasicAction,
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(SmallSpacing),
            verticalArrangement = Arrangement.spacedBy(SmallSpacing),
            modifier = Modifier.padding(top = MediumSpacing),
        ) {
            // A chip is active when it equals selectedFilter, so a selection missing from filters
            // leaves no chip highlighted. All chips share one color set, so only selected sets
            // them apart.
            filters.forEach { filter ->
                ChipTab(
                    text = stringResource(filter.text),
                    colors = ChipColors.disabledChipColors,
                    selected = filter == selectedFilter,
                    onClick = { onFilterClick(filter) },
                )
            }
        }
    }
}
