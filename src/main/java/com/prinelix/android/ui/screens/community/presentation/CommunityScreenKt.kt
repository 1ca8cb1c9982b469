/*
 * Renders the community screen with Jetpack Compose. It collects the screen state from a flow held
 * by the view state and shows a toolbar above a content area that switches on the state variant.
 * Every user action goes to a single event callback. The view-model overload adapts a view model
 * to the state-driven overload. A fetch event is sent once on first composition, and the toolbar's
 * invite button appears only after the state reports content.
 */
package com.prinelix.android.ui.screens.community.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.topSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.pullToRefresh.UULAPullToRefreshBox
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.presentation.components.CommunityEmptyState
import com.prinelix.android.ui.screens.community.presentation.components.CommunityNotSubscribedState
import com.prinelix.android.ui.screens.community.presentation.components.CommunityFriendsListState
import com.prinelix.android.ui.screens.community.presentation.components.friendsSkeleton

@Composable
fun CommunityScreen(
    viewState: () -> CommunityViewState,
    onUIEvent: (CommunityUIEvent) -> Unit
) {
    // collectAsState triggers recomposition on every emission, so currentState.value is the latest
    // screen state during each composition.
    val currentState: State<CommunityScreenState> = viewState().stateFlow.collectAsState()
    // remember keeps this flag across recompositions, and its initial value comes from the first
    // collected state. If the flow already holds content, the invite button shows immediately.
    val isDataLoaded: MutableState<Boolean> = remember { mutableStateOf(currentState.value.hasContent()) }
    val isSkeletonShown = currentState.value is CommunityScreenState.Skeleton

    // Refresh the toolbar state once real content replaces the skeleton
    if (!isSkeletonShown) {
        // The constant key means this effect runs only when it enters composition. Because it sits
        // inside the condition, it leaves composition while the skeleton is shown and runs again
        // on the first non-skeleton state after it. Later changes between non-skeleton states do
        // not update the flag.
        LaunchedEffect(true) {
            isDataLoaded.value = currentState.value.hasContent()
        }
    }

    LaunchedEffect(Unit) {
        // The Unit key sends FetchData once each time the screen enters composition, not on every
        // recomposition.
        onUIEvent(CommunityUIEvent.FetchData)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The trailing lambda is the goBack callback, so the left toolbar button sends
        // BackPressed.
        CommunityToolbar(isDataLoaded.value, onUIEvent) {
            onUIEvent(CommunityUIEvent.BackPressed)
        }
        ScrollableContent(currentState.value, onUIEvent)
    }
}

@Composable
fun CommunityScreen(
    viewModel: () -> CommunityViewModel
) {
    // The event handler is bound to this instance, while the viewState lambda calls the provider
    // again on each invocation.
    val model = viewModel()
    CommunityScreen(
        viewState = { viewModel().viewState },
        onUIEvent = model::onUIEvent
    )
}

@Composable
fun ScrollableContent(state: CommunityScreenState, onUIEvent: (CommunityUIEvent) -> Unit) {
    // Whether pull-to-refresh is available depends only on the state's own isInteractive result.
    ScrollableContentBox(isInteractive = state.isInteractive, onUIEvent) {
        when (state) {
            is CommunityScreenState.Skeleton -> {
                friendsSkeleton()
            }
            is CommunityScreenState.Empty -> {
                CommunityEmptyState(onUIEvent)
            }
            is CommunityScreenState.NotSubscribed -> {
                CommunityNotSubscribedState(onUIEvent)
            }
            is CommunityScreenState.FriendsList -> {
                CommunityFriendsListState(state, onUIEvent)
            }
        }
    }
}

@Composable
fun ScrollableContentBox(
    isInteractive: Boolean,
    onUIEvent: (CommunityUIEvent) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    if (isInteractive) {
        UULAPullToRefreshBox(
            onPulledToRefresh = {
                onUIEvent(CommunityUIEvent.PulledToRefresh)
            },
            content = content
        )
    } else {
        // Non-interactive states get a plain Box, so no refresh gesture or PulledToRefresh event
        // is possible.
        Box(content = content)
    }
}

@Composable
fun CommunityToolbar(
    isDataLoaded: Boolean,
    onUIEvent: (CommunityUIEvent) -> Unit,
    goBack: () -> Unit
) {
    val leftButton = ToolbarButton.defaultImageButton { goBack.invoke() }
    val title = ToolbarTitle.SmallTitle(stringResource(R.string.community_title))
    // A null right button leaves that toolbar slot empty until data has loaded.
    val rightButton = if (isDataLoaded) ToolbarButton.ImageButton(
        iconRes = R.drawable.ic_invite_outline,
        onClick = {
            onUIEvent(CommunityUIEvent.FindFriendsClicked)
        }
    ) else null

    UULAToolbar(
        startButton = leftButton,
        title = title,
        endButton = rightButton
    )
}

// On tablets the content keeps a fixed width and is centered horizontally
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun contentPadding() = if (isTablet()) {
    val deviceWidth = LocalConfiguration.current.screenWidthDp
    // The remaining width is split evenly between both sides. For example, an 800dp-wide tablet
    // gets (800 - 424) / 2 = 188dp on each side, leaving a 424dp content column.
    val padding = (deviceWidth.dp - ContentWidthDp) / 2
    PaddingValues(start = padding, top = topSpacing, end = padding, bottom = bottomSpacing)
} else {
    PaddingValues(start = horizontalSpacing, top = topSpacing, end = horizontalSpacing, bottom = bottomSpacing)
}

/**
 * This is the fixed content width on tablets, which contentPadding subtracts from the screen
 * width.
 */
val ContentWidthDp = 424.dp
