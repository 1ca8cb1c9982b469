/*
 * Draws the course screen, either as two side-by-side halves in landscape or, in portrait, as a
 * bottom sheet of term content under a collapsing header. Every composable reads a lazily supplied
 * CourseViewState and sends user actions back as CourseUIEvent values through onUIEvent, so the
 * view model owns all state and these functions only draw and forward. In portrait the sheet's
 * peek height leaves exactly the header height uncovered, the header is shifted by the
 * collapsing-toolbar offset, and sheet value changes and list scroll offsets are reported as
 * events. TermContent is shared by both layouts: each scrollEvents emission partially expands the
 * sheet, if there is one, and rewinds the list. The tutorial overlay picks its tooltip edge from
 * where its target sits on screen.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)

package com.prinelix.android.ui.screens.course.presentation

import android.content.res.Configuration
import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FloatingButtonHeight
import com.prinelix.android.ui.common.widjets.compose.Loader
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.ScreenPadding
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.SearchButtonSize
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingXxl
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdvisorWithAnimatedVisibility
import com.prinelix.android.ui.common.widjets.compose.collapsableToolbar.ScrollStateType
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltip
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderLandscape
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderPortrait
import com.prinelix.android.ui.screens.course.presentation.components.portraitHeaderHeight
import com.prinelix.android.ui.screens.course.presentation.components.FloatingSubscribeButton
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import com.prinelix.android.ui.screens.course.presentation.components.TabletSearchBar
import com.prinelix.android.ui.screens.course.presentation.components.TeacherSelector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Must be called inside a Box because it places itself with BoxScope.align. The absolute
 * bottom-left alignment keeps the button on the left even in right-to-left layouts.
 */
@Composable
fun BoxScope.CourseAdviserButton(state: AdviserButtonState, isRaised: Boolean = false) {
	AdvisorWithAnimatedVisibility(
		state,
		Modifier.align(AbsoluteAlignment.BottomLeft),
		// lift the button above the floating subscribe button when it is shown
		Modifier.padding(
			start = ScreenPadding,
			bottom = if (isRaised) FloatingButtonHeight + SpacingLarge else SpacingMedium
		)
	)
}

/**
 * Gives BottomSheetScaffold the screen's fixed look: a full-width sheet with no max-width cap,
 * rounded top corners, no drag handle and no shadow. The scaffold body is empty and transparent,
 * so anything the parent box draws above the sheet stays visible.
 */
@Composable
fun CourseBottomSheetScaffold(
	scaffoldState: BottomSheetScaffoldState,
	sheetPeekHeight: Dp,
	modifier: Modifier = Modifier,
	sheetContent: @Composable ColumnScope.() -> Unit
) {
	BottomSheetScaffold(
		sheetContent = sheetContent,
		modifier = modifier,
		scaffoldState = scaffoldState,
		sheetPeekHeight = sheetPeekHeight,
		sheetMaxWidth = Dp.Infinity,
		sheetShape = RoundedCornerShape(topStart = Radius.RADIUS_X6.value, topEnd = Radius.RADIUS_X6.value),
		sheetContainerColor = Colors.BackgroundElevation1.value,
		sheetShadowElevation = 0.dp,
		sheetDragHandle = null,
		containerColor = Color.Transparent,
		content = {}
	)
}

/**
 * The state lambda calls viewModel() on every read, so the inner screen reads viewState at the
 * point of use. The onUIEvent reference is taken from viewModel() each time this function
 * composes.
 */
@Composable
fun CourseScreen(viewModel: () -> CourseViewModel) {
	CourseScreen(
		state = { viewModel().viewState },
		onUIEvent = viewModel()::onUIEvent
	)
}

@Composable
fun CourseScreen(
	state: () -> CourseViewState,
	onUIEvent: (CourseUIEvent) -> Unit,
	contentOffset: Dp = 0.dp
) {
	// The loading flag is read in the final if, which sits in this scope, so a loading change
	// recomposes the whole function. The == true test treats any non-true value as not loading.
	val isLoading = state().isLoading.collectAsState()
	Surface(
		modifier = Modifier
			.fillMaxSize()
			.systemBarsPadding(),
		color = Colors.BackgroundElevation1.value
	) {
		Box {
			// The layout is picked from the current configuration on each composition. Anything
			// remembered inside one branch is dropped when the other branch replaces it.
			if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				LandscapeContent(state, onUIEvent)
			} else {
				PortraitContent(state, onUIEvent, contentOffset)
			}
		}
	}
	// The teacher selector and the loader are emitted after the Surface and outside its
	// systemBarsPadding.
	TeacherSelector(state, onUIEvent)
	// pull-to-refresh has its own indicator, so the full screen loader is skipped then
	if (isLoading.value == true && !state().isRefreshing()) {
		Loader()
	}
}

/**
 * Splits the width into two equal halves: the left holds the header and toolbar, the right holds
 * the search bar and the term list. The adviser button and the tutorial are emitted in the outer
 * BoxScope, so they overlay both halves.
 */
@Composable
fun BoxScope.LandscapeContent(
	state: () -> CourseViewState,
	onUIEvent: (CourseUIEvent) -> Unit
) {
	val viewState = state()
	val header = viewState.header
	val adviserButtonState by viewState.adviserButtonState.collectAsState()
	val tutorialState by viewState.tutorialState.collectAsState()
	// The same callback goes to rememberTooltipText and to the search bar, so dismissing the
	// tooltip reports SearchTooltipShown to the view model.
	val onTooltipShown = { onUIEvent(CourseUIEvent.SearchTooltipShowed) }
	val tooltipText = viewState.searchTooltip.collectAsState()
	Row(modifier = Modifier.fillMaxWidth()) {
		Box(
			modifier = Modifier
				.weight(1f)
				.fillMaxHeight()
				.pointerInteropFilter {
					onUIEvent(CourseUIEvent.AdvisorHintsHide)
					false
				}
		) {
			CourseHeaderLandscape(header.value, viewState.headerActionState.value)
			UULAToolbar(startButton = ToolbarButton.defaultImageButton { onUIEvent(CourseUIEvent.NavigateBack) })
		}
		Box(modifier = Modifier.weight(1f)) {
			Column(
				modifier = Modifier
					.fillMaxSize()
					.pointerInteropFilter {
						onUIEvent(CourseUIEvent.AdvisorHintsHide)
						false
					}
			) {
				// The search bar is also registered as the SEARCH tutorial target, and its bounds
				// are forwarded so the tutorial can highlight it with RADIUS_X2 corners.
				if (header.value.searchable) {
					TabletSearchBar(
						header.value.courseName,
						Modifier
							.padding(horizontal = ScreenPadding)
							.tutorialTarget(
								CourseTutorialStep.SEARCH,
								{ target, step -> onUIEvent(CourseUIEvent.StoreTutorialTarget(target, step)) },
								Radius.RADIUS_X2
							)
							.noRippleClickable { onUIEvent(CourseUIEvent.SearchClicked) },
						tooltipText.value,
						onTooltipShown
					)
				}
				// No listState or sheetState is passed here, so TermContent remembers its own list
				// state and a scroll event only rewinds the list.
				TermContent(
					termSwitchState = viewState.termSwitchState.value,
					fastTrackState = viewState.fastTrackState.value,
					courseItems = viewState.courseItems.value,
					additionalItems = viewState.additionalItems.value,
					titleStyle = FontStyle.HEADING_REGULAR,
					scrollEvents = { viewState.scrollEvents },
					onUIEvent = onUIEvent
				)
			}
		}
	}
	CourseAdviserButton(adviserButtonState)
	// The tooltip's own buttons drive the steps, so the overlay gets no dismiss callback.
	Tutorial(
		tutorialState,
		tutorialAnchorEdge(tutorialState)
	)
}

@Composable
fun BoxScope.PortraitContent(
	state: () -> CourseViewState,
	onUIEvent: (CourseUIEvent) -> Unit,
	contentOffset: Dp
) {
	val density = LocalDensity.current
	// the toolbar collapses between its own height and the full header height
	val scrollRange = remember {
		IntRange(
			with(density) { DefaultToolbarHeight.roundToPx() },
			with(density) { portraitHeaderHeight.roundToPx() }
		)
	}
	// The header's full height: its measured content plus the padding around it. Until the header
	// reports its size it may take the whole box, so its first measurement is not cut short.
	val headerHeight = remember { mutableStateOf<Dp?>(null) }
	val viewState = state()
	val header = viewState.header
	val adviserButtonState by viewState.adviserButtonState.collectAsState()
	val tutorialState by viewState.tutorialState.collectAsState()
	// The ExitUntilCollapsed saver keeps the toolbar's collapse offset across recreation.
	val scrollFlagState = rememberSaveable(saver = ScrollStateType.ExitUntilCollapsed.SAVER) {
		ScrollStateType.ExitUntilCollapsed(scrollRange)
	}
	val listState = rememberLazyListState()
	// Keyed on the offset, so a fresh derived state is created whenever it changes. graphicsLayer
	// reads it during drawing.
	val toolbarOffset = remember(scrollFlagState.offset) {
		derivedStateOf { scrollFlagState.offset }
	}
	val onTooltipShown = { onUIEvent(CourseUIEvent.SearchTooltipShowed) }
	val tooltipText = viewState.searchTooltip.collectAsState()
	val isSheetExpanded = viewState.isSheetExpanded
	// The expanded flag is sampled once. The sheet state is remembered without keys, so later
	// changes to the flag do not rebuild the sheet. Because skipHiddenState is set, the sheet only
	// moves between PartiallyExpanded and Expanded.
	val initiallyExpanded = isSheetExpanded.value
	val sheetState = rememberStandardBottomSheetState(
		initialValue = if (initiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded,
		skipHiddenState = true
	)
	val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
	val headerActionState = viewState.headerActionState
	// The header counts as collapsed once more than 45% of its collapsible height is scrolled away.
	val isHeaderCollapsed = remember { derivedStateOf { 1f - scrollFlagState.progress > 0.45f } }
	val showSubscribeButton = remember {
		derivedStateOf { isHeaderCollapsed.value && headerActionState.value != HeaderActionState.Empty }
	}
	// The floating subscribe button is visible only when the header is collapsed, a header action
	// exists and the sheet is fully expanded. The same flag raises the adviser button.
	val isSubscribeButtonVisible = showSubscribeButton.value &&
			scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
	// Starts as the inverse of the expanded flag and is refreshed by the effect below.
	val isSheetCollapsed = remember { mutableStateOf(!isSheetExpanded.value) }
	// Captures contentOffset on the first composition only.
	val offsetState = remember { mutableStateOf(contentOffset) }
	val isSheetAnimating = remember { mutableStateOf(false) }
	// Each bottom sheet event moves the sheet back to its partially expanded position.
	LaunchedEffect(Unit) {
		viewState.bottomSheetEvents.collect { scaffoldState.bottomSheetState.partialExpand() }
	}
	// Starts at 1 when the screen opened with an offset and at 0 otherwise; the effect below
	// animates it down to 0.
	val offsetAlpha = remember { mutableStateOf(if (offsetState.value.value > 0f) 1f else 0f) }
	// Keyed on the sheet state object, its current value and the animating flag, so it reruns
	// whenever the sheet settles in a new position.
	LaunchedEffect(scaffoldState.bottomSheetState, scaffoldState.bottomSheetState.currentValue, isSheetAnimating.value) {
		isSheetCollapsed.value = scaffoldState.bottomSheetState.currentValue != SheetValue.Expanded
		isSheetAnimating.value = false
	}
	// fade out the offset area once when the screen starts with an offset
	if (offsetState.value.value > 0f) {
		LaunchedEffect(true) {
			// Uses animate's default spec and writes every frame's value into offsetAlpha, which
			// drives the header alpha.
			animate(offsetAlpha.value, 0f) { value, _ -> offsetAlpha.value = value }
		}
	}
	LaunchedEffect(scaffoldState.bottomSheetState) {
		snapshotFlow { scaffoldState.bottomSheetState.currentValue }.collect {
			onUIEvent(CourseUIEvent.SetBottomSheetCurrentState(it == SheetValue.Expanded))
		}
	}
	// BoxWithConstraints supplies maxHeight, which the sheet peek height needs.
	BoxWithConstraints(
		modifier = Modifier.pointerInteropFilter {
			onUIEvent(CourseUIEvent.AdvisorHintsHide)
			false
		},
		contentAlignment = Alignment.TopCenter
	) {
		val boxHeight = maxHeight
		// The peek height makes the partially expanded sheet start where the header ends. For
		// example, a box 800dp tall with a 300dp header gives a 500dp peek.
		CourseBottomSheetScaffold(
			scaffoldState = scaffoldState,
			sheetPeekHeight = boxHeight - (headerHeight.value ?: boxHeight)
		) {
			// Passing both the list state and the sheet state lets a scroll event collapse the
			// sheet to partial and rewind this list.
			TermContent(
				termSwitchState = viewState.termSwitchState.value,
				fastTrackState = viewState.fastTrackState.value,
				courseItems = viewState.courseItems.value,
				additionalItems = viewState.additionalItems.value,
				listState = listState,
				sheetState = scaffoldState.bottomSheetState,
				titleStyle = FontStyle.HEADING_REGULAR,
				scrollEvents = { viewState.scrollEvents },
				onUIEvent = onUIEvent
			)
		}
		// The header is emitted after the scaffold, so it draws over the scaffold's transparent
		// body and is moved vertically by the toolbar offset.
		Box(
			modifier = Modifier.graphicsLayer {
				translationY = toolbarOffset.value
				// While the sheet is collapsed or animating, the header is fully opaque. Otherwise
				// its alpha is 1 - offsetAlpha, so with offsetAlpha at 0.25 the header draws at
				// 0.75 and becomes opaque as the fade reaches 0.
				alpha = if (isSheetCollapsed.value || isSheetAnimating.value) 1f else 1f - offsetAlpha.value
			}
		) {
			// The header's column reports its height without the toolbar offset and padding
			// above it and the padding below, so those are added back here; the header takes at
			// most the whole box, as before its first report.
			CourseHeaderPortrait(
				header = header.value,
				state = headerActionState.value,
				contentVisible = true,
				modifier = Modifier.height(headerHeight.value ?: boxHeight),
				onHeaderHeightChanged = { height ->
					headerHeight.value = (with(density) { height.toDp() } + spacingL + DefaultToolbarHeight + spacingXxl).coerceAtMost(boxHeight)
				}
			)
			UULAToolbar(
				startButton = ToolbarButton.defaultImageButton { onUIEvent(CourseUIEvent.NavigateBack) },
				endButton = if (header.value.searchable) ToolbarButton.ImageButton(R.drawable.ic_toolbar_search) { onUIEvent(CourseUIEvent.SearchClicked) } else null
			)
		}
		// An invisible, button-sized box over the toolbar's search button acts as the search tutorial
		// target and anchors the tooltip.
		if (header.value.searchable) {
			SearchTooltip(tooltipText.value, onTooltipShown) { target, step ->
				onUIEvent(CourseUIEvent.StoreTutorialTarget(target, step))
			}
		}
	}
	FloatingSubscribeButton(isSubscribeButtonVisible, headerActionState.value)
	CourseAdviserButton(adviserButtonState, isSubscribeButtonVisible)
	Tutorial(
		tutorialState,
		tutorialAnchorEdge(tutorialState)
	)
}

/**
 * Renders the term list for both layouts. A list state is remembered here when the caller passes
 * none.
 */
@Composable
fun TermContent(
	termSwitchState: TermSwitchState?,
	fastTrackState: FastTrackState,
	courseItems: ImmutableList<ChapterItem>,
	additionalItems: ImmutableList<ActionItem>,
	modifier: Modifier = Modifier,
	listState: LazyListState = rememberLazyListState(),
	sheetState: SheetState? = null,
	horizontalAlignment: Alignment.Horizontal = Alignment.Start,
	titleStyle: FontStyle,
	horizontalPadding: Dp = ScreenPadding,
	scrollEvents: () -> Flow<*>,
	onUIEvent: (CourseUIEvent) -> Unit
) {
	// Each emission first suspends until the sheet finishes moving to partially expanded, then
	// animates the list to its first item.
	LaunchedEffect(Unit) {
		scrollEvents().collect {
			sheetState?.partialExpand()
			listState.animateScrollToItem(0)
		}
	}
	// This runs during composition, so the flag is sent whenever this function recomposes while
	// a scroll is in progress.
	if (listState.isScrollInProgress) {
		onUIEvent(CourseUIEvent.TermContentScroll(!listState.canScrollForward))
	}
	LazyColumn(
		modifier = modifier.fillMaxSize(),
		state = listState
	) {
		// Builds the list items from the fast track, term switch, course and additional items with
		// the given alignment, title style and padding.
		termContentItems(
			fastTrackState,
			additionalItems,
			termSwitchState,
			horizontalAlignment,
			titleStyle,
			courseItems,
			onUIEvent,
			horizontalPadding
		)
	}
}

/**
 * Needs BoxWithConstraintsScope to align itself to the top-end corner. The tooltip popup appears
 * only for non-null, non-empty text, and dismissing it calls onTooltipShown.
 */
@Composable
fun BoxWithConstraintsScope.SearchTooltip(
	tooltip: String?,
	onTooltipShown: () -> Unit,
	onTargetPositioned: (TutorialTarget, CourseTutorialStep) -> Unit
) {
	Box(
		modifier = Modifier
			.padding(horizontal = SpacingSmall, vertical = SpacingMedium)
			.size(SearchButtonSize)
			.tutorialTarget(CourseTutorialStep.SEARCH, onTargetPositioned, Radius.RADIUS_X2)
			.align(Alignment.TopEnd)
	) {
		if (!tooltip.isNullOrEmpty()) {
			// Remembered so the same position object is reused across recompositions.
			val position = remember { EdgePosition(1f) }
			UULATooltip(
				edgePosition = position,
				onDismiss = onTooltipShown,
				text = tooltip
			)
		}
	}
}

/**
 * Without a target, the edge falls back to Top. Otherwise the target's vertical middle is compared
 * with half the root view height. For example, on a 2000px root the center is 1000; a target
 * spanning 300 to 500 has its middle at 400, so Bottom is chosen.
 */
@Composable
fun tutorialAnchorEdge(tutorialState: TutorialState?): AnchorEdge.HorizontalAnchorEdge {
	val bounds = tutorialState?.target?.targetInWindow ?: return AnchorEdge.Top
	val screenCenter = (LocalView.current.rootView.height / 2).toFloat()
	// The midpoint is computed as half the height plus the top, i.e. (500 - 300) / 2 + 300 = 400.
	val targetCenter = (bounds.bottom - bounds.top) / 2 + bounds.top
	// targets in the upper half of the screen get the tooltip below them
	return if (screenCenter > targetCenter) AnchorEdge.Bottom else AnchorEdge.Top
}
