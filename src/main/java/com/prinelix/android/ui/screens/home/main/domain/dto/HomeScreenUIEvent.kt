/*
 * Lists every action the home screen can report as one sealed type, so a `when` over
 * HomeScreenUIEvent must handle each case. Data objects are plain signals with no payload. Data
 * classes carry the course, coordinates, calendar item, story list, banner or bundle that the
 * action concerns, and they get value equality.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem

sealed class HomeScreenUIEvent {
    data class OpenCourse(val course: Course) : HomeScreenUIEvent()

    data object SupportClicked : HomeScreenUIEvent()
    data object DismissTutorial : HomeScreenUIEvent()

    /**
     * LayoutCoordinates are Compose's handle on the icon's placed position and size once layout
     * has run.
     */
    data class FriendsIconPositioned(val coordinates: LayoutCoordinates) : HomeScreenUIEvent()
    data object FriendsIconAnimationCompleted : HomeScreenUIEvent()
    data object FriendsIconClicked : HomeScreenUIEvent()
    data object StreakClicked : HomeScreenUIEvent()

    data object LogoClicked : HomeScreenUIEvent()
    data object MegaphoneClicked : HomeScreenUIEvent()
    data class FilterCoursesByAptitude(val isFiltered: Boolean) : HomeScreenUIEvent()

    data object OpenCalendar : HomeScreenUIEvent()
    /**
     * OpenCalendarEvent and JoinStream carry the same item type, so only the event class tells the
     * two intents apart.
     */
    data class OpenCalendarEvent(val eventItem: CalendarEventItem) : HomeScreenUIEvent()
    data class JoinStream(val eventItem: CalendarEventItem) : HomeScreenUIEvent()

    data class OpenStoryDetails(val storyList: StoryListItem) : HomeScreenUIEvent()
    data object ChangeGrade : HomeScreenUIEvent()
    data class OpenPromoBanner(val item: PromoBannerItem) : HomeScreenUIEvent()
    data object DreamUniversityClicked : HomeScreenUIEvent()
    data class BundleReminderRendered(val bundle: BundleReminderItem) : HomeScreenUIEvent()
    data class OpenBundlePurchaseFlow(val bundle: BundleReminderItem) : HomeScreenUIEvent()
    data object PulledToRefresh : HomeScreenUIEvent()
    data object TooltipShown : HomeScreenUIEvent()
}
