/*
 * Turns one term and course pair into screen state by writing into the view model's CourseFlows:
 * header, subscription, term switcher, fast tracks, chapter items, action sections and the header
 * call-to-action. The course-wide fields are always refreshed. Everything after the term
 * membership check runs only when the term is one of the course's terms. Several steps read values
 * written earlier in the same call or left by the previous call, such as the subscription, the
 * selected term and the fast-track state. The order of steps therefore matters.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CurrentContent
import com.prinelix.android.models.course.Term
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem
import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs.Companion.withoutFastTrack
import com.prinelix.android.ui.screens.course.domain.entity.TermsEntity
import com.prinelix.android.ui.screens.course.domain.entity.TermsEntity.toFastTrackState
import com.prinelix.android.ui.screens.course.domain.entity.toTermSwitchItem
import com.prinelix.android.ui.screens.course.presentation.components.ContinueState
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import com.prinelix.android.ui.screens.course.presentation.components.Teacher
import kotlinx.collections.immutable.toImmutableList

class CourseViewModelObserveCombineWhenInner(val viewModel: CourseViewModel) {
    suspend operator fun invoke(term: Term, course: Course) {
        val vm = viewModel // alias
        // The cast throws ClassCastException if viewModelFlows is any other type, so this class
        // only works with a CourseFlows-backed view model.
        val flows = viewModel.viewModelFlows as CourseFlows

        // course header
        flows.headerState.value =
            CourseHeader(
                courseName = course.name.orEmpty(),
                searchable = course.searchable,
                productImage = course.productImage.orEmpty(),
                backgroundImage = course.backgroundImage.orEmpty(),
                isLiveNow = course.liveStreamEvent?.streamStatus == CalendarStreamStatus.LIVE,
            )

        // A missing subscription is replaced by a default UserSubscription. Later reads of
        // flows.subscription therefore see a value built from this course.
        flows.subscription = course.userSubscription ?: UserSubscription()

        // This is null when the course has no live stream event, clearing any status left by a
        // previous course emission.
        flows.liveStreamStatus =
            course.liveStreamEvent?.let { event ->
                LiveStreamStatusData(
                    eventId = event.id,
                    streamId = event.streamId,
                    courseId = course.id.orEmpty(),
                    streamStatus = event.streamStatus,
                )
            }

        // Keep the current term selection while it is still among the course terms.
        val selectedTermId =
            flows.selectedIdState.value?.selected?.termId
                ?.takeIf { it.isNotEmpty() }

        // When selectedIdState is null, `this?.copy` yields null, so the term switcher stays unset
        // even if the course has terms.
        flows.selectedIdState.value =
            flows.selectedIdState.value.run {
                course
                    .terms
                    .orEmpty()
                    .map { it.toTermSwitchItem() }
                    .toImmutableList()
                    .let { items ->
                        val selectionChanged = items.none { it.termId == selectedTermId }

                        this?.copy(
                            selected = if (selectionChanged && items.isNotEmpty()) items.first() else this.selected,
                            allItems = items,
                        )
                    }
            }
        // The selected term id is republished here, after the selection is reconciled. It is null
        // when the switcher state is null.
        flows.sourceFlow.value = flows.selectedIdState.value?.selected?.termId


        // Continue only when the term belongs to the course
        if (course.terms?.find { it.id == term.id } != null) {

            val onFastTrackIdNotFoundError = viewModel::showLoadError
            val resourceUtils = vm.resourceUtils

            // Init fast tracks
            val urlFastTrackId = flows.args?.fastTrackId
            val availableFastTracks = term.fastTracks
            val fastTracksFlow = flows.fastTrackState

            // Branch order decides precedence: an id from the screen arguments wins over the
            // stored selection, which wins over the term's default.
            when {
                // Try to open the fast track with id from the screen arguments
                !urlFastTrackId.isNullOrEmpty() -> {
                    val fastTrack = availableFastTracks.find { it.id == urlFastTrackId }
                    // An unknown argument id reports the error and falls back to the term's own
                    // fast-track state.
                    if (fastTrack == null) {
                        onFastTrackIdNotFoundError()
                        fastTracksFlow.value = term.toFastTrackState()
                    } else {
                        // The arguments are saved without the fast track, and the found track is
                        // stored as selected. Because its list is non-empty here, a later emission
                        // without an argument id takes the second branch and keeps this selection
                        // when it still exists.
                        flows.args?.withoutFastTrack()?.let(flows::saveArgs)
                        fastTracksFlow.value = FastTrackState(
                            fastTrackList = availableFastTracks.map {
                                FastTrackPreview(it.id, it.name, it.englishName)
                            }.toImmutableList(),
                            trackState = FastTrackState.TrackState.FAST_TRACKS,
                            selectedFastTrackId = urlFastTrackId,
                            description = fastTrack.description,
                        )
                    }
                }

                // Try to open the previously selected fast track
                fastTracksFlow.value.fastTrackList.isNotEmpty() -> {
                    val fastTrackFlowValue = fastTracksFlow.value
                    val selectedTracks = availableFastTracks.map {
                        FastTrackPreview(it.id, it.name, it.englishName)
                    }
                    fastTracksFlow.value = FastTrackState(
                        fastTrackList = selectedTracks.toImmutableList(),
                        trackState = when {
                            selectedTracks.any { it.id == fastTrackFlowValue.selectedFastTrackId } -> FastTrackState.TrackState.FAST_TRACKS
                            else -> FastTrackState.TrackState.ALL_MATERIALS
                        },
                        selectedFastTrackId = when {
                            selectedTracks.any { it.id == fastTrackFlowValue.selectedFastTrackId } -> fastTrackFlowValue.selectedFastTrackId
                            else -> null
                        },
                        description = when {
                            // The description is taken from the stored state, not re-read from
                            // this term's matching fast track.
                            selectedTracks.any { it.id == fastTrackFlowValue.selectedFastTrackId } -> fastTrackFlowValue.description
                            else -> null
                        },
                    )
                }

                // Default fast track state of the term
                else -> {
                    fastTracksFlow.value = term.toFastTrackState()
                }
            }

            // The id is read after the when block so chapters follow whichever branch ran. Items
            // are then built from the term with the previous item list passed in.
            val selectedFastTrackId = fastTracksFlow.value.selectedFastTrackId
            flows.itemsState.value =
                TermsEntity.buildChapterItems(
                    term = term,
                    fastTrackId = selectedFastTrackId,
                    chapters = flows.itemsState.value,
                    hasAccess = flows.subscription.isSubscriptionActive(),
                ).toImmutableList()

            // Study guides are always the first section. Practice and bookmarks follow only when
            // their flags allow. For example, a term with practice in a course without bookmarks
            // gives [STUDY_GUIDES, PRACTICE].
            flows.sectionsState.value =
                buildList {
                    add(
                        element =
                            ActionItem(
                                type = ActionItemType.STUDY_GUIDES,
                                label =
                                    if (term.settings?.lannoZaBadgeEnabled == true) {
                                        // The badge text appears only when the term's settings
                                        // exist and enable the study-guide badge.
                                        resourceUtils.getStringById(R.string.courseScreenBadgeNew)
                                    } else {
                                        null
                                    },
                            ),
                    )

                    if (term.isAvailablePractice) {
                        add(ActionItem(type = ActionItemType.PRACTICE, label = null))
                    }

                    if (course.canSeeContentBookmarks) {
                        add(ActionItem(type = ActionItemType.BOOKMARKS, label = null))
                    }
                }.toImmutableList()

            // The header is built from flows.termFlow.value, not from the combined `term`
            // parameter, so it can reflect a different term. A null term state leaves
            // headerActionState unchanged.
            val initCourseSubscriptionHeaderState = { currentTerm: Term? ->
                currentTerm?.also {
                    val isSubscriptionActive = flows.subscription?.isSubscriptionActive() ?: false
                    // The content resolves in order. With an active subscription it is the last
                    // fast track's current content, then the term's current content, then the
                    // course's. Without an active subscription it is the course's content
                    // directly. For example, an inactive user whose term has content still gets
                    // the course's currentContent.
                    val currentContent =
                        (
                            if (isSubscriptionActive) {
                                currentTerm.lastFastTrack?.currentContent ?: currentTerm.currentContent
                            } else {
                                null
                            }
                        ) ?: course.currentContent
                    // The fast-track id is passed only when the last fast track has its own
                    // current content. Otherwise it is null, even under an active subscription.
                    val fastTrackId = currentTerm.lastFastTrack?.id.takeIf { currentTerm.lastFastTrack?.currentContent != null }

                    val headerActionState: HeaderActionState =
                        when (flows.subscription?.status) {
                            SubscriptionStatus.ACTIVE -> {
                                if (currentContent == null) {
                                    HeaderActionState.Empty
                                } else {
                                    // Start and Continue differ in button text and in the
                                    // callback: onStartCourse to start, onContinue to go on. Any
                                    // other content type shows no action.
                                    when (currentContent.type) {
                                        CurrentContent.Type.Start -> {
                                            HeaderActionState.Continue(
                                                teachers =
                                                    course
                                                        .teacherProfiles
                                                        .map {
                                                            Teacher(
                                                                imageUrl = it.avatarUrl,
                                                                fullName = it.fullName,
                                                                firstName = it.name.orEmpty(),
                                                                id = it.slug,
                                                            )
                                                        }.toImmutableList(),
                                                onTeacherClicked = viewModel::onTeacherClicked,
                                                onJoinLiveStreamClicked = viewModel::onJoinLiveStreamClicked,
                                                continueState =
                                                    ContinueState(
                                                        title = R.string.course_screen_write_assignment_button,
                                                        contentName = currentContent.contentName,
                                                    ),
                                                onContinueClick = {
                                                    viewModel.onStartCourse(currentContent, fastTrackId)
                                                },
                                            )
                                        }

                                        CurrentContent.Type.Continue -> {
                                            HeaderActionState.Continue(
                                                teachers =
                                                    course
                                                        .teacherProfiles
                                                        .map {
                                                            Teacher(
                                                                imageUrl = it.avatarUrl,
                                                                fullName = it.fullName,
                                                                firstName = it.name.orEmpty(),
                                                                id = it.slug,
                                                            )
                                                        }.toImmutableList(),
                                                onTeacherClicked = viewModel::onTeacherClicked,
                                                onJoinLiveStreamClicked = viewModel::onJoinLiveStreamClicked,
                                                continueState =
                                                    ContinueState(
                                                        title = R.string.course_screen_continue_lesson_button,
                                                        contentName = currentContent.contentName,
                                                    ),
                                                onContinueClick = {
                                                    viewModel.onContinue(currentContent, fastTrackId)
                                                },
                                            )
                                        }
                                        else -> {
                                            HeaderActionState.Empty
                                        }
                                    }
                                }
                            }
                            else -> {
                                // The trial button is shown only when content resolved. Its action
                                // re-checks for null because the lambda captures currentContent.
                                HeaderActionState.Subscribe(
                                    teachers =
                                        course
                                            .teacherProfiles
                                            .map {
                                                Teacher(
                                                    imageUrl = it.avatarUrl,
                                                    fullName = it.fullName,
                                                    firstName = it.name.orEmpty(),
                                                    id = it.slug,
                                                )
                                            }.toImmutableList(),
                                    onTeacherClicked = viewModel::onTeacherClicked,
                                    onJoinLiveStreamClicked = viewModel::onJoinLiveStreamClicked,
                                    onSubscribeClicked = viewModel::onSubscribeClicked,
                                    onFreePreviewClicked = {
                                        currentContent?.let { viewModel.onFreePreviewClicked(it, fastTrackId) }
                                    },
                                    hasContentToStart = currentContent != null,
                                )
                            }
                        }
                    flows.headerActionState.value = headerActionState
                }
            }
            initCourseSubscriptionHeaderState(flows.termFlow.value)

            // The flag lives in the flows object, so the fast-track start event is sent once per
            // flows instance, not on every emission. It is set only after the tracking call
            // returns.
            if (!flows.screenViewAnalyticsSent) {
                viewModel.analyticsController
                    .trackFastTrackStart(
                        course.grade,
                        course.englishNameOrEmpty,
                        course.id.orEmpty(),
                        course.userSubscription.toAnalyticsSubscriptionStatus(),
                        term.englishName,
                        term.fastTracks.isNotEmpty(),
                        term.lastFastTrack,
                    )

                flows.screenViewAnalyticsSent = true
            }

            // The adviser button is initialised on every emission whose term belongs to the
            // course.
            vm.initAdviserButton()
        }
    }
}
