/*
 * Holds the course screen's mutable state and packages it into a single CourseViewState for the
 * UI. The flows and Compose states created here are passed to CourseViewState by reference at
 * construction, so later writes to their values reach the view state without rebuilding it.
 * sourceFlow, termFlow, tutorialStateFlow, subscription and liveStreamStatus are never handed to
 * the view state. Only screenViewAnalyticsSent is kept in the SavedStateHandle.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.models.course.Term
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CourseFlows(
    savedStateHandle: SavedStateHandle,
    adviserButtonFlow: StateFlow<AdviserButtonState>,
) : CommonViewModelFlows<CourseViewState, CourseArgs>(
    savedStateHandle = savedStateHandle,
) {
    /**
     * Delegated to the SavedStateHandle under the key screenViewAnalyticsSent with a default of
     * false, so every read and write of this flag goes through that handle rather than a plain
     * field.
     */
    var screenViewAnalyticsSent by savedStateHandle.savedState("screenViewAnalyticsSent", false)

    /**
     * Id of the chosen term; each non-null value is loaded into termFlow.
     */
    val sourceFlow = MutableStateFlow<String?>(null)

    val termFlow = MutableStateFlow<Term?>(null)

    val itemsState = mutableStateOf<ImmutableList<ChapterItem>>(persistentListOf())

    val headerState = mutableStateOf(CourseHeader())

    /**
     * Null until the view model seeds it with its selection callbacks.
     */
    val selectedIdState = mutableStateOf<TermSwitchState?>(null)

    val sectionsState = mutableStateOf<ImmutableList<ActionItem>>(persistentListOf())

    val fastTrackState = mutableStateOf(FastTrackState())

    val headerActionState = mutableStateOf<HeaderActionState>(HeaderActionState.Empty)

    val tutorialStateFlow = MutableStateFlow<CourseTutorialState?>(null)

    val targetsFlow = MutableStateFlow(emptyMap<CourseTutorialStep, TutorialTarget>())

    val tutorialState = MutableStateFlow<TutorialState?>(null)

    val searchTooltipFlow = MutableStateFlow<String?>(null)

    val teacherSelectorFlow = MutableStateFlow<TeacherSelectorState?>(null)

    /**
     * The sheet's expanded flag as last reported by the screen.
     */
    val screenViewAnalyticsFlow = MutableStateFlow(false)

    val refreshFlow = MutableStateFlow(false)

    val scrollEvents = SingleEventFlow<Unit>()

    val bottomSheetEvents = SingleEventFlow<Unit>()

    var subscription = UserSubscription()

    /**
     * Null while the course has no live stream event.
     */
    var liveStreamStatus: LiveStreamStatusData? = null

    override val argsKey = simpleNameOf(CourseArgs::class)

    /**
     * Built once at construction from the holders above, which must stay declared before it.
     */
    override val viewState: CourseViewState =
        CourseViewState(
            header = headerState,
            headerActionState = headerActionState,
            termSwitchState = selectedIdState,
            fastTrackState = fastTrackState,
            courseItems = itemsState,
            additionalItems = sectionsState,
            adviserButtonState = adviserButtonFlow,
            tutorialState = tutorialState,
            tutorialTargets = targetsFlow,
            searchTooltip = searchTooltipFlow,
            teacherSelector = teacherSelectorFlow,
            isSheetExpanded = screenViewAnalyticsFlow,
            scrollEvents = scrollEvents,
            bottomSheetEvents = bottomSheetEvents,
            isRefreshing = { refreshFlow.value },
        )

}
