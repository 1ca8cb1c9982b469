/*
 * Holds the flows the home screen reads. StateFlows always carry a current value, while plain
 * Flows emit only when collected. The flag suppliers are invoked rather than collected.
 * UpdateUserGradeAction calls dialogs and casts its result to Boolean to choose its reload path.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class HomeViewState(
    val user: StateFlow<User?>,
    val stories: StateFlow<ImmutableList<StoryListItem>>,
    val reminderModels: StateFlow<ImmutableList<BundleReminderItem>>,
    val events: Flow<ImmutableList<CalendarEventItem>>,
    val upcomingPageSelectFlow: Flow<Unit>,
    val coursesList: StateFlow<List<Course>>,
    val promoBanners: StateFlow<ImmutableList<PromoBannerItem>>,
    val homeViewsVisibility: StateFlow<HomeViewsVisibility>,
    val mainActivityEvents: Flow<Unit>,
    val costType: StateFlow<Boolean>,
    val toolbarState: StateFlow<HomeToolbarState>,
    val supportChatTutorialState: Flow<TutorialState?>,
    val actions: HomeFlagSupplier,
    val userNameTitleSuspensionState: StateFlow<String?>,
    val onShowErrorMessageFlow: Flow<String>,
    val navigation: HomeFlagSupplier,
    val dialogs: HomeFlagSupplier,
    val streaksVisibility: Flow<Boolean>
) : CommonViewState()
