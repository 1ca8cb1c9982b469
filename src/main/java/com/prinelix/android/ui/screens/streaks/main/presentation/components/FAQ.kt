/*
 * Shows three FAQ accordion entries whose titles and texts come from string resources, or three
 * shimmering placeholder boxes while loading. faqList lays out both cases in one Column with large
 * vertical spacing. Each entry reports its own expand and collapse through the caller's callback,
 * together with its item number. The open or closed state of each entry lives in
 * StatefulAccordion, not here.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.StatefulAccordion
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.valentinilk.shimmer.shimmer
import androidx.compose.ui.unit.dp

/**
 * Emits three 68dp rounded boxes with a shimmer effect. It is called inside faqList's Column, so
 * the boxes get the same spacing as the real entries.
 */
@Composable
fun loadingPlaceholder() {
    repeat(3) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .roundedBackground(
                    Colors.BackgroundElevation3,
                    Radius.RADIUS_X2,
                )
                .shimmer(),
        )
    }
}

@Composable
fun faqList(
    loading: Boolean = false,
    modifier: Modifier = Modifier,
    onExpandedStateChanged: (index: Int, isExpanded: Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacingLarge),
    ) {
        if (loading) {
            loadingPlaceholder()
        } else {
            repeat(3) {
                // Items are numbered from 1, so the callback's index is 1, 2 or 3 rather than the
                // 0-based repeat counter. Any number past 2 falls to the third resource.
                val id = it + 1
                val title: String =
                    when (id) {
                        1 -> stringResource(R.string.faq_item_1_title)
                        2 -> stringResource(R.string.faq_item_2_title)
                        else -> stringResource(R.string.faq_item_3_title)
                    }
                val description: String =
                    when (id) {
                        1 -> stringResource(R.string.faq_item_1_content)
                        2 -> stringResource(R.string.faq_item_2_content)
                        else -> stringResource(R.string.faq_item_3_content)
                    }
                // Toggle events carry the item number, so the caller can tell the entries apart.
                StatefulAccordion(
                    title = title,
                    content = description,
                    onToggle = { isExpanded ->
                        onExpandedStateChanged(id, isExpanded)
                    },
                )
            }
        }
    }
}
