/*
 * Shows a modal bottom sheet with a list of college opportunities for a chosen university: a
 * title, university tabs, an optional subscription banner, a score header, and one row per
 * college. OpportunitiesScreen creates the LazyListState and reads screenState. It passes both to
 * CalculatorData, which builds the list and shares the same scroll state. Every user action leaves
 * through one OpportunitiesUIEvent callback: tab choice, college click, banner tap and dismissal.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.formatScore
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.ChipTab
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.SubscriptionBanner
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.CollegeOpportunityItem
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunityUniversityItem

import kotlinx.collections.immutable.ImmutableList

/**
 * When a caller leaves out onDismiss, dismissing the sheet sends NavigateBack through the same
 * event callback.
 */
@Composable
fun OpportunitiesScreen(
    viewState: () -> OpportunitiesViewState,
    onUIEvent: (OpportunitiesUIEvent) -> Unit,
    onDismiss: () -> Unit = { onUIEvent(OpportunitiesUIEvent.NavigateBack) },
) {
    val listState = rememberLazyListState()
    // firstOrNull gives null when nothing is laid out, such as before the first layout or when the
    // list is empty; the offset then falls back to 0.
    val firstVisibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
    // Offset of the first item, only while it is the first visible one
    val firstItemOffset = (if (listState.firstVisibleItemIndex == 0) firstVisibleItem else null)?.offset ?: 0
    // The remember key rebuilds the derived state whenever the offset changes. For example, index
    // 0 at offset -40 gives false, and index 0 at offset 0 gives true. At index 3 the offset is
    // forced to 0, but the index check still gives false.
    val isListAtTop by remember(firstItemOffset) {
        derivedStateOf { listState.firstVisibleItemIndex == 0 && firstItemOffset == 0 }
    }
    // The state is collected here and again in CalculatorData; each collection is independent and
    // reads the same screenState.
    val state by viewState().screenState.collectAsState()
    // The sheet shows the screen title only once the list has scrolled away from its top
    val title = if (!isListAtTop) (state as? OpportunitiesScreenState.Data)?.screenTitle else null
    // The title is null while the list is at its top or when the state is not Data.
    UULAModalBottomSheet(
        onDismiss = onDismiss,
        title = title,
    ) { _ ->
        Box(modifier = Modifier.fillMaxSize().withTestTags(), contentAlignment = Alignment.TopEnd) {
            // Passing listState down lets the scroll position of the inner list control the sheet
            // title above.
            CalculatorData(viewState, onUIEvent, listState)
        }
    }
}

@Composable
fun CalculatorData(viewState: () -> OpportunitiesViewState, onEvent: (OpportunitiesUIEvent) -> Unit, listState: LazyListState) {
    val state by viewState().screenState.collectAsState()
    LazyColumn(
        modifier = Modifier.tabletContentFixedWidth().fillMaxSize().padding(horizontal = SpacingLarge),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any state other than Data returns from the content lambda before adding items, so the
        // column stays empty.
        val data = state as? OpportunitiesScreenState.Data ?: return@LazyColumn
        // The title is always item 0, so its offset is what OpportunitiesScreen reads to decide
        // whether the list is at its top.
        item {
            ScreenTitle(modifier = Modifier.fillMaxWidth().padding(bottom = SpacingLarge), title = data.screenTitle)
        }
        item {
            // Tabs report the university id. The English name only builds each tab's test tag.
            UniversityTabs(
                data.universityTabs,
                onUniversitySelected = { onEvent.invoke(OpportunitiesUIEvent.TabClicked(it)) },
            )
        }
        // The banner sits between the tabs and the score header.
        bannerBlock(onEvent)
        item {
            ScoreHeader()
        }
        // The spacer comes before every row, so there is also a gap between the header and the
        // first college. The index only feeds the row test tags.
        itemsIndexed(data.opportunitiesList) { index, item ->
            verticalSpacer(height = SpacingMedium)
            CollegeItem(
                item = item,
                rowIndex = index,
                onClick = { onEvent(OpportunitiesUIEvent.CollegeItemClicked(it)) },
            )
        }
    }
}

@Composable
fun UniversityTabs(
    universityList: ImmutableList<OpportunityUniversityItem>,
    onUniversitySelected: (String) -> Unit,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
    ) {
        items(universityList) { item ->
            ChipTab(
                text = item.name,
                onClick = { onUniversitySelected(item.id) },
                selected = item.isSelected,
                modifier = Modifier.testTag("university_tab_" + item.englishName),
            )
        }
    }
}

@Composable
fun ScoreHeader() {
    // Three columns of equal weight line up with the three columns of CollegeItem: score at the
    // start, maximum score in the center, last-year score at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingLarge),
    ) {
        val style = FontStyle.CAPTION_SMALL
        FontText(stringResource(R.string.collegeCalculator_score), fontStyle = style, textAlign = TextAlign.Start, color = Colors.TextAccentInfo, modifier = Modifier.weight(1f))
        FontText(stringResource(R.string.collegeCalculator_maxScore), fontStyle = style, textAlign = TextAlign.Center, color = Colors.TextBasicMain, modifier = Modifier.weight(1f))
        FontText(stringResource(R.string.collegeCalculator_lastYearScore), fontStyle = style, textAlign = TextAlign.End, color = Colors.TextBasicSecondary, modifier = Modifier.weight(1f))
    }
}

@Composable
fun ScreenTitle(modifier: Modifier, title: String) {
    FontText(
        title,
        modifier = modifier.testTag("screen_title"),
        fontStyle = FontStyle.HEADING_SMALL,
    )
}

/**
 * The whole row, not just one of its texts, passes the clicked item back through onClick.
 */
@Composable
fun CollegeItem(item: CollegeOpportunityItem, rowIndex: Int, onClick: (CollegeOpportunityItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(color = Colors.BackgroundElevation5.value, radius = Radius.RADIUS_X3)
            .padding(horizontal = SpacingLarge, vertical = SpacingSmall)
            .clickableWithoutRipple(onClick = { onClick(item) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val style = FontStyle.FOCUS_LARGE
        // The 64dp minimum keeps the score column from shrinking, so the weighted title takes only
        // the width that is left.
        FontText(
            item.yourScore?.formatScore().orEmpty(),
            modifier = Modifier.widthIn(min = 64.dp).testTag("opportunity_item_user_score_$rowIndex"),
            fontStyle = style,
            textAlign = TextAlign.Start,
            color = Colors.TextAccentInfo,
        )
        // The title is capped at two lines so a long name does not make its row taller than the
        // others.
        FontText(
            item.title,
            modifier = Modifier.weight(1f).testTag("opportunity_item_title_$rowIndex"),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            color = Colors.TextBasicMain,
            maxLines = 2,
        )
        // A null lastYearScore shows an empty string, but the column keeps its minimum width, so
        // the title stays centered in the same place.
        FontText(
            item.lastYearScore?.formatScore().orEmpty(),
            modifier = Modifier.widthIn(min = 64.dp).testTag("opportunity_item_last_year_score_$rowIndex"),
            fontStyle = style,
            textAlign = TextAlign.End,
            color = Colors.TextBasicSecondary,
        )
    }
}

/**
 * Adds the banner as a single lazy item; tapping it sends AptitudeBannerClicked.
 */
private fun LazyListScope.bannerBlock(onUIEvent: (OpportunitiesUIEvent) -> Unit) {
    item {
        // The string is read inside the item lambda because stringResource needs a composable
        // context, which LazyListScope itself does not give.
        val subscriptionMessage = stringResource(R.string.collegeDetails_subscriptionBanner)
        SubscriptionBanner(
            title = subscriptionMessage,
            modifier = Modifier
                .clickableWithoutRipple(
                    onClick = { onUIEvent.invoke(OpportunitiesUIEvent.AptitudeBannerClicked) },
                ),
        )
    }
}
