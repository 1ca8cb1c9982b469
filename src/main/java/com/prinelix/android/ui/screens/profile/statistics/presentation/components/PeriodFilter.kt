/*
 * Renders the statistics period selector as a ghost button whose label embeds the day count from
 * the filter state. Tapping it sends a menu-click event upward.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsPeriodFilterState

/**
 * The click carries no period value. It only emits StatisticsEvents.MenuClick, so picking a new
 * period happens wherever that event is handled.
 */
@Composable
fun PeriodFilter(
    state: StatisticsPeriodFilterState,
    modifier: Modifier,
    onUIEvent: (UIEvent) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // state.days is passed twice: once to choose the plural form for the locale, and once as
        // the number formatted into it. That text then fills the period string.
        UULAButtonGhost(
            text = stringResource(
                id = R.string.statitics_period,
                pluralStringResource(R.plurals.days, state.days, state.days)
            ),
            icon = R.drawable.ic_arrow_down,
            iconColor = ClickableItemColor.Text,
            backgroundColor = ClickableItemColor.Filled,
            size = GhostButtonsSize.Large,
            onClick = { onUIEvent(StatisticsEvents.MenuClick) }
        )
    }
}
