/*
 * Holds the flows the home screen reads. StateFlows always carry a current value, while plain
 * Flows emit only when collected. The flag suppliers are invoked rather than collected.
 * UpdateUserGradeAction calls dialogs and casts its result to Boolean to choose its reload path.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState
import com.prinelix.android.ui.screens.home.main.domain.entity.MotivationalPrayersEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class HomeViewState(
    val user: StateFlow<User?>,
    val toolbarState: StateFlow<HomeToolbarState>,
    val gradeState: StateFlow<CurrentGradeItem>,
    val streakFlow: Flow<CurrentStreakItem>,
    val banners: Flow<List<BannerAppPreviewItem>>,
    val courses: StateFlow<List<CoursePreviewItem>>,
    val stories: StateFlow<List<StoryDisplayItem>>,
    val prayers: Flow<MotivationalPrayersEntity?>,
    val events: Flow<List<PendingEventItem>>,
    val refreshing: StateFlow<Boolean>,
    val error: StateFlow<Boolean>,
    val combined: Flow<Boolean>,
    val actions: HomeFlagSupplier<Boolean>,
    val mappedState: Flow<HomeState>,
    val singleEvents: SingleEventFlow<HomeSingleEvent>,
    val navigation: HomeFlagSupplier<Boolean>,
    val dialogs: HomeFlagSupplier<Boolean>,
    val isLoading: StateFlow<Boolean>
) : CommonViewState()
