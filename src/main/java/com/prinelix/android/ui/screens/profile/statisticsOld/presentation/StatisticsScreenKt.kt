/*
 * Builds a Compose statistics screen. The stateful overload collects the view model's flows,
 * starts the first fetch, ties the advisor animation to the lifecycle, and passes plain state to
 * the stateless overload. That overload stacks four layers in a pull-to-refresh box: scrollable
 * content, toolbar, advisor button and a tutorial overlay. The content shows the header, optional
 * banners, the community section, a title and tiles, using shimmer placeholders while the state is
 * Skeleton. Every interaction goes back through one onUIEvent callback. The scroll state is shared
 * with the tutorial, which scrolls to the tile bounds reported through TilesPositioned.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.AdviserSpacing
import com.prinelix.android.ui.common.widjets.compose.BannerLinkContent
import com.prinelix.android.ui.common.widjets.compose.BannerLinkSize
import com.prinelix.android.ui.common.widjets.compose.BottomSpacing
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.PhoneSectionSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.TabletSectionSpacing
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdvisorWithAnimatedVisibility
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.common.widjets.pullToRefresh.UULAPullToRefreshBox
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorScreen
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.AvatarState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySection
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsHeader
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsHeaderPlaceholder
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsTile
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsTopGradient
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * This is the single side inset for the screen's content. It also appears in the wide-screen
 * threshold in ScrollableContent, so changing it moves the point where padding is dropped.
 */
private val horizontalPadding = DefaultSpacing

@Composable
fun BoxScope.adviserButton(
    state: AdviserButtonState,
) {
    // The button is pinned to the right edge at mid-height of the enclosing box. The unnamed third
    // argument is a second modifier that adds horizontal and vertical insets.
    AdvisorWithAnimatedVisibility(
        advisorButtonState = state,
        modifier = Modifier.align(AbsoluteAlignment.CenterRight),
        Modifier.padding(horizontalPadding, AdviserSpacing),
    )
}

@Composable
fun statisticsHeader(
    state: StatisticsScreenState,
    userName: String?,
    modifier: Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // The when is exhaustive over the two states. Skeleton gets a placeholder with the same
    // modifier, and Statistics forwards headerItem together with whatever string the caller passes
    // as userName.
    when (state) {
        is StatisticsScreenState.Skeleton -> StatisticsHeaderPlaceholder(modifier)
        is StatisticsScreenState.Statistics -> StatisticsHeader(item = state.headerItem, userName, modifier, onUIEvent)
    }
}

/**
 * The opt-in is needed because pointerInteropFilter is an experimental API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun pullToRefreshContent(
    onUIEvent: (StatisticsUIEvent) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    UULAPullToRefreshBox(
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter {
                // Touches are reported as user interaction but not consumed
                onUIEvent(StatisticsUIEvent.UserInteraction)
                // Returning false leaves the motion event to the pull-to-refresh and scroll
                // handlers. Every event the filter sees, including moves, sends UserInteraction, so
                // the receiver gets many events per gesture.
                false
            },
        onPulledToRefresh = { onUIEvent(StatisticsUIEvent.PulledToRefresh) },
        content = content,
    )
}

@Composable
fun ScrollableContent(
    state: StatisticsScreenState,
    avatarState: AvatarState?,
    onUIEvent: (StatisticsUIEvent) -> Unit,
    tutorialState: TutorialState?,
    scrollState: ScrollState,
) {
    // The device's smallest width in dp decides the side padding. For example, if the tablet width
    // plus horizontalPadding came to 616, a 616dp device would get 0.dp and a 615dp device would
    // keep horizontalPadding.
    val deviceSmallestWidth = LocalConfiguration.current.smallestScreenWidthDp
    // Wide screens have enough room, so the content gets no side padding there
    val horizontalContentPadding =
        if (deviceSmallestWidth >= TabletUtils.tabletMinWidth + horizontalPadding.value) {
            0.dp
        } else {
            horizontalPadding
        }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .thenIf(state.isSkeleton.not()) {
                // The Skeleton state gets no scroll modifier at all. Otherwise user scrolling is
                // disabled while a tutorial state exists, but StatisticsTutorial can still move
                // the shared scrollState in code.
                verticalScroll(scrollState, !(tutorialState != null))
            },
        contentAlignment = Alignment.TopEnd,
    ) {
        if (state.isSkeleton.not()) {
            // The gradient takes the avatar's background color and falls back to Purple250 when
            // there is no avatar or no color. It is drawn first so the column renders above it.
            StatisticsTopGradient(avatarState?.backgroundColor?.let { Color(it.toColorLong()) } ?: ColorPrimitives.Purple250.value)
        }
        Column(
            modifier = Modifier.tabletContentMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On phones the header is pushed down by the toolbar height because the toolbar is
            // drawn over this box later. On tablets there is no top offset, and the shimmer
            // applies only while loading.
            statisticsHeader(
                state = state,
                userName = avatarState?.url,
                modifier =
                    Modifier
                        .padding(start = horizontalContentPadding, end = horizontalContentPadding)
                        .padding(top = if (isTablet()) 0.dp else DefaultToolbarHeight)
                        .thenIf(state.isSkeleton) {
                            shimmer()
                        },
                onUIEvent = onUIEvent,
            )
            // The banner gets a gap above it only when it is shown, so the header-to-banner
            // spacing adapts to tablets.
            if (state.hasSemesterDigestBanner) {
                verticalSpacer(height = if (isTablet()) TabletSectionSpacing else SectionSpacing)
                SemesterDigestBanner(
                    Modifier.padding(start = horizontalContentPadding, end = horizontalContentPadding),
                    onUIEvent = onUIEvent,
                )
            }
            // The spacing below the header and banners has three cases. A community section gets a
            // section gap above and below it. Without one, a digest banner gets a single section
            // gap. Otherwise the device-specific section gap is used.
            val communityState = state.communityState
            if (communityState != null) {
                verticalSpacer(height = SectionSpacing)
                CommunitySection(state = communityState, horizontalPadding = horizontalContentPadding, onUIEvent)
                verticalSpacer(height = SectionSpacing)
            } else if (state.hasSemesterDigestBanner) {
                verticalSpacer(SectionSpacing)
            } else {
                verticalSpacer(height = if (isTablet()) TabletSectionSpacing else PhoneSectionSpacing)
            }
            // The subscription banner adds its own trailing gap, which is larger on phones than on
            // tablets.
            if (state.hasSubscriptionBanner) {
                SubscriptionBanner(
                    Modifier.padding(start = horizontalContentPadding, end = horizontalContentPadding),
                    onUIEvent = onUIEvent,
                )
                verticalSpacer(height = if (isTablet()) SectionSpacing else PhoneSectionSpacing)
            }
            sectionTitle(
                modifier = Modifier.padding(start = horizontalContentPadding, end = horizontalContentPadding),
                isSkeleton = state.isSkeleton,
            )
            // The gap between the title and the tiles uses the same value that separates the tiles
            // from each other.
            verticalSpacer(height = resolveSpacing())
            // onGloballyPositioned reports the tiles' coordinates after every layout, including
            // after scrolling. The view model keeps their position in the parent, which
            // StatisticsTutorial later uses as its scroll target.
            tilesSection(
                modifier =
                    Modifier
                        .padding(start = horizontalContentPadding, end = horizontalContentPadding)
                        .thenIf(state.isSkeleton) {
                            shimmer()
                        }
                        .onGloballyPositioned { coordinates ->
                            onUIEvent(StatisticsUIEvent.TilesBlockPositioned(coordinates))
                        },
                onUIEvent = onUIEvent,
                items = state.tileItems,
            )
            verticalSpacer(height = BottomSpacing)
        }
    }
}

@Composable
fun SemesterDigestBanner(
    modifier: Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // The banner uses a fixed purple color and a single button that sends
    // SemesterDigestButtonClicked.
    // The test tags let UI tests find the banner and its button.
    BannerLinkContent(
        text = stringResource(id = R.string.statistics_semester_digest_banner_title),
        size = BannerLinkSize.Medium,
        color = ColorPrimitives.Purple350.value,
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("semester_digest_banner"),
        content = {
            SolidButton(
                onClick = { onUIEvent(StatisticsUIEvent.SemesterDigestButtonClicked) },
                text = stringResource(id = R.string.statistics_semester_digest_banner_description),
                modifier = Modifier.testTag("explore_button"),
            )
        },
    )
}

@Composable
fun SubscriptionBanner(
    modifier: Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // This banner has the same layout as the digest banner but keeps BannerLink's default color,
    // and its button sends SubscribeClicked.
    BannerLinkContent(
        text = stringResource(id = R.string.statistics_become_premium_banner_text),
        size = BannerLinkSize.Medium,
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("subscription_banner"),
        content = {
            SolidButton(
                onClick = { onUIEvent(StatisticsUIEvent.SubscribeClicked) },
                text = stringResource(id = R.string.common_button_subscribe),
                modifier = Modifier.testTag("subscribe_button"),
            )
        },
    )
}

/**
 * This overload takes plain state and callbacks, so previews and tests can drive it without a view
 * model.
 */
@Composable
fun StatisticsScreen(
    screenState: StatisticsScreenState,
    adviserButtonState: AdviserButtonState = AdviserButtonState(),
    tutorialState: TutorialState? = null,
    avatarState: AvatarState? = null,
    tilesRect: () -> Rect,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // The scroll state is created here so that ScrollableContent and StatisticsTutorial share one
    // instance.
    val scrollState = rememberScrollState()
    if (scrollState.isScrollInProgress) {
        // This runs during composition, so it can fire on every recomposition while a scroll is in
        // progress. The flag is true at either end, for example at offset 0 where
        // canScrollBackward is false.
        onUIEvent(StatisticsUIEvent.Scroll(isScrolledToEnd = !scrollState.canScrollBackward || !scrollState.canScrollForward))
    }

    // Later children of the box draw on top, so the order is content, then toolbar, then advisor,
    // with the tutorial overlay last and highest.
    pullToRefreshContent(
        onUIEvent = onUIEvent,
        content = {
            ScrollableContent(
                screenState,
                avatarState,
                onUIEvent,
                tutorialState,
                scrollState,
            )
            toolbar(onUIEvent)
            adviserButton(adviserButtonState)
            StatisticsTutorial(tutorialState, scrollState, tilesRect)
        },
    )
}

/**
 * The view model is supplied as a lambda and called again at each use rather than held in a local.
 */
@Composable
fun StatisticsScreen(
    viewModel: () -> StatisticsViewModel,
) {
    val screenState by viewModel().viewState.screenStateFlow.collectAsState()
    val adviserButtonState by viewModel().viewState.adviserButtonStateFlow.collectAsState()
    val tutorialState by viewModel().viewState.tutorialStateFlow.collectAsState()
    // The avatar flow is collected with an explicit initial value. It stays null until the first
    // emission, and the screen then uses the purple gradient fallback.
    val avatarState by viewModel().viewState.avatarStateFlow.collectAsState(initial = null)
    val isAvatarListVisibleState by viewModel().viewState.isAvatarSelectorVisibleStateFlow.collectAsState()

    // The Unit key means the fetch runs once when the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel().fetchData()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // On pause the advisor controller stops, and on resume the advisor animates again. An observer
    // added to an already resumed lifecycle receives onResume right away, so the animation also
    // starts at registration.
    DisposableEffect(lifecycleOwner) {
        val lifeCycleObserver =
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    viewModel().advisorController.resetAdvisor()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    viewModel().animateAdvisor()
                }
            }
        lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
        }
    }

    StatisticsScreen(
        screenState = screenState,
        adviserButtonState = adviserButtonState,
        tutorialState = tutorialState,
        avatarState = avatarState,
        tilesRect = { Rect(viewModel().viewModelFlows.tilesBlockCoordinates, Size.Zero) },
        onUIEvent = viewModel()::onUiEvent,
    )

    // The avatar selector overlays the screen while the flag is true, and its dismiss callback
    // asks the view model to hide it again.
    if (isAvatarListVisibleState) {
        AvatarSelectorScreen(viewModel().navigationControllerCompose.getEndpoint(true)?.screenName.orEmpty()) {
            viewModel().onUiEvent(StatisticsUIEvent.AvatarSelectorDismissed)
        }
    }
}

@Composable
fun sectionTitle(
    isSkeleton: Boolean,
    modifier: Modifier,
) {
    // While loading, a fixed-size rounded shimmer box stands in for the title text.
    if (isSkeleton) {
        Box(
            modifier =
                modifier
                    .shimmer()
                    .size(267.dp, 32.dp)
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1),
        )
    } else {
        UULATextView(
            text = stringResource(R.string.statistics_title),
            fontStyle = if (isTablet()) FontStyle.HEADING_REGULAR else FontStyle.HEADING_SMALL,
            modifier = modifier,
        )
    }
}

@Composable
fun tilesSection(
    items: ImmutableList<StatisticsTileItem>,
    onUIEvent: (StatisticsUIEvent) -> Unit,
    modifier: Modifier,
) {
    // Tablets lay the tiles out in pairs per row, and phones use one tile per row.
    if (isTablet()) {
        tilesRows(modifier = modifier, onUIEvent = onUIEvent, items = items)
    } else {
        tilesColumn(modifier = modifier, onUIEvent = onUIEvent, items = items)
    }
}

/**
 * This one spacing value serves both the title-to-tiles gap and the gaps between tiles.
 */
@Composable
fun resolveSpacing() = if (isTablet()) SectionSpacing else DefaultSpacing

@Composable
fun tilesColumn(
    items: ImmutableList<StatisticsTileItem>,
    onUIEvent: (StatisticsUIEvent) -> Unit,
    modifier: Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(resolveSpacing()),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    for (item in items) {
        // Each tile fills the column width, and the gaps between tiles come from spacedBy rather
        // than from spacers.
        StatisticsTile(item, Modifier.fillMaxWidth(1f), onUIEvent)
    }
}

@Composable
fun tilesRows(
    items: ImmutableList<StatisticsTileItem>,
    onUIEvent: (StatisticsUIEvent) -> Unit,
    modifier: Modifier,
) {
    val paddings = resolveSpacing()
    // Tiles are laid out two per row; the last row may hold a single tile
    val pairs = remember(items) {
        buildList {
            // Stepping by 2 makes pairs, with getOrNull filling the missing partner. Five items
            // give indices 0, 2 and 4, producing (0,1), (2,3) and (4,null). An empty list gives no
            // rows. The pairs are rebuilt only when the items key changes.
            for (index in items.indices step 2) {
                val first = items[index]
                val second = items.getOrNull(index + 1)
                add(first to second)
            }
        }.toImmutableList()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(paddings),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for ((first, second) in pairs) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(paddings),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal weights split a row's width evenly between two tiles, and a lone last tile
                // receives all the weight.
                StatisticsTile(first, Modifier.weight(1f, true), onUIEvent)
                if (second != null) {
                    StatisticsTile(second, Modifier.weight(1f, true), onUIEvent)
                }
            }
        }
    }
}

@Composable
fun StatisticsTutorial(
    tutorialState: TutorialState?,
    scrollState: ScrollState,
    tilesRect: () -> Rect,
) {
    // A placeholder state is shown first and the screen scrolls to the tiles;
    // only after a short delay the real tutorial state is applied to highlight an element
    val localTutorialState = remember { mutableStateOf<TutorialState?>(null) }
    // The effect restarts on every tutorialState change and cancels the previous run. A first
    // non-null state shows a zero-rect placeholder, scrolls to the tiles, waits, and then applies
    // the real state. Later non-null states are applied at once because the local value is already
    // set. A null state clears the overlay, so the next state repeats the placeholder sequence. If
    // the state changes during the delay, the new run skips the scroll.
    LaunchedEffect(tutorialState) {
        if (tutorialState != null) {
            if (localTutorialState.value == null) {
                val placeholderState =
                    TutorialState(
                        target = RoundRect.Zero,
                    )
                localTutorialState.value = placeholderState
                // toInt truncates, so a top of 812.7 scrolls to 812. ScrollState keeps the target
                // within its scroll range.
                val offsetY = tilesRect().top.toInt()
                scrollState.scrollTo(offsetY)
                delay(100)
            }
        }
        // final layout is displayed at this point and the tutorial state can be assigned here
        localTutorialState.value = tutorialState
    }
    // Passing a null onClick means the overlay supplies no click handling of its own.
    Tutorial(state = localTutorialState.value, onTargetClick = null)
}

/**
 * The toolbar has a back arrow, which sends BackClicked, and a settings icon, which sends
 * SettingsClicked. Because it floats over the content,
 * the header on phones gets top padding.
 */
@Composable
fun toolbar(
    onUIEvent: (StatisticsUIEvent) -> Unit,
) = UULAToolbar(
    startButton = ToolbarButton.ImageButton(
        iconRes = R.drawable.ic_arrow_back,
        onClick = { onUIEvent(StatisticsUIEvent.BackClicked) },
    ),
    endButton = ToolbarButton.ImageButton(
        iconRes = R.drawable.ic_settings,
        onClick = { onUIEvent(StatisticsUIEvent.SettingsClicked) },
    ),
)

@Preview
@Composable
private fun StatisticsScreenPreview() {
    // The preview renders the loading skeleton with the default advisor state, no tutorial and no
    // avatar.
    StatisticsScreen(
        screenState = StatisticsScreenState.Skeleton,
        tilesRect = { Rect.Zero },
        onUIEvent = {},
    )
}
