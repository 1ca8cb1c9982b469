/*
 * Builds the home screen in Jetpack Compose from a HomeViewState whose flows are collected into
 * Compose state, and reports every user action as a HomeScreenUIEvent through one callback. The
 * view-model entry point connects a HomeViewModel to the stateless HomeScreen, relays events meant
 * for the main activity and hides the keyboard on start. The stateless HomeScreen picks a
 * skeleton, a motivational pull-to-refresh wrapper or plain content, and HomeContent stacks optional
 * blocks in a scrolling column according to HomeViewsVisibility. Each block reads its own flow
 * through the viewState lambda, so the state object is fetched where it is used rather than passed
 * down as a value.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXS
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButtonBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.SupportButton
import com.prinelix.android.ui.common.widjets.compose.buttons.supportButtonIcon
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.common.widjets.pullToRefresh.custom.MotivationalPullToRefreshBox
import com.prinelix.android.ui.screens.home.main.domain.dto.CalendarEventsState
import com.prinelix.android.ui.screens.home.main.domain.dto.DreamUniversityBannerState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerState
import com.prinelix.android.ui.screens.home.main.presentation.components.BundleReminders
import com.prinelix.android.ui.screens.home.main.presentation.components.Divider
import com.prinelix.android.ui.screens.home.main.presentation.components.DreamUniversityBanner
import com.prinelix.android.ui.screens.home.main.presentation.components.HomeSkeleton
import com.prinelix.android.ui.screens.home.main.presentation.components.HomeToolbar
import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBanners
import com.prinelix.android.ui.screens.home.main.presentation.components.Stories
import com.prinelix.android.ui.screens.home.main.presentation.components.UpcomingEventsSlider
import com.prinelix.android.ui.screens.home.main.presentation.components.maxSize

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Promo and Dream University banners are no wider than the home column on tablets.
 */
private val BannerMaxWidth = maxSize.dp

/**
 * Stateless screen that draws the home toolbar, the body and the floating support controls in one
 * full-size Box. Later children draw over earlier ones, so the support button and tutorial sit
 * above the content. The body is chosen in order: the skeleton when loading outside prayers mode, the
 * pull-to-refresh wrapper whenever motivational prayers are on, and the plain scrolling content otherwise.
 */
@Composable
fun HomeScreen(viewState: () -> HomeViewState, onUIEvent: (HomeScreenUIEvent) -> Unit) {
    // isLoading starts as true until its flow emits, so the first frame shows the skeleton unless
    // motivational prayers are on. Visibility starts as null, which hides every optional block, because
    // each check compares against true or a specific enum value.
    val isLoading by viewState().isLoading.collectAsState(initial = true)
    val homeViewVisibility by viewState().homeViewsVisibility.collectAsState(initial = null)
    val supportChatTutorialState by viewState().supportChatTutorialState.collectAsState(initial = null)
    val toolbarState by viewState().toolbarState.collectAsState()
    // The streak stays hidden until the user flow has emitted a user.
    val showStreak by viewState().streaksVisibility.collectAsState(initial = false)
    val title by viewState().userNameTitleSuspensionState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.BackgroundBasicPrimary.value)
    ) {
        HomeToolbar(
            state = toolbarState,
            showStreak = showStreak,
            viewState = viewState,
            onUIEvent = onUIEvent
        )
        // Если данные еще не загружены, показываем скелетон вместо содержимого
        if (isLoading == true && !viewState().dialogs()) {
            HomeSkeleton(
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight),
            )
        } else if (viewState().dialogs()) {
            // In motivational-prayers mode this wrapper is used even while loading. It shows its own skeleton
            // inside the refresh area, so a pull can still send OnRefresh during loading.
            ContentWithPullToRefresh(
                homeViewsVisibility = homeViewVisibility,
                isLoading = isLoading,
                title = title,
                viewState = viewState,
                onBannerClick = onUIEvent
            )
        } else {
            HomeContent(
                homeViewsVisibility = homeViewVisibility,
                viewState = viewState,
                onBannerClick = onUIEvent,
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight)
            )
        }
        // Anchored to the bottom-right corner above the content. The 112 dp spacer at the end of
        // HomeContent lets the last block scroll up above this button's area.
        SupportButton(
            modifier = Modifier
                .padding(horizontal = SpacingM)
                .padding(bottom = SpacingL)
                .align(AbsoluteAlignment.BottomRight),
        ) {
            onUIEvent.invoke(HomeScreenUIEvent.SupportClicked)
        }
        // Receives the nullable tutorial state exactly as collected. Its tooltip button acts through
        // the state itself; a tap outside the target or a dismissed tooltip sends DismissTutorial.
        Tutorial(
            supportChatTutorialState,
            onScrimClick = {
                onUIEvent.invoke(HomeScreenUIEvent.DismissTutorial)
            },
            onDismiss = {
                onUIEvent.invoke(HomeScreenUIEvent.DismissTutorial)
            }
        )
        // Each tutorial that appears counts as the friends tooltip being shown.
        LaunchedEffect(supportChatTutorialState) {
            if (supportChatTutorialState != null) onUIEvent.invoke(HomeScreenUIEvent.TooltipShown)
        }
    }
}

/**
 * A vertically scrolling column of home blocks, where the order of the calls is the on-screen
 * order. Each block is shown only when its flag is exactly true or equals the matching enum. With
 * a null visibility, only the course grid and the trailing spacer remain, because HomeBanners also
 * draws nothing for null.
 */
@Composable
private fun HomeContent(
    homeViewsVisibility: HomeViewsVisibility?,
    viewState: () -> HomeViewState,
    onBannerClick: (HomeScreenUIEvent) -> Unit,
    modifier: Modifier,
) {
    // The same collected user feeds both GradeRow and every CourseCard, so they always show the
    // same user.
    val user by viewState().user.collectAsState()
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        if (homeViewsVisibility?.isStoryVisible == true)
            StoriesBlock(viewState = viewState, onBannerClick = onBannerClick)
        if (homeViewsVisibility?.isReminderVisible == true)
            BundleRemindersBlock(viewState = viewState, onBannerClick = onBannerClick)
        if (homeViewsVisibility?.calendarEventsState == CalendarEventsState.HAS_EVENTS)
            UpcomingEvents(viewState = viewState, onBannerClick = onBannerClick)
        // The row appears when either flag is on. GradeRow then checks each flag again to decide
        // which texts to draw.
        if (
            homeViewsVisibility?.isGradeVisible == true ||
            homeViewsVisibility?.isDepartmentVisible == true
        ) GradeRow(
            user = user,
            homeViewsVisibility = homeViewsVisibility,
            onClick = onBannerClick
        )
        if (homeViewsVisibility?.isAptitudeFilterVisible == true)
            CourseFilter(viewState = viewState, onBannerClick = onBannerClick)
        // Promo banners have two slots: Top is drawn here above the grid, and Bottom is drawn
        // inside HomeBanners below it. A single enum value therefore never shows both.
        if (homeViewsVisibility?.promoBannerState == PromoBannerState.Top)
            PromoBannersBlock(
                viewState = viewState,
                onBannerClick = onBannerClick,
                modifier = Modifier.padding(vertical = SpacingM)
            )
        // The grid is always composed, even for an empty list. CoursesGridBlock explains how its
        // fixed height is derived.
        CoursesGridBlock(user = user, viewState = viewState, onBannerClick = onBannerClick)
        HomeBanners(visibility = homeViewsVisibility, viewState = viewState, onBannerClick = onBannerClick)
        Spacer(modifier = Modifier.height(112.dp))
    }
}

/**
 * Wraps HomeContent in the custom pull-to-refresh used while motivational prayers are on. isRefreshing is local UI
 * state that is set on pull and cleared once isLoading is no longer true. refreshCompleteJob keeps
 * the last coroutine that clears the flag, so a newer one can cancel it first.
 */
@Composable
private fun ContentWithPullToRefresh(
    homeViewsVisibility: HomeViewsVisibility?,
    isLoading: Boolean?,
    title: String?,
    viewState: () -> HomeViewState,
    onBannerClick: (HomeScreenUIEvent) -> Unit
) {
    // Both values are remembered so they survive recomposition; neither is saved across
    // configuration changes.
    val refreshCompleteJob = remember { mutableStateOf<Job?>(null) }
    val isRefreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The effect key is constant, so it runs once each time this branch enters composition, that
    // is, when isRefreshing turns true. If loading has not yet turned true at that moment, the
    // flag is cleared right away.
    if (isRefreshing.value) {
        LaunchedEffect(true) {
            if (isLoading != true) {
                refreshCompleteJob.value = scope.launch { isRefreshing.value = false }
            }
        }
    }
    // Когда загрузка завершилась, скрываем индикатор обновления
    if (isLoading != true) {
        // Runs when the branch re-enters composition, on first composition and each time isLoading
        // moves from true to not-true. It does not run on every recomposition. It cancels any
        // pending clear and launches a fresh one, so only one coroutine ends up resetting the
        // flag.
        LaunchedEffect(true) {
            refreshCompleteJob.value?.cancel()
            refreshCompleteJob.value = scope.launch { isRefreshing.value = false }
        }
    }
    // Основной компонент pull-to-refresh с пользовательской мотивационной анимацией
    MotivationalPullToRefreshBox(
        onPulledToRefresh = {
            // The flag is set before PulledToRefresh is sent, so the indicator shows at once,
            // before the view model reports loading.
            isRefreshing.value = true
            onBannerClick.invoke(HomeScreenUIEvent.PulledToRefresh)
        },
        motivationalText = title.orEmpty(),
        isRefreshing = isRefreshing.value,
        enabled = isLoading != true,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = DefaultToolbarHeight)
    ) { contentModifier ->
        // No toolbar padding is added here, because the whole refresh container is already padded
        // by DefaultToolbarHeight. The box's modifier moves the content with the pull.
        if (isLoading == true) {
            HomeSkeleton(modifier = contentModifier)
        } else {
            HomeContent(
                homeViewsVisibility = homeViewsVisibility,
                viewState = viewState,
                onBannerClick = onBannerClick,
                modifier = contentModifier
            )
        }
    }
}

/**
 * Draws the promo banners and opens each link posted to onShowErrorMessageFlow (a tapped banner's
 * link). The collection belongs to this block, so it depends on one of the two promo slots being
 * composed. A banner tap is wrapped in OpenPromoBanner.
 */
@Composable
private fun PromoBannersBlock(
    viewState: () -> HomeViewState,
    onBannerClick: (HomeScreenUIEvent) -> Unit,
    modifier: Modifier,
) {
    val banners by viewState().promoBanners.collectAsState()
    val context = currentContext()
    viewState().onShowErrorMessageFlow.collectAsEffect { link ->
        openPromoBannerLink(context, link)
    }

    PromoBanners(
        modifier = modifier,
        banners = banners,
        onBannerClick = {
            onBannerClick.invoke(HomeScreenUIEvent.OpenPromoBanner(it))
        }
    )
}

/**
 * View-model entry point. findActivity's result is cast to ComponentActivity and used as the owner
 * for hiltViewModel, so this must be hosted in a ComponentActivity, and it gets the
 * activity-scoped MainActivityViewModel.
 */
@Composable
fun HomeScreen(viewModel: () -> HomeViewModel) {
    val activity = currentContext().findActivity()
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(activity as ComponentActivity)

    // Each event the home view model emits for the main activity lets deeplinks through for the
    // activity's lifetime, then runs the activity's home-screen start-up steps.
    viewModel().viewState.mainActivityEvents.collectAsEffect {
        mainActivityViewModel.deeplinkController.observeLifecycle(false, activity)
        HomeScreenInitializer(mainActivityViewModel).run()
    }

    // Skipped in preview mode. Otherwise the keyboard is hidden each time the lifecycle reaches
    // STARTED.
    if (!LocalInspectionMode.current) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(lifecycle) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (activity as? AppCompatActivity)?.hideKeyboard()
            }
        }
    }

    // viewState is passed as a lambda, so children read viewModel().viewState only when they
    // compose. onUIEvent is a bound reference to the view model's handler.
    HomeScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::handleEvent
    )
}

/**
 * Draws the story strip and then a divider. The divider is drawn even when the story list is
 * empty.
 */
@Composable
private fun StoriesBlock(viewState: () -> HomeViewState, onBannerClick: (HomeScreenUIEvent) -> Unit) {
    val stories = viewState().stories.collectAsState().value

    Stories(
        stories = stories,
        onClick = {
            onBannerClick.invoke(HomeScreenUIEvent.OpenStoryDetails(it))
        }
    )
    Divider()
}

/**
 * Tapping a reminder sends OpenBundlePurchaseFlow with its model. Each reminder that renders sends
 * BundleReminderRendered, so the view model decides what to track.
 */
@Composable
private fun BundleRemindersBlock(viewState: () -> HomeViewState, onBannerClick: (HomeScreenUIEvent) -> Unit) {
    val reminderModels by viewState().reminderModels.collectAsState()
    BundleReminders(
        modifier = Modifier.padding(top = SpacingM),
        items = reminderModels,
        onClick = {
            onBannerClick.invoke(HomeScreenUIEvent.OpenBundlePurchaseFlow(it))
        },
        onBundleReminderRendered = {
            onBannerClick.invoke(HomeScreenUIEvent.BundleReminderRendered(it))
        }
    )
}

@Composable
private fun UpcomingEvents(viewState: () -> HomeViewState, onBannerClick: (HomeScreenUIEvent) -> Unit) {
    val events by viewState().events.collectAsState(initial = persistentListOf())
    // The page-count lambda reads events.size, so the pager follows the list length. The initial
    // empty list gives zero pages until the flow emits.
    val pagerState = rememberPagerState { events.size }

    // Each calendar reload signalled through upcomingPageSelectFlow scrolls the pager back to the
    // first event.
    viewState().upcomingPageSelectFlow.collectAsEffect {
        scrollUpcomingEventsToStart(pagerState)
    }

    UpcomingEventsSlider(
        eventList = events.toPersistentList(),
        onEventClicked = {
            onBannerClick.invoke(HomeScreenUIEvent.OpenCalendarEvent(it))
        },
        onJoinStreamClicked = {
            onBannerClick.invoke(HomeScreenUIEvent.JoinStream(it))
        },
        onCalendarButtonClicked = {
            onBannerClick.invoke(HomeScreenUIEvent.OpenCalendar)
        },
        state = pagerState,
        modifier = Modifier.padding(top = SpacingM)
    )
}

/**
 * Shows the grade name, the department name and the change-grade action on one 36 dp line. In the
 * normal branch, grade and department share an inner weighted row that pushes the action to the
 * right end. The grade text has weight with fill = false, so a long name is limited to one line
 * and leaves room for the department.
 */
@Composable
private fun GradeRow(
    user: User?,
    homeViewsVisibility: HomeViewsVisibility?,
    onClick: (HomeScreenUIEvent) -> Unit,
) {
    // В режиме превью всё выводится одной строкой, иначе название класса и отделения сгруппированы отдельно
    if (LocalInspectionMode.current) {
        Row(
            modifier = Modifier
                .padding(start = SpacingM, top = SpacingM, end = SpacingM)
                .height(36.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In preview, LocalInspectionMode is true, so this weight is also non-filling, and the
            // texts sit directly in the outer row with no inner group.
            if (homeViewsVisibility?.isGradeVisible == true) {
                UULATextView(
                    user?.grade?.name.orEmpty(),
                    FontStyle.HEADING_SMALL,
                    1,
                    modifier = Modifier
                        .weight(1f, !LocalInspectionMode.current)
                        .testTag("grade_name")
                )
            }
            if (homeViewsVisibility?.isDepartmentVisible == true) {
                UULATextView(
                    user?.department?.name.orEmpty(),
                    FontStyle.SUBHEADING_REGULAR,
                    1,
                    modifier = Modifier
                        .padding(start = SpacingXS)
                        .testTag("department_name"),
                    color = Colors.TextBasicSecondary
                )
            }
            // Both the grade name and this action depend on showGrade. With only showDepartment
            // on, the line holds just the department name.
            if (homeViewsVisibility?.isGradeVisible == true) {
                UULATextView(
                    stringResource(2132017937),
                    FontStyle.CAPTION_SMALL,
                    1,
                    modifier = Modifier
                        .padding(start = SpacingL, bottom = SpacingXXS)
                        .clickableWithoutRipple {
                            // Both branches send the same ChangeGrade event from this action.
                            onClick.invoke(HomeScreenUIEvent.ChangeGrade)
                        }
                        .testTag("change_grade_btn"),
                    color = Colors.TextBasicAction
                )
            }
        }
    } else {
        Row(
            modifier = Modifier
                .padding(start = SpacingM, top = SpacingM, end = SpacingM)
                .height(36.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxSize together with weight(1f) makes this inner row take all the width left
            // after the action text.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, true),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (homeViewsVisibility?.isGradeVisible == true) {
                    UULATextView(
                        user?.grade?.name.orEmpty(),
                        FontStyle.HEADING_SMALL,
                        1,
                        modifier = Modifier
                            .weight(1f, false)
                            .testTag("grade_name")
                    )
                }
                if (homeViewsVisibility?.isDepartmentVisible == true) {
                    UULATextView(
                        user?.department?.name.orEmpty(),
                        FontStyle.SUBHEADING_REGULAR,
                        1,
                        modifier = Modifier
                            .padding(start = SpacingXS)
                            .testTag("department_name"),
                        color = Colors.TextBasicSecondary
                    )
                }
            }
            // The action stays outside the weighted inner row, so it keeps its natural width at
            // the right end.
            if (homeViewsVisibility?.isGradeVisible == true) {
                UULATextView(
                    stringResource(2132017937),
                    FontStyle.CAPTION_SMALL,
                    1,
                    modifier = Modifier
                        .padding(start = SpacingL, bottom = SpacingXXS)
                        .clickableWithoutRipple {
                            onClick.invoke(HomeScreenUIEvent.ChangeGrade)
                        }
                        .testTag("change_grade_btn"),
                    color = Colors.TextBasicAction
                )
            }
        }
    }
}

/**
 * A lazy grid placed inside a vertically scrolling Column needs a bounded height, so the grid gets
 * a fixed computed height instead of sizing to its content.
 */
@Composable
private fun CoursesGridBlock(
    user: User?,
    viewState: () -> HomeViewState,
    onBannerClick: (HomeScreenUIEvent) -> Unit,
) {
    val courses = viewState().coursesList.collectAsState().value
    // An empty list or a single course uses one full-width column; two or more courses use two
    // columns.
    val columns = if (courses.size < 2) 1 else 2

    // The card height is multiplied by the column count, so the grid reserves as many 146 dp rows
    // as it has columns. With 1 column the height is 2·SpacingM + 146 dp. With 2 columns it is
    // 2·SpacingM + SpacingS + 292 dp, which shows four cards at once; further cards are reached by
    // scrolling the grid itself.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        // Высота сетки рассчитывается из числа колонок, отступов и высоты карточки
        modifier = Modifier.height(SpacingM * 2 + (SpacingS * (columns - 1) + 146.dp * columns)),
        contentPadding = PaddingValues(SpacingM),
        verticalArrangement = Arrangement.spacedBy(SpacingS),
        horizontalArrangement = Arrangement.spacedBy(SpacingS),
    ) {
        // No key is given, so items are identified by position in the list.
        val courseCard = CoursesGridItem(courses, { onBannerClick.invoke(HomeScreenUIEvent.OpenCourse(it)) }, user)
        items(courses.size) { index ->
            courseCard(this, index)
        }
    }
}

// Блок управляет отображением баннеров
// Каждый баннер отображается только при определённых условиях.
@Composable
private fun HomeBanners(
    visibility: HomeViewsVisibility?,
    viewState: () -> HomeViewState,
    onBannerClick: (HomeScreenUIEvent) -> Unit,
) {
    // Keyed on visibility, so the derived state is rebuilt whenever a new visibility object
    // arrives. Each read yields the banner enum or null.
    val dreamUniversityVisibility by remember(visibility) {
        derivedStateOf { visibility?.dreamUniversityBannerState }
    }
    val promoBanner by remember(visibility) {
        derivedStateOf { visibility?.promoBannerState }
    }

    // Баннер Dream University (сверху)
    if (dreamUniversityVisibility == DreamUniversityBannerState.Top) {
        // Both Dream University slots draw the same banner and send the same click event; only
        // their test tags differ.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingM)
        ) {
            DreamUniversityBanner(
                modifier = Modifier
                    .padding(horizontal = SpacingM)
                    .widthIn(max = BannerMaxWidth)
                    .testTag("dream_university_banner_top"),
                onClicked = {
                    onBannerClick.invoke(HomeScreenUIEvent.DreamUniversityClicked)
                },
            )
        }
    }
    // Промо-баннеры (снизу)
    if (promoBanner == PromoBannerState.Bottom) {
        // Only the Bottom promo slot is drawn here, between the two Dream University slots. The
        // Top slot is drawn in HomeContent above the grid.
        PromoBannersBlock(
            viewState = viewState,
            onBannerClick = onBannerClick,
            modifier = Modifier.padding(top = SpacingXL)
        )
    }
    // Баннер Dream University (снизу)
    if (dreamUniversityVisibility == DreamUniversityBannerState.Bottom) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingM)
        ) {
            DreamUniversityBanner(
                modifier = Modifier
                    .padding(horizontal = SpacingM)
                    .widthIn(max = BannerMaxWidth)
                    .testTag("dream_university_banner_bottom"),
                onClicked = {
                    onBannerClick.invoke(HomeScreenUIEvent.DreamUniversityClicked)
                },
            )
        }
    }
}

/**
 * Draws the course-type chips. The selected filter comes from costType (true for the aptitude
 * filter), and a chip tap sends FilterCoursesByAptitude with the filter that chip stands for.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CourseFilter(viewState: () -> HomeViewState, onBannerClick: (HomeScreenUIEvent) -> Unit) {
    val courseType = viewState().costType.collectAsState().value
    // The minimum chip width is 100 dp on tablets and 55 dp otherwise. The height and the rounded
    // border are shared by both chip states.
    val chipModifier = Modifier
        .widthIn(min = if (UULAApp.isTablet()) 100.dp else 55.dp)
        .height(36.dp)
        .border(1.dp, Colors.BorderBasicGhostHigh.value, RoundedCornerShape(Radius.RADIUS_X16.value))
    // Modifiers apply in chain order, so the selected chip paints its rounded background after the
    // border. Horizontal padding comes last in both states, so it pads only the chip content.
    val selectedChipModifier = chipModifier
        .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X16)
        .padding(horizontal = SpacingM)
    val unselectedChipModifier = chipModifier.padding(horizontal = SpacingM)

    FlowRow(
        modifier = Modifier.padding(start = SpacingM, top = SpacingM, end = SpacingM),
        horizontalArrangement = Arrangement.spacedBy(SpacingM),
    ) {
        CourseFilterChips(
            isCreator = courseType,
            studentFilterModifier = unselectedChipModifier,
            creatorFilterModifier = selectedChipModifier,
            onFilterSelected = {
                onBannerClick.invoke(
                    HomeScreenUIEvent.FilterCoursesByAptitude(it == R.string.home_course_fitler_for_creators)
                )
            },
        )
    }
}
