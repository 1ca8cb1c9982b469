/*
 * The daily goals screen: a toolbar whose info button opens the information screen, a grid built
 * by PrizesGridBuilder from the view state's flows, the tutorial overlay for the current step and, once tickets were earned, the congratulations sheet.
 * The item composables below are the grid's sections; each one reports its tutorial target and
 * clicks through onUIEvent.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingScreenHorizontal
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import com.prinelix.android.ui.screens.goals.main.presentation.components.ActiveRaffle
import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsCongratulations
import com.prinelix.android.ui.screens.goals.main.presentation.components.PrizesGridItems
import com.prinelix.android.ui.screens.goals.main.presentation.components.RaffleBannerView
import com.prinelix.android.ui.screens.goals.main.presentation.components.RaffleWithResultsBanner
import com.prinelix.android.ui.screens.goals.main.presentation.components.renderWidget

/**
 * The grid does not scroll while a tutorial step is shown. Each new step asks for its overlay.
 */
@Composable
fun GoalsScreen(
    viewState: () -> GoalsViewState,
    onUIEvent: (GoalsUIEvent) -> Unit,
) {
    // viewState is called once and its result is reused, so every flow below and the remembered
    // builder come from the same state object.
    val state = viewState()
    // The State objects are kept rather than their values, so passing them to the builder does not
    // make GoalsScreen read them; the grid reads the current values when it lays out.
    val topBanner = state.topBannerState.collectAsState()
    val goalsWidget = state.goalsWidgetState.collectAsState()
    val isSubscribed = state.isSubscribed.collectAsState()
    val activeRaffle = state.activeRaffleWidgetState.collectAsState()
    val activeRaffleTitle = state.activeRaffleTitle.collectAsState()
    val middleBanner = state.middleBannerState.collectAsState()
    val prizes = state.prizesState.collectAsState()
    val bottomBanner = state.bottomBannerState.collectAsState()
    // These three are read by delegation, so a change in any of them recomposes GoalsScreen
    // itself. tutorialStep comes from selectedPrize, tutorialState from error and congratulations
    // from raffleWinners.
    val tutorialStep by state.selectedPrize.collectAsState()
    val tutorialState by state.error.collectAsState()
    val congratulations by state.raffleWinners.collectAsState()

    // Keyed on the step, so the effect restarts whenever the step changes and asks for that step's
    // overlay; a null step sends no event.
    LaunchedEffect(tutorialStep) {
        tutorialStep?.let { onUIEvent(GoalsUIEvent.UpdateTutorialState(it)) }
    }
    // The builder survives recompositions and is rebuilt only when the state object or the
    // callback changes. Because it holds State objects, new flow values reach the grid without
    // rebuilding it.
    val content = remember(state, onUIEvent) {
        PrizesGridBuilder(
            onUIEvent, state, topBanner, goalsWidget, isSubscribed, activeRaffle,
            activeRaffleTitle, middleBanner, prizes, bottomBanner,
        )
    }
    // Tutorial is the Box's last child, so its overlay is drawn over both the toolbar and the
    // grid.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The info button is the toolbar's only action, and it only sends the navigation
            // event; the screen itself does not navigate.
            UULAToolbar(
                title = ToolbarTitle.SmallTitle(stringResource(R.string.goals)),
                endButton = ToolbarButton.ImageButton(iconRes = R.drawable.ic_info_24) {
                    onUIEvent(GoalsUIEvent.NavigateToInformation)
                },
            )
            // Scrolling is off while a step is set, so the positions reported by
            // TutorialTargetLocated keep matching what is on screen. rememberLazyGridState keeps
            // the scroll position across recompositions.
            PrizesGridItems(
                userScrollEnabled = tutorialStep == null,
                state = rememberLazyGridState(),
                modifier = Modifier.fillMaxSize().padding(horizontal = SpacingScreenHorizontal),
                content = content,
            )
        }
        Tutorial(state = tutorialState)
    }
    // The congratulations composable exists only while raffleWinners holds a value, and it is
    // composed after the Box rather than inside it.
    congratulations?.let {
        GoalsCongratulations(it.animationUrl, it.isFeatureRemoveFlashcardsEnabled, onUIEvent)
    }
}

/**
 * Shared by the item composables, so every grid section is full width with the same SpacingMedium
 * gap below it.
 */
private val itemModifier = Modifier.fillMaxWidth().padding(bottom = SpacingMedium)

/**
 * A title does not use itemModifier: it gets the small gap above it and the medium gap below, and
 * takes only the width of its text.
 */
@Composable
internal fun renderBlockTitle(title: String) {
    FontText(
        text = title,
        fontStyle = FontStyle.HEADING_REGULAR,
        modifier = Modifier.padding(top = SpacingSmall, bottom = SpacingMedium),
    )
}

/**
 * Uses itemModifier, so a placeholder has the same width and bottom gap as the item it stands in
 * for. The height is a Float read as dp, so 28f gives a 28.dp box.
 */
@Composable
internal fun renderPlaceholder(heightDp: Float) {
    Box(
        modifier = itemModifier
            .height(heightDp.dp)
            .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6),
    )
}

/**
 * topBannerItem and middleBannerItem render a banner in exactly the same way and differ only in
 * name.
 */
@Composable
internal fun topBannerItem(banner: RaffleBanner) = RaffleBannerView(banner, itemModifier)

@Composable
internal fun middleBannerItem(banner: RaffleBanner) = RaffleBannerView(banner, itemModifier)

/**
 * The click carries this banner's id, so the event names the raffle whose results were asked for.
 */
@Composable
internal fun topBannerResultsItem(bannerWithResults: RaffleWithResults, onUIEvent: (GoalsUIEvent) -> Unit) =
    RaffleWithResultsBanner(bannerWithResults, itemModifier) {
        onUIEvent(GoalsUIEvent.ViewRaffleResultsClicked(bannerWithResults.id))
    }

/** Prize cards carry their own bottom spacing, so the banner adds a gap only after no prizes. */
@Composable
internal fun bottomBannerItem(bottomBanner: RaffleWithResults, isListNotEmpty: Boolean, onUIEvent: (GoalsUIEvent) -> Unit) =
    RaffleWithResultsBanner(bottomBanner, itemModifier.thenIf(!isListNotEmpty) { padding(top = SpacingMedium) }) {
        // Sends the same event as the top results banner, with the bottom banner's own id.
        onUIEvent(GoalsUIEvent.ViewRaffleResultsClicked(bottomBanner.id))
    }

/** The progress chart is the PROGRESS step's round target. */
@Composable
internal fun goalsWidgetItem(state: GoalsWidgetState, onUIEvent: (GoalsUIEvent) -> Unit) =
    renderWidget(state, { onUIEvent(GoalsUIEvent.TutorialTargetLocated(GoalsTutorialStep.PROGRESS, it, Radius.RADIUS_FULL)) }, itemModifier)

/**
 * Only sends SubscribeClicked; the button has no loading or disabled state here.
 */
@Composable
internal fun subscribeButtonItem(onUIEvent: (GoalsUIEvent) -> Unit) =
    PrimaryButton(
        onClick = { onUIEvent(GoalsUIEvent.SubscribeClicked) },
        text = stringResource(R.string.common_button_subscribe),
        modifier = itemModifier,
    )

/** A skeleton raffle shows a placeholder in place of its title. */
@Composable
internal fun activeRaffleTitleItem(activeRaffle: ActiveRaffleWidgetState, title: String?) {
    // A skeleton raffle gets a 28dp placeholder in place of its title. Otherwise a null title is
    // shown as empty text, but the title's gaps are still kept.
    if (activeRaffle.isSkeleton()) renderPlaceholder(heightDp = 28f) else renderBlockTitle(title.orEmpty())
}

/**
 * Each step that ActiveRaffle reports is highlighted with RADIUS_X4 corners, unlike the PROGRESS
 * chart, which uses RADIUS_FULL.
 */
@Composable
internal fun activeRaffleItem(activeRaffle: ActiveRaffleWidgetState, onUIEvent: (GoalsUIEvent) -> Unit) =
    ActiveRaffle(
        state = activeRaffle,
        onTutorialTargetPositioned = { step, coordinates ->
            onUIEvent(GoalsUIEvent.TutorialTargetLocated(step, coordinates, Radius.RADIUS_X4))
        },
        modifier = itemModifier,
    )
