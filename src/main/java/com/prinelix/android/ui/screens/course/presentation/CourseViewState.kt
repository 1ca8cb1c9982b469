/*
 * Bundles the states and flows the course screen observes. CourseFlows builds the single instance
 * from its own holders, so writing to those holders updates the screen.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.State
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Three kinds of holder sit side by side here. Compose State fields are read directly during
 * composition. StateFlow fields have to be collected, for instance with collectAsState, before a
 * composable reacts to them. The two Flow<Unit> fields carry no value, only the fact that a scroll
 * or bottom-sheet signal was sent. isRefreshing is a function, so its answer is taken at each call
 * instead of being stored here. Data-class equality compares the holder objects and the lambda,
 * never the values inside them.
 */
data class CourseViewState(
    val header: State<CourseHeader>,
    val headerActionState: State<HeaderActionState>,
    val termSwitchState: State<TermSwitchState?>,
    val fastTrackState: State<FastTrackState>,
    val courseItems: State<ImmutableList<ChapterItem>>,
    val additionalItems: State<ImmutableList<ActionItem>>,
    val adviserButtonState: StateFlow<AdviserButtonState>,
    val tutorialState: StateFlow<TutorialState?>,
    val tutorialTargets: StateFlow<Map<CourseTutorialStep, TutorialTarget>>,
    val searchTooltip: StateFlow<String?>,
    val teacherSelector: StateFlow<TeacherSelectorState?>,
    val isSheetExpanded: StateFlow<Boolean>,
    val scrollEvents: Flow<Unit>,
    val bottomSheetEvents: Flow<Unit>,
    val isRefreshing: () -> Boolean,
) : CommonViewState()
