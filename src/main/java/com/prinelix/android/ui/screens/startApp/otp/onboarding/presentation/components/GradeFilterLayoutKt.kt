/*
 * Renders a grade picker from a GradeFilterList. isTablet() decides between wrapping rows of cards
 * on tablets and one six-column lazy grid on phones. Both paths read mainGradeList and
 * otherGradeList, and each card reports its own GradeFilterItem through the shared onClick
 * callback. GradeFilterPlaceholder repeats the same tablet/phone split with shimmering skeleton
 * content.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.gridSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.sectionTitleBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.sectionTitleTopSpacing
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.valentinilk.shimmer.shimmer

import kotlinx.collections.immutable.ImmutableList

/**
 * The caller's modifier goes on the outer Column only. The chosen layout gets none of it, and
 * every card receives the same onClick.
 */
@Composable
fun GradeFilterLayout(
    list: GradeFilterList,
    modifier: Modifier,
    onClick: (GradeFilterItem) -> Unit
) {

    Column(
        modifier = modifier
    ) {
        // isTablet() is read on each composition. If its result changes, the other layout takes
        // over and the remembered state of the old one is discarded.
        when (isTablet()) {
            true -> GradeFiltersTabletLayout(
                mainGradeItems = list.mainGradeList,
                otherGradeItems = list.otherGradeList,
                onclick = onClick,
            )

            else -> GradeFiltersMobileLayout(
                mainGradeItems = list.mainGradeList,
                otherGradeItems = list.otherGradeList,
                onclick = onClick,
            )
        }
    }
}

/**
 * Shared lazy grid with six fixed columns. Items added without a span take one cell each, so six
 * cards fit per row, with gridSpacing between them both ways.
 */
@Composable
fun GradeFilterGrid(
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),

        modifier = modifier.withTestTags(),

        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalArrangement = Arrangement.spacedBy(gridSpacing),

        userScrollEnabled = userScrollEnabled,

        ) {
        content()
    }
}

@Composable
fun GradeFiltersMobileLayout(
    mainGradeItems: ImmutableList<GradeFilterItem>,
    otherGradeItems: ImmutableList<GradeFilterItem>,
    onclick: (GradeFilterItem) -> Unit,
) {
    val modifier = Modifier

        .withTestTags()

    // Main and other grades share this one grid, so on phones both lists run on in the same rows
    // with no title between them, unlike the tablet layout.
    GradeFilterGrid(
        modifier = modifier,
    ) {
        GradeFilterMobileContent(
            mainGradeItems = mainGradeItems,
            otherGradeItems = otherGradeItems,
            onclick = onclick
        )
    }
}

/**
 * Main grades are added first, then the others. Each items block counts from index 0 and passes
 * its own list, so an index is only valid against that list. An empty list adds no cells.
 */
private fun LazyGridScope.GradeFilterMobileContent(
    mainGradeItems: ImmutableList<GradeFilterItem>,
    otherGradeItems: ImmutableList<GradeFilterItem>,
    onclick: (GradeFilterItem) -> Unit,
) {
    items(mainGradeItems.size) { index ->
        GradeFiltersMobileMainGradeItem(
            index = index,
            items = mainGradeItems,
            onClick = onclick
        )
    }

    items(otherGradeItems.size) { index ->
        GradeFiltersMobileOtherGradeItem(
            index = index,
            items = otherGradeItems,
            onClick = onclick
        )
    }
}

/**
 * Phone skeleton: seven main grade cards, then two other grade cards, as many as the tablet
 * skeleton shows.
 */
private fun LazyGridScope.mobilePlaceholderContent() {
    items(7, itemContent = gradeFilterItemsContent)
    items(2, itemContent = otherGradeFilterItemsContent)
}

@Composable
fun GradeFilterPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.shimmer(),
    ) {
        // Same tablet test as GradeFilterLayout, so the skeleton follows the same layout split as
        // the loaded content.
        when (isTablet()) {
            true -> {
                MainGradesTabletLayout {
                    mainGradesTabletContent()
                }

                // Sits where OtherGradesTitle would be, with the same top and bottom spacing.
                GradeFilterPlaceholderBar(
                    modifier = Modifier.padding(top = sectionTitleTopSpacing, bottom = sectionTitleBottomSpacing)
                )

                OtherGradesTabletLayout {
                    otherGradesTabletContent()
                }
            }

            else -> {

                // Scrolling is turned off for the phone skeleton grid. The real grid keeps the
                // default of true.
                GradeFilterGrid(
                    userScrollEnabled = false
                ) {
                    mobilePlaceholderContent()
                }
            }
        }
    }
}

@Composable
private fun OtherGradesTitle() {
    FontText(
        text = stringResource(R.string.more_classes),
        modifier = Modifier.padding(
            top = sectionTitleTopSpacing,
            bottom = sectionTitleBottomSpacing
        ),
        fontStyle = FontStyle.SUBHEADING_REGULAR,
    )
}

@Composable
fun GradeFiltersTabletLayout(
    mainGradeItems: ImmutableList<GradeFilterItem>,
    otherGradeItems: ImmutableList<GradeFilterItem>,
    onclick: (GradeFilterItem) -> Unit,
) {
    MainGradesTabletLayout {
        // Each click lambda is remembered with onclick and item as keys. Unchanged cards therefore
        // get the same lambda instance on recomposition, and a new one is built only when either
        // key changes.
        mainGradeItems.forEach { item ->

            val onClickHandler: () -> Unit = remember(
                key1 = onclick,
                key2 = item,
            ) {
                {
                    onclick(item)
                }
            }

            FilterCardItem(
                filterItem = item,
                size = FilterCardSize.S_TABLET,
                onClick = onClickHandler
            )
        }
    }

    // The more-classes title and the second row group appear only when there are other grades. An
    // empty list leaves just the main cards.
    if (otherGradeItems.isNotEmpty()) {
        OtherGradesTitle()

        OtherGradesTabletLayout {
            otherGradeItems.forEach { item ->
                val onClickHandler: () -> Unit = remember(
                    key1 = onclick,
                    key2 = item,
                ) {
                    {
                        onclick(item)
                    }
                }

                // Other grades use the titled card at size M, while main grades use the plain card
                // at S_TABLET.
                FilterCardTitledItem(
                    filterItem = item,
                    size = FilterCardSize.M,
                    onClick = onClickHandler
                )
            }
        }
    }
}

/**
 * Row that wraps main-grade cards onto new lines as width runs out. It differs from
 * OtherGradesTabletLayout only by the extra withTestTags step.
 */
@Composable
fun MainGradesTabletLayout(
    modifier: Modifier = Modifier,
    content: @Composable FlowRowScope.() -> Unit
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = gridSpacing)

            .withTestTags(),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalArrangement = Arrangement.spacedBy(gridSpacing),
        content = content
    )
}

@Composable
fun OtherGradesTabletLayout(
    modifier: Modifier = Modifier,
    content: @Composable FlowRowScope.() -> Unit
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = gridSpacing),

        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalArrangement = Arrangement.spacedBy(gridSpacing),
        content = content
    )
}

/**
 * Fixed 200 by 32 dp rounded block used as a placeholder for a section title. Width and height are
 * chained after roundedBackground, which is applied to the caller's modifier.
 */
@Composable
fun GradeFilterPlaceholderBar(
    modifier: Modifier
) {
    Box(
        modifier = modifier.roundedBackground(
            color = Colors.BackgroundElevation3,
            radius = Radius.RADIUS_X2
        )
            .width(200.dp)
            .height(32.dp)
    )
}
