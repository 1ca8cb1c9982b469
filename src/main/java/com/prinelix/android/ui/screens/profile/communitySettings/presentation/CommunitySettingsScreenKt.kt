/*
 * Draws the community settings screen, which has a toolbar, a switch that hides the profile and a
 * manage-friends button, and routes its UI events to a view model. CommunitySettingsScreen
 * collects the view model's state flow and passes each value to CommunitySettingsScaffold. It maps
 * each event to a view-model call: back goes to onStart and the action button to refresh. A switch
 * change writes a new Ready state straight into the shared state flow, logs an analytics event,
 * then launches changeProfileVisibility. Content draws only the Ready state; Loading draws a
 * LoaderOverlay under the toolbar.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.amplitude.ampli.ChangeProfileVisibility
import com.amplitude.ampli.ampli
import com.prinelix.android.R
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.captionEndSpacing
import com.prinelix.android.ui.common.widjets.compose.contentBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.contentHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsScreenState
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsUIEvent

/**
 * The scaffold holds no state of its own. It only draws from state and reports clicks through
 * onEvent, so the preview can call it with an empty handler.
 */
@Composable
fun CommunitySettingsScaffold(
    state: CommunitySettingsScreenState,
    onEvent: (CommunitySettingsUIEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(
                onClick = { onEvent(CommunitySettingsUIEvent.BackButtonClicked) }
            ),
            title = ToolbarTitle.SmallTitle(stringResource(id = R.string.settings))
        )
        // Only Ready and Loading are handled here; for any other state only the toolbar is drawn.
        when (state) {
            is CommunitySettingsScreenState.Ready -> Content(state, onEvent)
            is CommunitySettingsScreenState.Loading -> {
                LoaderOverlay(isFullScreen = false)
            }
        }
    }
}

@Composable
fun CommunitySettingsScreen(viewModel: () -> BaseCommunitySettingsViewModel) {
    // Both casts, here and on the switch branch, require the view model to expose
    // CommunitySettingsViewState and CommunitySettingsFlows; any other type throws
    // ClassCastException.
    val viewState = viewModel().viewState as CommunitySettingsViewState
    // collectAsState subscribes during composition, so every new value on the state flow
    // recomposes the scaffold with that value.
    val screenState = viewState.state.collectAsState().value
    val model = viewModel()
    CommunitySettingsScaffold(state = screenState) { event ->
        when (event) {
            is CommunitySettingsUIEvent.BackButtonClicked -> model.onStart()
            is CommunitySettingsUIEvent.ActionButtonClicked -> model.refresh()
            is CommunitySettingsUIEvent.ProfileVisibilitySwitchChanged -> {
                // The switch's checked value means hidden. Writing the new Ready state before
                // changeProfileVisibility runs makes the switch flip at once.
                val isHidden = event.isChecked
                (model.viewModelFlows as CommunitySettingsFlows).stateFlow.value =
                    CommunitySettingsScreenState.Ready(
                        isProfileHidden = isHidden
                    )

                val analyticsController: FriendsAnalyticsController = model.analyticsController
                // The event records the previous screen, resolved with profileNavigation as the
                // secondary route, and the current analytics screen name.
                ampli.changeProfileVisibility(
                    previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(
                        secondary = analyticsController.profileNavigation
                    ),
                    sourceScreen = analyticsController.getCurrentAnalyticsScreenName(),
                    profileVisibilityState = if (isHidden) {
                        // A checked switch (true) is logged as HIDDEN.
                        ChangeProfileVisibility.ProfileVisibilityState.HIDDEN
                    } else {
                        // An unchecked switch (false) is logged as VISIBLE.
                        ChangeProfileVisibility.ProfileVisibilityState.VISIBLE
                    }
                )
                // This runs last, after the state write and the analytics call, as a call launched
                // through the view model.
                model.launchWithContext { model.changeProfileVisibility(isHidden) }
            }
        }
    }
}

/**
 * Lays out the Ready state: a row with the label and the switch, an explanation caption, then a
 * box that fills the remaining height and centres the button.
 */
@Composable
fun Content(
    state: CommunitySettingsScreenState.Ready,
    onEvent: (CommunitySettingsUIEvent) -> Unit
) {
    // Phones get horizontal padding, tablets rely on the max content width
    val mod = Modifier.tabletContentMaxWidth().thenIf(!isTablet()) {
        // Phones get horizontal padding; on tablets the max content width does the job instead.
        padding(horizontal = contentHorizontalSpacing)
    }

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row spans the full width. The label's weight(1f, true) gives it all the space the
        // switch leaves, so long text wraps instead of pushing the switch out.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                text = stringResource(R.string.hide_profile),
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier.weight(1f, true),
            )
            // The switch shows state.isProfileHidden and only reports the new value. Its visible
            // change comes from the state-flow write in CommunitySettingsScreen.
            UULASwitch(tag = "switch", checked = state.isProfileHidden) { isChecked ->
                onEvent(
                    CommunitySettingsUIEvent.ProfileVisibilitySwitchChanged(
                        isChecked = isChecked
                    )
                )
            }
        }

        FontText(
            text = stringResource(R.string.hide_explanation_text),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicSecondary,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(end = captionEndSpacing),

            )

        // weight(1f, true) inside the Column makes this box take the leftover height, so the
        // button is centred between the caption and the bottom spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f, true)
                .padding(bottom = contentBottomSpacing),
            contentAlignment = Alignment.TopStart
        ) {
            // UI tests can find this button by the tag "button_manage_friends".
            SolidButton(
                onClick = { onEvent(CommunitySettingsUIEvent.ActionButtonClicked) },
                text = stringResource(R.string.manage_friends),
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("button_manage_friends")
            );
        }
    }
}
