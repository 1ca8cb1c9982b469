/*
 * Renders the main screen's bottom navigation bar from a BottomNavigationState. BottomNavigation
 * draws one tab per state item and passes each to the RowScope BottomNavigationItem, which stacks
 * an icon, with an optional badge, above a caption. A tab counts as selected when its type equals
 * state.selectedItemType, and that result drives the icon tint and caption colour. Taps go back
 * out through onClick with the whole item. The GOALS and FUTURE tabs also report their layout
 * coordinates to tutorial callbacks.
 */
package com.prinelix.android.ui.activity.main.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationState
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.NotificationBadge
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.selectableNoRipple

@Composable
fun BottomNavigation(
    state: BottomNavigationState,
    modifier: Modifier = Modifier,
    onTutorialTargetPositionedDailyGoals: (LayoutCoordinates) -> Unit,
    onTutorialTargetPositionedUulaFuture: (LayoutCoordinates) -> Unit,
    onClick: (BottomNavigationItem) -> Unit
) {
    // While navigation is hidden nothing is composed, so no tab can be tapped and neither tutorial
    // callback receives coordinates.
    if (!state.isNavigationVisible) return

    // On tablets the items are fixed-size boxes spaced by spacingLarge and centred as a group. On
    // phones the spacing is zero because each item takes an equal weight of the width, so three
    // items each get a third.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.BackgroundElevation3.value)
            .padding(horizontal = spacingMedium)
            .windowInsetsPadding(NavigationBarDefaults.windowInsets)
            .selectableGroup()
            .withTestTags()
            .testTag("bottom_navigation"),
        horizontalArrangement = Arrangement.spacedBy(
            if (isTablet()) spacingLarge else 0.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items are drawn in list order. Selection is matched by type, not position, so two items
        // sharing the selected type would both render as selected.
        state.items.forEach { item ->
            val isSelected = item.type == state.selectedItemType
            // Role.Tab inside the row's selectableGroup lets accessibility services treat the bar
            // as one set of tabs.
            BottomNavigationItem(
                item = item,
                selectedType = state.selectedItemType,
                modifier = Modifier
                    .testTag(item.type.testTag)
                    .selectableNoRipple(
                        selected = isSelected,
                        role = Role.Tab,
                        onClick = { onClick(item) }
                    )
                    .thenIf(item.type == BottomNavigationItem.Type.GOALS) {
                        // onGloballyPositioned can fire more than once, whenever the tab's global
                        // position may change, so the daily-goals callback should expect repeated,
                        // updated coordinates.
                        onGloballyPositioned { onTutorialTargetPositionedDailyGoals(it) }
                    }
                    .thenIf(item.type == BottomNavigationItem.Type.FUTURE) {
                        // Mirrors the GOALS case, but it is tied to the FUTURE type and reports to
                        // the future-tutorial callback.
                        onGloballyPositioned { onTutorialTargetPositionedUulaFuture(it) }
                    }
            )
        }
    }
}

@Composable
fun BottomNavigationIcon(icon: BottomNavigationItem.Icon, isSelected: Boolean) {
    // A resource icon is tinted by selection. A URL icon is drawn as loaded at 28dp with no
    // selection tint and falls back to ic_error_image if loading fails. Neither icon has a content
    // description; the caption below carries the label.
    when (icon) {
        is BottomNavigationItem.Icon.Resource -> {
            Icon(
                painter = painterResource(id = icon.iconRes),
                contentDescription = null,
                tint = if (isSelected) Colors.VectorBrandPrimary.value else Colors.VectorBasicSecondary.value,
                modifier = Modifier.testTag("bottom_navigation_icon")
            )
        }

        is BottomNavigationItem.Icon.Url -> {
            loadImageComposeWithErrorPlaceholder(
                data = ImageData.ImageUrl(icon.url),
                modifier = Modifier
                    .size(28.dp)
                    .testTag("bottom_navigation_icon"),
                errorPlaceholder = { Image(painter = painterResource(id = R.drawable.ic_error_image), contentDescription = null, modifier = it) }
            )
        }
    }
}

@Composable
fun RowScope.BottomNavigationItem(
    item: BottomNavigationItem,
    selectedType: BottomNavigationItem.Type,
    modifier: Modifier
) {
    // Selection is recomputed from selectedType here with the same comparison BottomNavigation
    // makes, rather than being passed in as a flag.
    val isSelected = item.type == selectedType
    // Being a RowScope extension gives access to weight, so phone tabs split the row equally while
    // tablet tabs stay at a fixed 68dp and do not stretch.
    Box(
        modifier = if (isTablet()) modifier.size(68.dp) else modifier.weight(1f, fill = true),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(
                top = spacingMedium,
                bottom = if (isTablet()) spacingSmall else spacingMedium
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner Box lets the badge align to the icon's top-end corner rather than to the
            // whole tab.
            Box {
                BottomNavigationIcon(item.icon, isSelected)
                if (item.hasBadge) {
                    NotificationBadge(
                        modifier = Modifier
                            .testTag("bottom_navigation_badge")
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // The caption comes from the item type's string resource, so items of the same type
            // share a label.
            BottomNavigationText(isSelected, item.type.textRes)
        }
    }
}

@Composable
fun BottomNavigationText(isSelected: Boolean, @StringRes textRes: Int) {
    // The caption colour switches between action and secondary text by the same rule the icon tint
    // uses, so icon and caption always change together.
    FontText(
        text = stringResource(id = textRes),
        fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
        modifier = Modifier.testTag("bottom_navigation_text"),
        color = if (isSelected) Colors.TextBasicAction else Colors.TextBasicSecondary
    )
}
