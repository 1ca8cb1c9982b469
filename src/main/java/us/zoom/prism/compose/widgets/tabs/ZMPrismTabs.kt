/*
 * Builds three Material 3 tab rows: a fixed row, a scrollable row inset from the start, and a
 * scrollable row that narrows to fit its labels and is aligned inside a Box. Every row draws its
 * tabs the same way. Each Tab reports its own index to onClickTab and takes its colors from
 * TabColors, and the shared indicator and divider helpers read the same TabColors. The aligned
 * variant uses a custom measure policy that measures extra copies of the labels to choose the
 * row's width, then measures the row itself.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Stateless: the caller keeps selectedTabIndex and must update it from onClickTab for the
 * selection to move.
 */
@Composable
fun fixedTabs(
    modifier: Modifier = Modifier,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    // TabRow gives each tab an equal share of the row's width. The transparent container and
    // content colors leave the background to the parent.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = {
            drawTabIndicator(selectedTabIndex, it, variation)
        },
        divider = {
            drawTabDivider(variation)
        }
    ) {
        // A tab counts as selected only when its list index equals selectedTabIndex, so an
        // out-of-range index leaves every tab unselected.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab(index) },
                selectedContentColor = variation.getSelectedIndicatorColor(),
                unselectedContentColor = variation.getUnselectedIndicatorColor()
            ) {
                // Color.Unspecified makes Text fall back to the content color that Tab provides,
                // so the text follows the selected and unselected colors passed above.
                Text(
                    text = tab,
                    modifier = Modifier.padding(vertical = 14.dp),
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Same tabs as scrollableTabs, but the row is only as wide as its labels need, capped at the
 * available width, and contentAlignment positions it within the Box.
 */
@Composable
fun alignedScrollableTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    // The Box can only align the row because the measure policy reports a width narrower than the
    // maximum.
    Box(modifier, contentAlignment) {
        // The tab texts are only measured to size the tab row; the tab row is the last child and the only one placed.
        Layout(
            content = {
                tabs.forEach {
                    // Uses the same helper, padding included, as the labels inside the tabs, so
                    // the measured widths match what the tabs need.
                    drawScrollableTabText(it)
                }
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier.fillMaxWidth(1f),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = 0.dp,
                    indicator = {
                        drawTabIndicator(selectedTabIndex, it, variation)
                    },
                    divider = {
                        drawTabDivider(variation)
                    }
                ) {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = { onClickTab(index) },
                            selectedContentColor = variation.getSelectedIndicatorColor(),
                            unselectedContentColor = variation.getUnselectedIndicatorColor()
                        ) {
                            // The label inside the tab has the same text and padding as the
                            // measured copy with the same index.
                            drawScrollableTabText(tab)
                        }
                    }
                }
            },
            measurePolicy = ZMAlignedScrollableTabsMeasurePolicy
        )
    }
}

/**
 * Scrollable row with no edge padding, shifted 52dp from the start edge.
 */
@Composable
fun scrollableTabs(
    modifier: Modifier = Modifier,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    // The padding is appended after the caller's modifier, so it insets the row inside whatever
    // size the caller sets.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.padding(start = 52.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = {
            drawTabIndicator(selectedTabIndex, it, variation)
        },
        divider = {
            drawTabDivider(variation)
        }
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab(index) },
                selectedContentColor = variation.getSelectedIndicatorColor(),
                unselectedContentColor = variation.getUnselectedIndicatorColor()
            ) {
                drawScrollableTabText(tab)
            }
        }
    }
}

/**
 * Preview functions render each variant with two tabs inside the theme, following the system
 * flavor.
 */
@Preview
@Composable
fun previewFixedTabs() {
    ZMPrismTheme(ZMPrismFlavor.FollowSystem) {
        fixedTabs(selectedTabIndex = 0, tabs = listOf("Tab 1", "Tab 2"), onClickTab = {})
    }
}

@Preview
@Composable
fun previewAlignedScrollableTabs() {
    ZMPrismTheme(ZMPrismFlavor.FollowSystem) {
        alignedScrollableTabs(selectedTabIndex = 0, tabs = listOf("Tab 1", "Tab 2"), onClickTab = {})
    }
}

@Preview
@Composable
fun previewScrollableTabs() {
    ZMPrismTheme(ZMPrismFlavor.FollowSystem) {
        scrollableTabs(selectedTabIndex = 0, tabs = listOf("Tab 1", "Tab 2"), onClickTab = {})
    }
}

/**
 * Shared by both scrollable variants and by the measuring pass. The 16dp horizontal padding adds
 * 32dp to each label's text width.
 */
@Composable
private fun drawScrollableTabText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 14.dp, horizontal = 16.dp),
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}

@Composable
private fun drawTabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    variation: TabColors
) {
    // Draws nothing when the index is past the known tab positions, for example with an empty tab
    // list, instead of indexing out of bounds.
    if (selectedTabIndex < tabPositions.size) {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = variation.getSelectedIndicatorColor()
        )
    }
}

@Composable
private fun drawTabDivider(variation: TabColors) {
    // A 1dp line under the row, tinted from the same TabColors as the tabs.
    HorizontalDivider(thickness = 1.dp, color = variation.getUnselectedIndicatorColor())
}

/**
 * Expects the measurables in the order alignedScrollableTabs emits them: one label copy per tab,
 * then the tab row last.
 */
private object ZMAlignedScrollableTabsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each label counts as at least 90dp wide, so short labels still reserve that much room.
        val minTabWidth = 90.dp.roundToPx()
        val minContainerWidth = constraints.maxWidth
        // Each label copy is measured with the parent's own constraints. With no tabs the list is
        // empty and the sum is 0.
        val totalTabWidths = measurables
            .subList(0, measurables.size - 1)
            .map { it.measure(constraints) }
            .sumOf {
                if (it.width < minTabWidth) minTabWidth else it.width
            }
        // Example: maxWidth 1000px at density 2 makes the floor 180px. Labels 120px and 250px sum
        // to 180 + 250 = 430px, so the container is 430px wide. Wider labels would be capped at
        // 1000px, and the row would then scroll.
        val containerWidth = minOf(minContainerWidth, totalTabWidths)
        // Because the row fills its maximum width, it becomes exactly containerWidth wide.
        val tabRowPlaceable = measurables.last().measure(
            constraints.copy(maxWidth = containerWidth)
        )
        val tabRowWidth = containerWidth
        val tabRowHeight = tabRowPlaceable.height
        // Only the tab row is placed, so the label copies are measured but never drawn. The
        // reported width is containerWidth and the height comes from the tab row.
        return layout(tabRowWidth, tabRowHeight) {
            tabRowPlaceable.placeRelative(0, 0)
        }
    }
}
