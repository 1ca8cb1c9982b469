/*
 * Renders a friend's profile screen in Compose. A stateful entry point collects the view model's
 * screen and tooltip state flows and turns each UI event into a view model call. It then hands
 * plain state and one event callback to a stateless overload. That overload layers scrollable
 * content and a toolbar inside a pull-to-refresh container. Content branches on skeleton versus
 * loaded friend, and a loaded friend's statistics may be shown, Hidden or HiddenByFriend. The
 * toolbar's dots button sets a local flag that shows a tooltip menu, whose items raise the
 * visibility-toggle and remove-friend events.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.BottomSpacing
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButtonContent
import com.prinelix.android.ui.common.widjets.pullToRefresh.UULAPullToRefreshBox
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.statisticsInformation.domain.dto.StatisticsInformationArgs
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.dialogs.tooltip.compose.defaultTooltipStyle
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState
import com.prinelix.android.ui.screens.friend.presentation.components.FriendProfileHeader
import com.prinelix.android.ui.screens.friend.presentation.components.FriendProfileHiddenState
import com.prinelix.android.ui.screens.friend.presentation.components.MyProfileHiddenState
import com.prinelix.android.ui.screens.friend.presentation.components.ShimmerHeader
import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonPlaceholder
import com.prinelix.android.ui.screens.friend.presentation.components.TileList
import com.prinelix.android.ui.screens.friend.presentation.components.captionStyle
import com.prinelix.android.ui.screens.friend.presentation.components.headingStyle
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsTopGradient

/**
 * The view model arrives as a lambda that is invoked on each read here. The two collected flows
 * and the event handler all use whatever instance it returns at that moment.
 */
@Composable
fun FriendProfileScreen(
    viewModel: () -> FriendProfileViewModel
) {
    // collectAsState subscribes to the flow and triggers recomposition on every emission, so the
    // stateless overload always receives the latest screen and tooltip state.
    val screenState by viewModel().viewState.screenState.collectAsState()
    val tooltipState by viewModel().viewState.tooltipState.collectAsState()
    val model = viewModel()

    FriendProfileScreen(
        screenState = screenState,
        tooltipState = tooltipState,
        onUIEvent = { event ->
            when (event) {
                is FriendProfileUIEvent.BackClicked -> model.onStart()
                is FriendProfileUIEvent.PulledToRefresh -> model.fetchData(false, true)
                is FriendProfileUIEvent.UpdateProfileVisibilityClicked -> model.launchWithContext { model.updateProfileVisibility(event.source) }
                is FriendProfileUIEvent.RemoveFriendClicked -> {
                    // Analytics are logged as soon as removal is requested, before the user
                    // confirms. A null friend id is sent as an empty string.
                    model.analyticsController.logRemoveFriend(model.getFriendId() ?: "")
                    // Removal takes two steps. This branch only publishes an alert dialog state,
                    // and the friend is removed only when RemoveFriendConfirmed arrives. If no
                    // friend is loaded, the description is formatted with an empty name.
                    model.viewModelFlows.setAlertDialogState(
                        AlertDialogState.AlertDialogStateStrings(
                            message = model.resourceUtils.getFormattedString(
                                R.string.friend_profile_remove_dialog_description,
                                model.viewModelFlows.friend?.fullName ?: ""
                            ),
                            negativeButton = model.resourceUtils.getStringById(R.string.friend_profile_remove_dialog_cancel),
                            positiveButton = model.resourceUtils.getStringById(R.string.friend_profile_remove_dialog_confirm),
                            title = model.resourceUtils.getStringById(R.string.friend_profile_remove_dialog_title)
                        )
                    )
                }
                is FriendProfileUIEvent.RemoveFriendConfirmed -> model.launchWithContext { model.removeFriend() }
                is FriendProfileUIEvent.InformationClicked ->
                    model.navigationController.navigateWithArgs(
                        NavEndpoint.STATISTICS_INFORMATION,
                        StatisticsInformationArgs(type = event.type)
                    )
            }
        }
    )
}

/**
 * Serves two purposes: horizontal padding on narrow screens, and part of the width threshold that
 * decides whether a screen counts as large.
 */
private val screenSpacing = DefaultSpacing

// region UI
@Composable
fun FriendProfileScreen(
    screenState: FriendProfileScreenState,
    tooltipState: FriendProfileTooltipState,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    // The content is emitted before the toolbar, so the toolbar is drawn after it. The header's
    // top padding leaves room for the toolbar.
    UULAPullToRefreshBox(
        onPulledToRefresh = { onUIEvent(FriendProfileUIEvent.PulledToRefresh) }
    ) {
        ScrollableContent(
            screenState = screenState,
            onUIEvent = onUIEvent
        )

        ProfileToolbar(
            tooltipState = tooltipState,
            onUIEvent = onUIEvent
        )
    }
}
// endregion

@Composable
private fun ScrollableContent(
    screenState: FriendProfileScreenState,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    // Wide screens leave the horizontal padding to the fixed-width tablet layout
    val isLargeScreen =
        LocalConfiguration.current.smallestScreenWidthDp.dp >= TabletUtils.tabletMinWidth.dp + screenSpacing

    // Vertical scrolling is attached only once real content is present. The skeleton placeholder
    // stays fixed while loading.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .thenIf(!screenState.isSkeleton()) {
                verticalScroll(rememberScrollState())
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // The gradient exists only for a loaded friend and uses that friend's background colour.
        // Because Box stacks its children in order, the gradient sits behind the Column declared
        // after it.
        when (screenState) {
            is FriendProfileScreenState.Friend -> StatisticsTopGradient(
                color = Color(screenState.backgroundColor.toColorLong())
            )
            else -> {}
        }

        // The large-screen flag is true when smallestScreenWidthDp is at least tabletMinWidth plus
        // screenSpacing. In that case horizontal padding is zero and the fixed tablet width sets
        // the margins; otherwise screenSpacing pads both sides.
        Column(
            modifier = Modifier
                .tabletContentFixedWidth()
                .padding(
                    horizontal = if (isLargeScreen) 0.dp else screenSpacing,
                )
        ) {
            // The top padding equals the toolbar height, so the header starts just below the
            // toolbar instead of underneath it.
            ProfileHeaderSection(
                state = screenState,
                modifier = Modifier.padding(top = DefaultToolbarHeight)
            )

            verticalSpacer(height = DefaultSpacing)

            StatisticsContent(
                screenState = screenState,
                onUIEvent = onUIEvent
            )
        }
    }
}

// region Profile Header Section (Screen-specific)
@Composable
private fun ProfileHeaderSection(
    state: FriendProfileScreenState,
    modifier: Modifier
) {
    // Branches on the same two screen states as StatisticsContent, so the header and statistics
    // always show skeletons together or real data together.
    when (state) {
        is FriendProfileScreenState.Skeleton -> {
            ShimmerHeader(modifier = modifier)
        }
        is FriendProfileScreenState.Friend -> {
            FriendProfileHeader(
                state = state,
                modifier = modifier
            )
        }
    }
}
// endregion

// region Statistics Section (Screen-specific)
@Composable
private fun StatisticsContent(
    screenState: FriendProfileScreenState,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    when (screenState) {
        is FriendProfileScreenState.Skeleton -> {
            SkeletonPlaceholder()
        }
        is FriendProfileScreenState.Friend -> {
            // Three outcomes for a loaded friend: full statistics, the Hidden state or the
            // HiddenByFriend state.
            when (val stats = screenState.statisticsState) {
                is StatisticsState.Statistics -> {
                    StatisticsSection(stats, onUIEvent)
                }
                is StatisticsState.Hidden -> {
                    // Only this hidden variant receives the event callback. The HiddenByFriend
                    // variant below is given the state alone.
                    MyProfileHiddenState(
                        stats,
                        onUIEvent = onUIEvent
                    )
                }
                is StatisticsState.HiddenByFriend -> {
                    FriendProfileHiddenState(stats)
                }
            }
        }
    }
}

/**
 * Lays out the heading, the caption and the tile grid, with DefaultSpacing above and between them
 * and BottomSpacing at the end.
 */
@Composable
private fun StatisticsSection(
    stats: StatisticsState.Statistics,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    Column {
        verticalSpacer(height = DefaultSpacing)

        // The heading text is built from a format resource filled with the friend's name. The test
        // tag gives UI tests a stable handle on it.
        FontText(
            text = stringResource(
                R.string.dashboard_statistics_main_label,
                stats.friendName
            ),
            fontStyle = headingStyle,
            maxLines = 1,
            modifier = Modifier.testTag("friend_statistics_main_label")
        )

        FontText(
            text = stringResource(R.string.dashboard_statistics_main_description),
            fontStyle = captionStyle,
            color = Colors.TextBasicSecondary
        )

        verticalSpacer(height = DefaultSpacing)

        // The tiles receive the same event callback, so any event they raise flows back to the
        // stateful screen's handler.
        TileList(
            tileItems = stats.tileItems,
            onUIEvent = onUIEvent
        )

        // Extra space at the end of the scrollable column.
        verticalSpacer(height = BottomSpacing)
    }
}
// endregion

// region Toolbar
@Composable
private fun ProfileToolbar(
    tooltipState: FriendProfileTooltipState,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    // Menu visibility lives only in this composable, not in the view model. It is remembered
    // without keys, so it resets to hidden whenever the toolbar leaves the composition.
    var isTooltipVisible by remember { mutableStateOf(false) }

    Box {
        UULAToolbar(
            startButton = ToolbarButton.Companion.defaultImageButton(
                onClick = { onUIEvent(FriendProfileUIEvent.BackClicked) }
            )
        )

        Box(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // Tapping the dots only sets the local flag. No UI event is sent to the view model for
            // opening the menu.
            ToolbarButtonContent(
                button = ToolbarButton.ImageButton(
                    iconRes = R.drawable.ic_common_3_dots,
                    onClick = { isTooltipVisible = true }
                ),
                modifier = Modifier
                    .padding(horizontal = DefaultSpacing)
                    .align(Alignment.CenterEnd),
                toolbarTestTag = "toolbar_dots_button"
            )

            // The menu is composed only while the flag is true. Its onDismiss callback clears the
            // flag, which removes the menu again.
            if (isTooltipVisible) {
                ProfileTooltipMenu(
                    tooltipState = tooltipState,
                    onDismiss = { isTooltipVisible = false },
                    onUIEvent = onUIEvent
                )
            }
        }
    }
}

/**
 * Builds the two-item tooltip menu anchored to the toolbar's dots button, and routes each item's
 * action into the screen's event callback.
 */
@Composable
private fun ProfileTooltipMenu(
    tooltipState: FriendProfileTooltipState,
    onDismiss: () -> Unit,
    onUIEvent: (FriendProfileUIEvent) -> Unit
) {
    val anchorEdge = AnchorEdge.Start
    val style = defaultTooltipStyle(padding = PaddingValues(0.dp))
    // Remembered without keys, so the same position object is kept across recompositions.
    val edgePosition = remember { EdgePosition(0.15f) }
    // The list is rebuilt whenever tooltipState changes, so the first item reflects current
    // visibility. For example, isMyProfileVisible = true gives the open-eye icon and the "hide my
    // profile" text; false gives the closed eye and the "show" text. Each item's onDismiss raises
    // its event, and the toggle is tagged with the TOOLTIP source.
    val items = remember(tooltipState) {
        mutableStateListOf(
            UULAPopUpMenuItem(
                startIconDrawableRes = if (tooltipState.isMyProfileVisible) R.drawable.ic_my_profile_eye else R.drawable.ic_my_profile_eye_closed,
                itemTextRes = if (tooltipState.isMyProfileVisible) R.string.profile_tooltip_hide_my_profile else R.string.profile_tooltip_show_my_profile,
                onDismiss = {
                    onUIEvent(
                        FriendProfileUIEvent.UpdateProfileVisibilityClicked(
                            FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source.TOOLTIP
                        )
                    )
                    true
                }
            ),
            UULAPopUpMenuItem(
                startIconDrawableRes = R.drawable.ic_bin_red,
                itemTextRes = R.string.friend_tooltip_remove_friend,
                onDismiss = { onUIEvent(FriendProfileUIEvent.RemoveFriendClicked); true }
            )
        )
    }

    // The menu's own onDismiss is the toolbar's flag reset, so closing the tooltip hides it again.
    UULATooltipItems(
        anchorEdge = anchorEdge,
        style = style,
        edgePosition = edgePosition,
        items = items,
        onDismiss = onDismiss
    )
}
// endregion
