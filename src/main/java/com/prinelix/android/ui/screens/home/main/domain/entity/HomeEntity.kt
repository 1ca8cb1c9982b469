/*
 * Stateless helpers that compute home-screen state from the shared HomeFlows holder and write the
 * results back into it. Course filtering always starts from the cached course list and publishes
 * to the tasks flow. The visibility pass reads the current user, raw calendar events, cached
 * events, items and cached courses, then replaces the toolbar's friends-button state and the whole
 * views-visibility value. When new calendar events arrive, they are stored first and the
 * visibility pass then runs, because that pass reads the stored events synchronously.
 */
package com.prinelix.android.ui.screens.home.main.domain.entity

import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.screens.home.main.domain.dto.CalendarEventsState
import com.prinelix.android.ui.screens.home.main.domain.dto.DreamUniversityBannerState
import com.prinelix.android.ui.screens.home.main.domain.dto.FriendsButtonState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerState
import com.prinelix.android.ui.screens.home.main.presentation.HomeFlows
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object HomeEntity {
    /**
     * Both branches read the unfiltered cachedItems, so passing false again restores the full
     * list. loadingState is simply set to the flag.
     */
    fun filterCourses(shouldFilter: Boolean, vmf: HomeFlows) {
        vmf.loadingState.value = shouldFilter
        val aptitudeCourses = vmf.cachedItems
        val updatedCourses = if (shouldFilter) {
            // The comparison with true drops courses whose isAptitude is either false or null.
            aptitudeCourses.filter { it.isAptitude == true }
        } else {
            aptitudeCourses
        }
        vmf.tasksState.value = updatedCourses
    }

    fun daysUntilReminder(reminder: BundleReminder): Int {
        val currentDate = LocalDateTime.now()
        // ChronoUnit.DAYS counts whole days and truncates the remainder. An expiry 36 hours ahead
        // gives 1, and one already past gives a negative count, which is clamped to 0.
        return ChronoUnit.DAYS.between(currentDate, reminder.expiresOn).toInt()
            .takeIf { it >= 0 } ?: 0 // Ensure the result is non-negative
    }

    fun updateHomeViews(
        vmf: HomeFlows,
        featureController: IFeatureController
    ) {
        val tmpUser = vmf.userFlow.value

        // A null user, or a null canSeeCommunity, yields HIDDEN.
        val friendsButtonState = if (tmpUser?.canSeeCommunity == true) {
            FriendsButtonState.VISIBLE
        } else {
            FriendsButtonState.HIDDEN
        }

        // a running animation is left alone when the button stays visible
        if (!vmf.toolbarState.value.friendsButtonState.isAnimating() || friendsButtonState != FriendsButtonState.VISIBLE) {
            vmf.toolbarState.update { toolbar ->
                toolbar.copy(friendsButtonState = friendsButtonState)
            }
        }

        // With no user, every view falls back to the defaults of HomeViewsVisibility.
        val dashboardViewsVisibility = tmpUser?.let { user ->
            val isStudent = user.role != UserRole.TEACHER

            val calendarEventsVisibility = vmf.rawEventsState.value.isNotEmpty()

            val isStoriesVisible = vmf.cachedEvents.isNotEmpty()

            val reminderIsVisible =
                isStudent && vmf.itemsState.value.isNotEmpty()
            // A null grade or a blank grade name hides the avatar title.
            val avatarTitleVisibilityState = isStudent && !user.grade?.name.isNullOrEmpty()
            val birthdayVisible = isStudent && !user.department?.name.isNullOrEmpty()

            val dreamUniVisible = user.grade?.aptitudeAvailable == true

            val coursesVisible = vmf.cachedItems.isNotEmpty()

            // This is the inverse of the item check used for the reminder, so it is true exactly
            // when the reminder data is empty.
            val anyoneVisible = vmf.itemsState.value.isEmpty()

            val calendarVisibility = when {
                calendarEventsVisibility -> {
                    CalendarEventsState.HAS_EVENTS
                }

                else -> {
                    CalendarEventsState.HIDDEN
                }
            }

            // The first matching branch wins, and teachers are always hidden. Bottom needs three
            // things: at least one active subscription, empty itemsState, and no course that is
            // both active and has expires == true. For example, one active course with expires
            // false and no items gives Bottom, while the same course with expires true gives Top.
            val promoBannerState = when {
                user.isTeacher() -> {
                    PromoBannerState.Hidden
                }

                vmf.cachedItems.any { course -> course.userSubscription.isSubscriptionActive() } &&
                    anyoneVisible &&
                    vmf.cachedItems.none { course -> course.userSubscription?.expires == true && course.userSubscription.isSubscriptionActive() } -> {
                    PromoBannerState.Bottom
                }

                else -> PromoBannerState.Top
            }

            // The order of these branches matters. The feature-flag check runs first, so it hides
            // the banner even for calculator users.
            val dreamUniversityBannerState = when {
                featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP) && user.uulaFutureEnabled -> {
                    // hide when the feature is enabled and the user already has it
                    DreamUniversityBannerState.Hidden
                }

                user.isTeacher() -> {
                    DreamUniversityBannerState.Hidden
                }

                // show for calculator users
                user.availableGradeCalculator -> {
                    // This is the same active-subscription test used for the promo banner. It
                    // places the banner on top for such users, which opposes the promo banner's
                    // Bottom case.
                    if (vmf.cachedItems.any { course -> course.userSubscription.isSubscriptionActive() }) {
                        // show on top for users with an active course subscription
                        DreamUniversityBannerState.Top
                    } else {
                        // show on bottom otherwise
                        DreamUniversityBannerState.Bottom
                    }
                }

                else -> {
                    DreamUniversityBannerState.Hidden
                }
            }

            HomeViewsVisibility(
                isStoryVisible = isStoriesVisible,
                isReminderVisible = reminderIsVisible,
                calendarEventsState = calendarVisibility,
                isGradeVisible = avatarTitleVisibilityState,
                isDepartmentVisible = birthdayVisible,
                isAptitudeFilterVisible = dreamUniVisible,
                isCourseVisible = coursesVisible,
                dreamUniversityBannerState = dreamUniversityBannerState,
                promoBannerState = promoBannerState
            )
        } ?: HomeViewsVisibility()

        //update
        vmf.viewsVisibility.value = dashboardViewsVisibility
    }

    suspend fun onCalendarEventsUpdated(
        events: List<CalendarEvent>,
        vmf: HomeFlows,
        featureController: IFeatureController
    ) {
        // update raw events
        vmf.rawEventsState.emit(events)

        // update views
        updateHomeViews(vmf, featureController)
    }
}
