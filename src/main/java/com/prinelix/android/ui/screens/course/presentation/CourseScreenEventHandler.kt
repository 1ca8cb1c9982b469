/*
 * Translates each course screen UI event into calls on the course view model, and the screen uses
 * an instance directly as its event callback. Events are dispatched by type in one when. Actions
 * that need the network check connectivity first and show a connection dialog instead of going on
 * when offline. Suspending work is started through the view model's launchWithContext. Chapter
 * collapse toggles and tutorial targets are written straight into the shared viewModelFlows
 * holders, as is the sheet-expanded flag, which goes to screenViewAnalyticsFlow.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.ChapterType
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesArgs
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Implementing the function type lets an instance be passed wherever a (CourseUIEvent) -> Unit is
 * expected; it holds no state beyond the view model reference.
 */
class CourseScreenEventHandler(private val receiver: CourseViewModel) : (CourseUIEvent) -> Unit {

    override fun invoke(p1: CourseUIEvent) {
        handleEvent(event = p1)
    }

    /**
     * Every return below ends handling of the current event only; nothing runs after the when, so
     * an early return never skips later work.
     */
    private inline fun handleEvent(event: CourseUIEvent) {
        when (event) {
            is CourseUIEvent.TeacherModalDismissed -> {
                // Resetting teacherSelectorFlow to null is what closes the teacher modal; no separate
                // dismiss call is made.
                receiver.viewModelFlows.teacherSelectorFlow.value = null
            }

            is CourseUIEvent.TeacherClicked -> receiver.onTeacherClicked(teacher = event.teacher)
            is CourseUIEvent.ActionItemClicked -> when (event.type) {
                ActionItemType.PRACTICE -> {
                    receiver.performHaptic(OneShotHaptic.Light)
                    // The haptic fires before this check, so a tap while offline still vibrates,
                    // then shows NETWORK_CONNECTION_PROBLEM and returns without opening practice.
                    if (receiver.networkConnectionLazy.value.isOffline) {
                        receiver.viewModelFlows.showDialog(dialog = Dialog.NETWORK_CONNECTION_PROBLEM)
                        return
                    }
                    // openPractice runs inside launchWithContext, so this handler returns at once
                    // and does not wait for it.
                    receiver.launchWithContext {
                        CourseViewModelOpenPractice(receiver)(this)
                    }
                }

                ActionItemType.BOOKMARKS -> {
                    receiver.performHaptic(OneShotHaptic.Light)
                    // Same offline guard as practice: haptic first, then a dialog and return
                    // instead of opening bookmarks.
                    if (receiver.networkConnectionLazy.value.isOffline) {
                        receiver.viewModelFlows.showDialog(dialog = Dialog.NETWORK_CONNECTION_PROBLEM)
                        return
                    }
                    receiver.launchWithContext {
                        receiver.openBookmarks()
                    }
                }

                ActionItemType.STUDY_GUIDES -> {
                    receiver.performHaptic(OneShotHaptic.Light)
                    // Same offline guard as practice, placed before any feature flag or argument
                    // is read.
                    if (receiver.networkConnectionLazy.value.isOffline) {
                        receiver.viewModelFlows.showDialog(dialog = Dialog.NETWORK_CONNECTION_PROBLEM)
                        return
                    }
                    // Both feature flags must be on to navigate through receiver.navigator; if
                    // either is off, the code below uses navigationController() with the same
                    // endpoint and arguments.
                    if (receiver.featureController.isEnabled(feature = Feature.STUDY_GUIDES_MIGRATION) && receiver.featureController.isEnabled(
                            feature = Feature.UULA_FUTURE_FROM_APP
                        )
                    ) {
                        // A null args or a null termFlow value ends the event silently, with no
                        // navigation and no dialog; the term id is the id of termFlow's current
                        // value.
                        val courseId = receiver.viewModelFlows.args?.courseId ?: return
                        val termId = receiver.viewModelFlows.termFlow.value?.id ?: return
                        receiver.navigator.navigate(
                            endpoint = NavEndpoint.STUDY_GUIDES, args = StudyGuidesArgs(
                                courseId = courseId, termId = termId,
                                isSubscriptionEnabled = receiver.viewModelFlows.subscription.isSubscriptionActive(),
                            )
                        )
                        // This return keeps the fallback navigation below from also running, which
                        // would push STUDY_GUIDES a second time.
                        return
                    }
                    // Same silent exit as in the flagged branch when args or the termFlow value
                    // is null.
                    val courseId = receiver.viewModelFlows.args?.courseId ?: return
                    val termId = receiver.viewModelFlows.termFlow.value?.id ?: return
                    receiver.navigationController.navigate(
                        endpoint = NavEndpoint.STUDY_GUIDES, args = StudyGuidesArgs(
                            courseId = courseId, termId = termId,
                            isSubscriptionEnabled = receiver.viewModelFlows.subscription.isSubscriptionActive(),
                        )
                    )
                }
            }

            is CourseUIEvent.AdvisorHintsHide -> {
                receiver.advisorController.clearTransientFlags()
            }

            is CourseUIEvent.ChapterClick -> {
                val chapterItem = event.item
                when (chapterItem.type) {
                    // The free-lesson click event is launched first and not awaited; a chapter
                    // with no lessons still sends it but then opens nothing.
                    ChapterType.FreePreview -> {
                        receiver.launchWithContext {
                            CourseViewModelSendFreeLessonClickEvent(receiver)(this)
                        }
                        val lesson = chapterItem.lessons.firstOrNull() ?: return
                        receiver.onLessonClicked(item = lesson)
                    }

                    ChapterType.Butter -> {
                        // A Butter chapter with exactly one lesson opens it directly, with no
                        // haptic; with zero or several lessons it toggles collapse like other
                        // chapter types.
                        if (chapterItem.lessons.size == 1) {
                            val lesson = chapterItem.lessons.first()
                            receiver.onLessonClicked(item = lesson)
                            return
                        }
                        receiver.performHaptic(OneShotHaptic.Soft)
                        // Builds a new list where only items whose id matches the clicked chapter
                        // flip isCollapsed; for ids 1, 2, 3 and a click on 2, only item 2 changes.
                        // If ids repeat, every match flips. Assigning a fresh immutable list gives
                        // observers a new value to react to.
                        receiver.viewModelFlows.itemsState.value =
                            receiver.viewModelFlows.itemsState.value.map { item: ChapterItem ->
                                if (item.id == chapterItem.id) {
                                    // Every other field is copied unchanged, so any parameter
                                    // added to ChapterItem has to be passed here and in the
                                    // matching branch below.
                                    ChapterItem(
                                        id = item.id,
                                        title = item.title,
                                        description = item.description,
                                        type = item.type,
                                        isCollapsed = !item.isCollapsed,
                                        lessons = item.lessons,
                                        progressLine = item.progressLine,
                                        hasAvailableContent = item.hasAvailableContent,
                                    )
                                } else {
                                    item
                                }
                            }.toImmutableList()
                    }

                    else -> {
                        // All remaining chapter types always toggle with a soft haptic, even when
                        // they hold a single lesson.
                        receiver.performHaptic(OneShotHaptic.Soft)
                        receiver.viewModelFlows.itemsState.value =
                            receiver.viewModelFlows.itemsState.value.map { item: ChapterItem ->
                                if (item.id == chapterItem.id) {
                                    ChapterItem(
                                        id = item.id,
                                        title = item.title,
                                        description = item.description,
                                        type = item.type,
                                        isCollapsed = !item.isCollapsed,
                                        lessons = item.lessons,
                                        progressLine = item.progressLine,
                                        hasAvailableContent = item.hasAvailableContent,
                                    )
                                } else {
                                    item
                                }
                            }.toImmutableList()
                    }
                }
            }

            is CourseUIEvent.FastTrackClick -> {
                // Fast track and main track clicks use the Selection haptic, unlike the Light and
                // Soft ones above, and are not gated on connectivity.
                receiver.performHaptic(OneShotHaptic.Selection)
                receiver.launchWithContext {
                    receiver.fastTrackClick(fastTrackId = event.fastTrackId)
                }
            }

            is CourseUIEvent.LessonClick -> receiver.onLessonClicked(item = event.item)
            is CourseUIEvent.MainTrackClick -> {
                receiver.performHaptic(OneShotHaptic.Selection)
                receiver.launchWithContext {
                    CourseViewModelSelectMainTrack(receiver)(this)
                }
            }

            is CourseUIEvent.SearchClicked -> {
                // Search checks connectivity but, unlike the action items, gives no haptic first.
                if (receiver.networkConnectionLazy.value.isOffline) {
                    receiver.viewModelFlows.showDialog(dialog = Dialog.NETWORK_CONNECTION_PROBLEM)
                    return
                }
                receiver.launchWithContext {
                    receiver.searchClicked()
                }
            }

            is CourseUIEvent.SearchTooltipShowed -> {
                receiver.launchWithContext {
                    CourseViewModelSearchTooltipShowed(receiver)(this)
                }
            }

            is CourseUIEvent.SetBottomSheetCurrentState -> receiver.viewModelFlows.screenViewAnalyticsFlow.value =
                event.isExpanded

            is CourseUIEvent.StoreTutorialTarget -> {
                // update applies the map addition against the current value; a repeated
                // tutorialKey replaces its earlier target.
                receiver.viewModelFlows.targetsFlow.update { sections ->
                    sections + (event.tutorialKey to event.target)
                }
            }

            is CourseUIEvent.TermContentScroll -> receiver.advisorController.onScroll(event.isScrolledToEnd)
            is CourseUIEvent.NavigateBack -> receiver.onStart()
            is CourseUIEvent.TutorialNextStep -> receiver.showNextTutorialStep()
        }
    }
}
