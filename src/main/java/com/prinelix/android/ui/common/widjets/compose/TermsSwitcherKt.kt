/*
 * Renders an expandable term picker: a header shows the selected term's name, and tapping it calls
 * back so the caller can toggle the expanded flag; while expanded, an animated list shows every
 * term, each tap reporting that term. The composables keep no state of their own, so selection and
 * expansion only change when the caller feeds new values back in. TermsSwitcher unpacks a
 * TermSwitchState into TermsSwitcherList, which builds the header and rows from the private
 * composables below.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle

import kotlinx.collections.immutable.ImmutableList

import com.prinelix.android.R

/**
 * Selection is matched by termId rather than object equality, so a selected item with the same
 * termId as a list entry is marked even if other fields differ.
 */
@Composable
fun TermsSwitcherList(
    selected: TermSwitchItem,
    allItems: ImmutableList<TermSwitchItem>,
    isExpanded: Boolean,
    onSelectionChanged: (TermSwitchItem) -> Unit,
    onHeaderClicked: () -> Unit,
    modifier: Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    style: FontStyle = FontStyle.HEADING_SMALL,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TermsHeader(
            text = selected.name,
            showArrow = allItems.size > 1,
            modifier = Modifier
                .align(horizontal)
                .testTag("terms_switcher_title"),
            onClick = onHeaderClicked,
            isExpanded = isExpanded,
            style = style,
        )

        // Enters and leaves with AnimatedVisibility's default animation, so the list stays
        // composed while it animates out.
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth(),
            visible = isExpanded
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(
                        Colors.BackgroundElevation3.value,
                        RoundedCornerShape(8.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                allItems.forEachIndexed { index, termsSwitchItem ->
                    if (selected.termId == termsSwitchItem.termId) {
                        // The index picks which corners the highlight rounds: for three items,
                        // index 0 gives First, 2 gives Last and 1 gives Middle; with a single item
                        // index 0 matches First before Last is checked.
                        val listElement =
                            when {
                                index == 0 -> OrderInList.First
                                index == allItems.size - 1 -> OrderInList.Last
                                else -> OrderInList.Middle
                            }
                        SelectedOption(
                            item = termsSwitchItem,
                            list = listElement,
                            modifier =
                                Modifier
                                    .testTag("terms_switcher_option_selected"),
                            onClick = { onSelectionChanged(termsSwitchItem) }
                        )
                    } else {
                        UnselectedOption(
                            item = termsSwitchItem,
                            modifier =
                                Modifier
                                    .testTag("terms_switcher_option_not_selected"),
                            onClick = { onSelectionChanged(termsSwitchItem) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Thin adapter that passes each TermSwitchState field straight through, with no defaults for
 * alignment or style.
 */
@Composable
fun TermsSwitcher(
    termSwitchState: TermSwitchState,
    modifier: Modifier,
    horizontal: Alignment.Horizontal,
    style: FontStyle,
) {
    TermsSwitcherList(
        selected = termSwitchState.selected,
        allItems = termSwitchState.allItems,
        isExpanded = termSwitchState.isExpanded,
        onSelectionChanged = termSwitchState.onSelectionChanged,
        onHeaderClicked = termSwitchState.onHeaderClicked,
        modifier = modifier,
        horizontal = horizontal,
        style = style,
    )
}

@Composable
private fun TermsHeader(
    text: String,
    showArrow: Boolean,
    onClick: () -> Unit,
    isExpanded: Boolean,
    modifier: Modifier,
    style: FontStyle,
) {
    // Expanded shows the chevron drawable unrotated; collapsed turns it a quarter turn, with the
    // sign flipped when FontStyle reports right-to-left, and animateFloatAsState eases between the
    // two.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) {
            0f
        } else {
            when {
                FontStyle.isRtl() -> 90f
                else -> -90f
            }
        },
        label = "arrow_rotation",
    )
    Row(
        modifier = modifier
            .padding(vertical = defaultSpacing)
            .clickableWithoutRipple(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill set to false lets long text shrink to leave room for the arrow without
        // stretching short text, so the arrow sits right after the name.
        FontText(
            text = text,
            modifier = Modifier.weight(1f, false),
            fontStyle = style
        )
        if (showArrow) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer {
                        rotationZ = arrowRotation
                    },
                tint = Colors.VectorBasicMain.value
            )
        }
    }
}

@Composable
private fun UnselectedOption(
    item: TermSwitchItem,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Padding after the click modifier makes the whole padded row tappable.
    FontText(
        text = item.name,
        modifier =
            modifier
                .clickableWithoutRipple(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .fillMaxWidth(),
        fontStyle = FontStyle.BODY_REGULAR
    )
}

@Composable
private fun SelectedOption(
    item: TermSwitchItem,
    list: OrderInList,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The highlight rounds only the corners that touch the 8dp-rounded list container, so it stays
    // inside those corners.
    val shape = when (list) {
        OrderInList.First -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        OrderInList.Middle -> RectangleShape
        OrderInList.Last -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
    }
    Row(
        modifier =
            modifier
                .background(
                    color = Colors.BackgroundElevation4.value,
                    shape = shape
                )
                .clickableWithoutRipple(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FontText(
            modifier = Modifier.weight(1f),
            text = item.name,
            fontStyle = FontStyle.BODY_REGULAR
        )
        // Fixed gap keeps the check mark apart from the weighted text.
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(R.drawable.ic_done),
            contentDescription = null
        )
    }
}
