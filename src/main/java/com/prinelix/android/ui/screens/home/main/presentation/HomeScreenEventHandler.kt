/*
 * Routes each home-screen UI event to an action on HomeViewModel: haptic feedback, navigation
 * through the legacy, Compose or dialog navigation controller, analytics tracking, or a coroutine
 * task started with launchWithContext. Most branches read shared state from viewModelFlows, a
 * HomeFlows, such as cached tasks, promo banners, raw calendar events and the toolbar state.
 * Cache lookups act as guards: when the tapped item isn't cached, a branch either returns early
 * and skips navigation and tracking, or skips only the tracking.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.amplitude.ampli.JoinStreamClick
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.isStaging
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.home.PromoBannerContentType
import com.prinelix.android.models.home.SpecialOfferKind
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsArgs
import com.prinelix.android.ui.screens.home.main.domain.dto.FriendsButtonState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.GoldenBundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.GraduationBundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PsgPackId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseId
import com.prinelix.android.ui.screens.purchase.webView.presentation.SpecialOfferId
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.handleEvent(event: HomeScreenUIEvent) {
    when (event) {
        is HomeScreenUIEvent.PulledToRefresh -> {
            performHaptic(OneShotHaptic.Light)
            // The haptic plays before the reload task is launched, so feedback doesn't wait on the
            // reload.
            launchWithContext { ReloadAllAction(this@handleEvent).invoke(this) }
        }

        is HomeScreenUIEvent.SupportClicked -> launchWithContext { SupportClickLauncher(this@handleEvent).invoke() }

        is HomeScreenUIEvent.TooltipShown -> launchWithContext { TooltipShownAction(viewModelFlows, this@handleEvent).invoke() }

        is HomeScreenUIEvent.DismissTutorial -> viewModelFlows.refreshingState.value = false

        is HomeScreenUIEvent.LogoClicked -> {
            // DEV_LOGS opens only in staging builds; in any other build the logo tap does nothing.
            if (isStaging) navigationController.navigate(NavEndpoint.DEV_LOGS)
        }

        is HomeScreenUIEvent.ChangeGrade -> {
            analyticsController.trackSplashShown()
            val flows = viewModelFlows
            // Cancelling the previous listener keeps at most one collector on the grade-chooser
            // key, so repeated taps don't handle one result twice.
            flows.refreshJob?.cancel()
            // Listen for the grade picked in the dialog before opening it
            flows.refreshJob = dialogsNavigationController.getCurrentScreenSavedState()?.run {
                val savedState = this
                launchWithContext {
                    GradeChooserObserver(
                        getStateFlow<GradeSelectorResult?>(
                            "GRADE_CHOOSER_RESULT_OBJECT_KEY",
                            null
                        ).filterNotNull(), savedState, this@handleEvent
                    ).invoke()
                }
            }
            dialogsNavigationController.navigate(NavEndpoint.CHANGE_GRADE_DIALOG)
        }

        is HomeScreenUIEvent.OpenCalendar -> navigationControllerCompose.navigate(
            NavEndpoint.CALENDAR_MONTH,
        )

        is HomeScreenUIEvent.DreamUniversityClicked -> {
            resources.localeUtil.context.performHaptic(OneShotHaptic.Soft)
            analyticsController.trackOnboardingFinished()
            navigationController.navigate(NavEndpoint.DREAM_UNIVERSITY)
        }

        is HomeScreenUIEvent.StreakClicked -> {
            navigationControllerCompose.navigate(NavEndpoint.STREAKS)
        }
        is HomeScreenUIEvent.MegaphoneClicked -> {
            navigationControllerCompose.navigate(NavEndpoint.INSTRUCTIONS_HUB)
        }
        is HomeScreenUIEvent.FriendsIconClicked -> {
            // The same COMMUNITY endpoint opens through the Compose controller when the migration
            // flag is on, and through the legacy controller otherwise.
            if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
                navigationControllerCompose.navigate(NavEndpoint.COMMUNITY)
            } else {
                navigationController.navigate(NavEndpoint.COMMUNITY)
            }
        }
        is HomeScreenUIEvent.OpenStoryDetails -> launchWithContext { OpenStoryDetailsAction(this@handleEvent, event.storyList).invoke() }

        is HomeScreenUIEvent.OpenBundlePurchaseFlow -> {
            (viewModelFlows as HomeFlows).cachedTasks.find { it.bundle.id == event.bundle.id }
                ?.let { analyticsController.trackOpenBundleReminder(it) }
            // The purchase screen opens even when no cached task matches; only the bundle-reminder
            // tracking depends on that lookup.
            navigationControllerCompose.navigate(
                NavEndpoint.PURCHASE,
                PurchaseArgs(
                    BundleId(event.bundle.id)
                )
            )
        }

        is HomeScreenUIEvent.BundleReminderRendered -> {
            viewModelFlows.cachedTasks.find { it.bundle.id == event.bundle.id }
                ?.let { analyticsController.trackBundleReminderShown(it) }
        }
        is HomeScreenUIEvent.OpenCalendarEvent -> {
            (viewModelFlows.rawEventsState.value.find { it.id == event.eventItem.id })
                ?.let { stream ->
                    navigationControllerCompose.navigate(
                        NavEndpoint.CALENDAR_EVENT_DETAILS_COMPOSE,
                        CalendarEventDetailsArgs(eventData = stream),
                    )
                    // Tracking happens only after a cached event was found, and a missing course
                    // reports an empty stream type.
                    analyticsController.trackCalendarStream(
                        courseName = stream.course?.englishName ?: "",
                        eventId = stream.id,
                        freeStream = stream.streamFree,
                        eventType = stream.eventType,
                        status = stream.streamStatus,
                    )
                }
        }

        is HomeScreenUIEvent.JoinStream -> {
            // The return exits handleEvent entirely, so an uncached event neither navigates nor
            // gets tracked.
            val cachedEvent = (viewModelFlows as HomeFlows).rawEventsState.value
                .firstOrNull { it.id == event.eventItem.id }
                ?: return

            // A null subscription flag counts as not prepared.
            val isPrepared = cachedEvent.isUserSubscribed == true
            val eventId = cachedEvent.id
            val course = cachedEvent.course
            val isFree = cachedEvent.streamFree

            // For example, a free stream with isUserSubscribed null still opens the wait room,
            // while a paid stream with false shows the premium-only info error.
            if (isPrepared || isFree) {
                navigationController.navigate(
                    NavEndpoint.LIVE_STREAM_WAIT_ROOM,
                    StreamPreparationArgs(
                        streamId = cachedEvent.streamId.orEmpty(),
                        courseName = course?.englishName.orEmpty(),
                        calendarEventId = eventId,
                    ),
                )
            } else {
                showApiError(
                    ApiError(
                        type = ApiErrorType.INFO,
                        message = resources.getStringById(R.string.stream_only_for_premium),
                    ),
                )
            }

            // Tracking runs on both branches, whether the wait room opened or the error was shown.
            analyticsController.trackJoinStreamClick(
                eventId,
                course?.englishName.orEmpty(),
                JoinStreamClick.ButtonLocation.WIDGET_ON_HOME_PAGE,
                isFree,
            )
        }

        is HomeScreenUIEvent.FilterCoursesByAptitude -> setAptitudeFilter(event.isFiltered)

        is HomeScreenUIEvent.OpenCourse -> {
            resources.localeUtil.context.performHaptic(OneShotHaptic.Soft)
            launchWithContext { OpenCourseAction(this@handleEvent, event.course).invoke() }
        }

        is HomeScreenUIEvent.OpenPromoBanner -> {
            // The haptic plays for every banner tap, including taps that end without navigating.
            resources.localeUtil.context.performHaptic(OneShotHaptic.Soft)
            val flows = viewModelFlows as HomeFlows
            // An uncached banner returns before both tracking and navigation.
            val banner = flows.cachedHabits.find { it.id == event.item.id } ?: return
            analyticsController.trackPromoBannerShown(banner)
            val link = event.item.link
            // A non-empty link takes priority: it is posted to messageEvents and no purchase
            // screen opens.
            if (!link.isNullOrEmpty()) {
                flows.messageEvents.tryEmit(link)
                return
            }
            // Without a content id there is nothing to buy, so the tap ends after tracking.
            val bannerId = banner.content.id ?: return
            // Maps the content type to a purchase id. For example, a PSG banner with content id X
            // becomes PsgPackId(X), while aptitude, grade and department bundles all become
            // BundleId(X). Any other type returns without navigating.
            val purchaseId: PurchaseId = when (val type = banner.content.type) {
                is PromoBannerContentType.PSG -> PsgPackId(bannerId)
                is PromoBannerContentType.AptitudeBundle,
                is PromoBannerContentType.GradeBundle,
                is PromoBannerContentType.DepartmentBundle,
                    -> BundleId(bannerId)

                is PromoBannerContentType.SpecialOffer ->
                    when (type.kind) {
                        // This inner when is used as a value, so it must list every
                        // SpecialOfferKind; adding a kind requires a mapping here.
                        SpecialOfferKind.SPECIAL_OFFER -> SpecialOfferId(bannerId)
                        SpecialOfferKind.SUPER_BUNDLE -> GoldenBundleId(bannerId)
                        SpecialOfferKind.GRADUATION_BUNDLE ->
                            GraduationBundleId(bannerId)
                    }

                else -> return
            }
            navigationControllerCompose.navigate(
                NavEndpoint.PURCHASE,
                PurchaseArgs(purchaseId),
            )
        }

        is HomeScreenUIEvent.FriendsIconPositioned -> {
            // The task receives the icon's coordinates. Separately, the
            // FriendsIconAnimationCompleted branch marks the friends button VISIBLE with an atomic
            // update that keeps the other toolbar fields unchanged.
            val flows = viewModelFlows
            launchWithContext { FriendsTutorialLoader(this@handleEvent, flows, event.coordinates).invoke() }
        }

        is HomeScreenUIEvent.FriendsIconAnimationCompleted -> {
            viewModelFlows.toolbarState.update { current ->
                current.copy(friendsButtonState = FriendsButtonState.VISIBLE)
            }
        }
    }
}
