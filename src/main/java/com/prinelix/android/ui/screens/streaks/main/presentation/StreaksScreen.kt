/*
 * Builds the streaks screen in Compose: a toolbar, a subtitle, a calendar, the streak and freeze
 * widgets, and an FAQ list. StreaksScreen collects the two state flows and passes the screen state
 * down to StreaksContent. Every user action leaves only as a StreaksScreenUIEvent value through
 * onUIEvent. While the state reports loading, the body shimmers instead of scrolling and the FAQ
 * title becomes a placeholder box. The widget layout switches between a side-by-side and a stacked
 * form based on isTablet.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingStart
import com.prinelix.android.ui.common.widjets.compose.spacingBottom
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.streaks.presentation.Calendar
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakFreezeItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreaksScreenState
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakFreezeWidget
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakState
import com.prinelix.android.ui.screens.streaks.main.presentation.components.faqList
import com.prinelix.android.ui.screens.streaks.main.presentation.components.freezeUsedBottomSheet
import com.valentinilk.shimmer.shimmer
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent

/**
 * While loading, this draws a shimmering rounded box 78 dp wide and one FOCUS_LARGE line tall. The
 * placeholder therefore matches the real title's height, so the content below stays in place when
 * data arrives.
 */
@Composable
internal fun StreaksTitle(loading: Boolean, modifier: Modifier = Modifier) {
    if (loading) {
        Box(
            modifier = modifier.width(78.dp).height(FontStyle.FOCUS_LARGE.lineHeight.dp)
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X1)
                .shimmer()
        )
    } else {
        FontText(
            text = stringResource(R.string.streaks_preview_title),
            fontStyle = FontStyle.FOCUS_LARGE,
            modifier = modifier
        )
    }
}


@Composable
fun StreaksScreen(
    viewState: () -> StreaksViewState,
    onUIEvent: (StreaksScreenUIEvent) -> Unit,
) {
    // Each new value from either flow recomposes this function. viewState is a lambda and is
    // invoked on each read rather than captured once.
    val state by viewState().screenStateFlow.collectAsState()
    val freezeUsedBottomSheetState by viewState().freezeUsedBottomSheetStateFlow.collectAsState()
    StreaksContent(state, onUIEvent)
    // The sheet is drawn over the content only while its state is non-null. Dismissing it only
    // sends an event, so the sheet stays until something sets the flow back to null.
    freezeUsedBottomSheetState?.let {
        freezeUsedBottomSheet(it) { onUIEvent(StreaksScreenUIEvent.FreezeUsedBottomSheetDismissed) }
    }
}

@Composable
internal fun StreaksContent(
    state: StreaksScreenState,
    onUIEvent: (StreaksScreenUIEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton {
                onUIEvent(StreaksScreenUIEvent.NavigateBack)
            },
            title = ToolbarTitle.SmallTitle(stringResource(R.string.streaks_toolbar_title)),
        )
        StreaksSubtitle()
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingStart)
                .let {
                    // The shimmer and scroll modifiers are never applied together. A loading body
                    // shimmers and cannot scroll, and a loaded body becomes vertically scrollable
                    // with a remembered scroll state.
                    if (state.isLoading()) {
                        it.shimmer()
                    } else {
                        it.verticalScroll(rememberScrollState())
                    }
                }
        ) {
            // tabletContentMaxWidth caps the inner column, while the outer Box centres it inside
            // the padded full-width area.
            Column(
                modifier = Modifier.tabletContentMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                verticalSpacer(spacingLarge)
                // On tablets the calendar has a fixed width of 348 dp and is centred in the
                // column. On phones it fills the available width.
                Calendar(if (isTablet()) Modifier.width(348.dp).align(Alignment.CenterHorizontally)
                else Modifier.fillMaxWidth(), state.days)
                verticalSpacer(spacingMedium)
                StreakWidgets(state.streakState, state.freezeState)
                verticalSpacer(spacingMedium)
                StreaksTitle(state.isLoading())
                verticalSpacer(spacingSmall)
                // faqList receives the loading flag so it can show its own placeholder. Opening an
                // entry sends FaqOpened with its number; closing one sends nothing.
                faqList(state.isLoading()) { number, isExpanded ->
                    if (isExpanded) onUIEvent(StreaksScreenUIEvent.FaqOpened(number))
                }
                verticalSpacer(spacingBottom)
            }
        }
    }
}

@Composable
private fun StreakWidgets(item: StreakStateItem?, freezeItem: StreakFreezeItem?) {
    // On tablets both widgets get weight 1f and aspectRatio 1f, so they form two equal squares.
    // For example, a 600 dp row minus one medium gap is split evenly between them.
    if (isTablet()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StreakState(item, Modifier.weight(1f).aspectRatio(1f))
            StreakFreezeWidget(freezeItem, Modifier.weight(1f).aspectRatio(1f))
        }
    } else {
        // On phones the widgets stack at full width with a medium gap. No wrapping layout is
        // added, so they are placed directly into the caller's Column.
        StreakState(item, Modifier.fillMaxWidth())
        verticalSpacer(spacingMedium)
        StreakFreezeWidget(freezeItem, Modifier.fillMaxWidth())
    }
}

@Composable
private fun StreaksSubtitle(modifier: Modifier = Modifier) {
    // The subtitle has a fixed start inset of 52 dp, which does not depend on the spacingStart
    // padding used by the body below.
    FontText(
        text = stringResource(R.string.streaks_subtitle),
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = modifier.padding(start = 52.dp),
        color = Colors.TextBasicSecondary
    )
}
