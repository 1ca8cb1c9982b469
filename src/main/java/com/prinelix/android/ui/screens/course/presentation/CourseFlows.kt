/*
 * Holds the course screen's mutable state and packages it into a single CourseViewState for the
 * UI. The flows and Compose states created here are passed to CourseViewState by reference at
 * construction, so later writes to their values reach the view state without rebuilding it.
 * dataFlow, errorFlow, sectionsFlow, subscription and liveStreamStatus are never handed to the
 * view state. Only screenViewAnalyticsSent is kept in the SavedStateHandle.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CourseFlows(
    savedStateHandle: SavedStateHandle,
    delegateFunction: CourseDelegateFunction,
    val sourceFlow: StateFlow<CourseScreenData?>,
) : CommonViewModelFlows<CourseViewState, CourseArgs>(
    savedStateHandle = savedStateHandle,
) {
    /**
     * Delegated to the SavedStateHandle under the key screenViewAnalyticsSent with a default of
     * false, so every read and write of this flag goes through that handle rather than a plain
     * field.
     */
    var screenViewAnalyticsSent by savedStateHandle.savedState("screenViewAnalyticsSent", false)

    val singleEvents = SingleEventFlow<CourseSingleEventData>()

    val dataFlow = MutableStateFlow<CourseScreenData?>(null)

    val errorFlow = MutableStateFlow<CourseScreenData?>(null)

    /**
     * Starts as an empty map from ISection to UILesson and is not passed to the view state below.
     */
    val sectionsFlow = MutableStateFlow(emptyMap<ISection, UILesson>())

    val itemsState = mutableStateOf(persistentListOf<UILesson>())

    val headerState = mutableStateOf(CourseHeader())

    val selectedIdState = mutableStateOf<Long?>(null)

    val sectionsState = mutableStateOf(persistentListOf<ISection>())

    val fastTrackState = mutableStateOf(FastTrackState())

    val headerActionState = mutableStateOf(HeaderActionState.Empty)

    val selectedItemState = mutableStateOf<ProgressItem?>(null)

    val progressFlow = MutableStateFlow<CourseProgressData?>(null)

    val actionFlow = MutableStateFlow<CourseActionData?>(null)

    val navigationFlow = MutableStateFlow<CourseNavigationData?>(null)

    val screenViewAnalyticsFlow = MutableStateFlow(false)

    var subscription = UserSubscription()

    /**
     * Must be assigned before its first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveStreamStatus: LiveStreamStatusData

    override val argsKey = simpleNameOf(CourseArgs::class)

    /**
     * Built once at construction, with arguments in the order of CourseViewState's constructor.
     * The CourseViewEvent flow is created inline, so this class keeps no other reference to it.
     */
    override val viewState: CommonViewState =
        CourseViewState(
            fastTrackState,
            singleEvents,
            selectedIdState,
            headerState,
            sectionsState,
            itemsState,
            headerActionState,
            selectedItemState,
            sourceFlow,
            progressFlow,
            actionFlow,
            SingleEventFlow<CourseViewEvent>(),
            navigationFlow,
            screenViewAnalyticsFlow,
            delegateFunction
        )

}
