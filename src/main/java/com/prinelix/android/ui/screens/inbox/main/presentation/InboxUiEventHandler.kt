/*
 * Turns each inbox UI event into work on the bound InboxViewModel. Some branches write straight
 * into the view model's shared viewModelFlows, some call view model methods, and others go through
 * the analytics, navigation and dialog controllers it exposes. The flows are shared across events:
 * ShowCoursePicker sets a value that CloseCoursePicker clears, and SortingClicked edits sort state
 * before it asks for a refresh. Suspending work goes through launchWithContext.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.prinelix.android.R
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.domain.dto.InboxHowToAskVideoLinks
import com.prinelix.android.models.Instruction
import com.prinelix.android.models.InstructionStatus
import com.prinelix.android.models.StreamManifest
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.CourseFilterItem
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.InboxCoursePickerArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import com.prinelix.android.ui.screens.instruction.presentation.InstructionArgs
import kotlinx.collections.immutable.toImmutableList

/**
 * UI event dispatcher bound to an [InboxViewModel].
 */
class InboxUiEventHandler(
    private val viewModel: InboxViewModel,
) : (InboxUIEvent) -> Unit {

    /**
     * Handles high-level [InboxUIEvent] requests coming from the UI layer.
     */
    override fun invoke(
        event: InboxUIEvent
    ) {
        // Read once per event, and every branch below reads or changes this one shared flows
        // object.
        val flow = viewModel.viewModelFlows
        when (event) {
            is InboxUIEvent.CloseCoursePicker -> {
                // Clears errorFlow, undoing the picker arguments that ShowCoursePicker stores
                // there.
                flow.errorFlow.value = null
            }
            is InboxUIEvent.RefreshInbox -> {
                InboxViewModel.refreshInbox(viewModel)
            }
            is InboxUIEvent.FilterUnreadClicked -> {
                // The filter is toggled and the inbox reloaded in the view model's coroutine.
                viewModel.onFilterUnreadClicked()
            }
            is InboxUIEvent.ShowCoursePicker -> {
                // Builds the picker arguments from the course list held in searchQueryFlow. A null
                // list gives no items, and a course without a grade gets a null gradeName.
                // selectedCourseId is null when courseFlow holds nothing.
                flow.errorFlow.value = InboxCoursePickerArgs(
                    selectedCourseId = flow.courseFlow.value?.id,
                    courses = (flow.searchQueryFlow.value ?: emptyList())
                        .map { course ->
                            CourseFilterItem(
                                id = course.id,
                                name = course.name,
                                gradeName = course.grade?.name,
                            )
                        }
                        .toImmutableList(),
                )
            }
            is InboxUIEvent.SortingClicked -> {
                // Clears searchQuery first, so refreshInbox runs with it unset.
                flow.apply {
                    searchQuery = null
                    sortFlow.apply {
                        // Only NEWEST flips to OLDEST, and any other current value becomes NEWEST.
                        // For example, two taps starting from NEWEST give OLDEST and then NEWEST.
                        value = when (value) {
                            NotificationsSortEnum.NEWEST -> NotificationsSortEnum.OLDEST
                            else -> NotificationsSortEnum.NEWEST
                        }
                    }
                    // Called inside apply after the sort change, so the refresh sees the new
                    // order.
                    InboxViewModel.refreshInbox(viewModel)
                }
            }
            is InboxUIEvent.SubscribeClicked -> {
                // The tap is tracked before either navigation path is taken.
                viewModel.analyticsController.trackSubscribeButton(
                    subscribeButtonLocation = SubscribeButtonLocation.INBOX,
                    courseId = null,
                )

                // With UULA_FUTURE_FROM_APP enabled, canNavigate is called for HOME with inclusive
                // set to false; otherwise navigate goes to COURSES.
                if (viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    viewModel.navigationController.canNavigate(
                        endpoint = NavEndpoint.HOME,
                        inclusive = false,
                    )
                } else {
                    viewModel.navigationController.navigate(endpoint = NavEndpoint.COURSES)
                }
            }
            is InboxUIEvent.HowAskQuestionClicked -> {

                viewModel.analyticsController.trackProfileOpen()

                // Parses the remote config string into video links. Malformed JSON or an
                // IllegalStateException during parsing yields null instead of throwing, and then
                // both stream manifests below get a null manifest.
                val links = try {
                    GsonInstrumentation.fromJson(
                        Gson(),
                        viewModel.remoteConfigController.state
                            .remoteConfig
                            .getString("feature_empty_states_inbox_video"),
                        InboxHowToAskVideoLinks::class.java,
                    )
                } catch (_: JsonSyntaxException) {
                    null
                } catch (_: IllegalStateException) {
                    null
                }

                val resourceUtils = viewModel.resourceUtils
                // Opens the instruction dialog with an Instruction built here. The title and five
                // steps come from string resources, and the status is fixed to WATCHED. The
                // vertical link feeds streamManifestMobile and the wide link feeds
                // streamManifestWideScreen.
                viewModel.dialogsNavigationController.navigate(
                    endpoint = NavEndpoint.INSTRUCTION_DIALOG,
                    args = InstructionArgs(
                        text = "",
                        instruction = Instruction(
                            id = "",
                            title = resourceUtils.getStringById(R.string.inbox_create_question_instruction_title),
                            status = InstructionStatus.WATCHED,
                            description = "",
                            streamManifestMobile = StreamManifest(
                                dash = links?.vertical?.DASH,
                                dashHevc = null,
                            ),
                            streamManifestWideScreen = StreamManifest(
                                dash = links?.wide?.DASH,
                                dashHevc = null,
                            ),
                            steps = listOf(
                                resourceUtils.getStringById(R.string.inbox_create_question_instruction_step_1),
                                resourceUtils.getStringById(R.string.inbox_create_question_instruction_step_2),
                                resourceUtils.getStringById(R.string.inbox_create_question_instruction_step_3),
                                resourceUtils.getStringById(R.string.inbox_create_question_instruction_step_4),
                                resourceUtils.getStringById(R.string.inbox_create_question_instruction_step_5),
                            ),
                        ),
                    ),
                )
            }
            is InboxUIEvent.LoadMore -> {
                // Only request the next page when one exists (isFirstLoad holds hasNextPage) and
                // none is loading yet (hasMore is the loading gate)
                if (flow.isFirstLoad && !flow.hasMore) {
                    viewModel.resetAndLoad(force = false, fromStartDeepLink = true)
                }
            }
            is InboxUIEvent.UpdateCourseFilter -> {
                // The chosen course id is passed unchanged to selectCourse.
                viewModel.selectCourse(courseId = event.courseId)
            }
            is InboxUIEvent.MessageClicked -> {
                // The clicked discussion is opened in a coroutine.
                viewModel.launchWithContext {
                    viewModel.onMessageClicked(event.discussion)
                }
            }
        }
    }
}
