/*
 * Shows a modal bottom sheet where the user picks a grade and, if that grade needs it, a
 * department, then hands the choice back to the previous screen and closes. The screen reads the
 * view model's state flow and turns taps in the pager into UI events. The selection handler
 * changes the shared ChangeGradeFlows directly: it stores the picked grade in selectedItem and
 * switches the state to the department page. Any emission on the event flow hides the sheet and
 * then navigates back, so the result must be written before emitting. A Skeleton state shows a
 * placeholder until a Selector state arrives.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.changeGrade.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenUIEvent
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentFiltersLayout
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFilterLayout
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFilterPlaceholder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun ChangeGradeScreen(viewModel: () -> ChangeGradeViewModel) {
    // collectAsState recomposes the sheet each time the view model publishes a new screen state.
    val viewState = viewModel().viewState.stateFlow.collectAsState()
    val sheetState = rememberModalSheetState()
    val scope = rememberCoroutineScope()

    // Close event: hide the sheet first, then leave the screen
    viewModel().viewState.events.collectAsEffect { event ->
        scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel().navigateBack() }
    }

    ChangeGradeBottomSheet(
        sheetState = sheetState,
        state = viewState.value,
        onSelect = { event ->
            val model = viewModel()
            val navigation = model.dialogsNavigationController
            val analytics = model.analyticsController
            (model.viewModelFlows as ChangeGradeFlows).apply {
                when (event) {
                    is ChangeGradeScreenUIEvent.GradeSelected -> {
                        val grade = event.grade
                        analytics.trackGradeSelect(
                            grade = grade.englishName.orEmpty(),
                            screenName = NavEndpoint.CHANGE_GRADE_DIALOG.screenName
                        )
                        // A grade with departments does not finish the flow. It moves the pager to
                        // the second page and keeps gradeListState, so the grade page still shows
                        // the same list.
                        if (grade.showDepartments) {
                            selectedItem = grade
                            stateFlow.update { current ->
                                val selectorState = (current as ChangeGradeScreenState.Selector)
                                ChangeGradeScreenState.Selector(
                                    gradeListState = selectorState.gradeListState,
                                    departmentItems = grade.departments,
                                    currentPage = GradesPage.CHOOSE_DEPARTMENT,
                                    title = grade.text
                                )
                            }
                        } else {
                            // A grade without departments finishes at once with a null
                            // departmentId. The key must match the one the previous screen reads.
                            navigation.updatePreviousScreenArgs(
                                key = "GRADE_CHOOSER_RESULT_OBJECT_KEY",
                                value = GradeSelectorResult(gradeId = grade.id, departmentId = null)
                            )
                            // This emission triggers the close effect above. It comes after
                            // updatePreviousScreenArgs, so the result is stored before navigating
                            // back.
                            eventFlow.tryEmit(Unit)
                        }
                    }

                    is ChangeGradeScreenUIEvent.DepartmentSelected -> {
                        val department = event.department
                        // Analytics is sent even when no grade is stored. In that case the grade
                        // falls back to an empty string.
                        analytics.trackGenericEvent(
                            grade = selectedItem?.englishName.orEmpty(),
                            department = department.englishName.orEmpty(),
                            education = null,
                            sourceScreen = NavEndpoint.CHANGE_GRADE_DIALOG.screenName
                        )
                        // If selectedItem is null, no result is written, no event is emitted and
                        // the sheet stays open.
                        val gradeId = selectedItem?.id ?: return@apply
                        navigation.updatePreviousScreenArgs(
                            key = "GRADE_CHOOSER_RESULT_OBJECT_KEY",
                            value = GradeSelectorResult(
                                gradeId = gradeId,
                                departmentId = department.id
                            )
                        )
                        eventFlow.tryEmit(Unit)
                    }
                }
            }
        },
        onDismiss = { viewModel().navigateBack() }
    )
}

@Composable
fun ChangeGradeBottomSheet(
    sheetState: SheetState,
    state: ChangeGradeScreenState,
    onSelect: (ChangeGradeScreenUIEvent) -> Unit,
    onDismiss: () -> Unit
) = UULAModalBottomSheet(
    sheetState = sheetState,
    onDismiss = onDismiss,
    title = state.title ?: stringResource(R.string.RU_regChooseClassTitle),
) { modifier ->
    Box(modifier.weight(1f)) {
        when (state) {
            is ChangeGradeScreenState.Selector -> Selector(
                selector = state,
                onSelect = onSelect
            )

            is ChangeGradeScreenState.Skeleton -> {
                // On tablets the placeholder gets its own vertical scroll. On phones it is left
                // unscrollable.
                val isTablet = isTablet()
                GradeFilterPlaceholder(
                    modifier = Modifier.thenIf(isTablet) { verticalScroll(rememberScrollState()) }
                )
            }
        }
    }
}

@Composable
fun Selector(
    selector: ChangeGradeScreenState.Selector,
    onSelect: (ChangeGradeScreenUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count follows the GradesPage entries, so each page index equals an enum ordinal.
    val pagerState = rememberPagerState { GradesPage.entries.size }
    val pagerScope = rememberCoroutineScope()

    // Keyed on currentPage, this reruns only when the state changes page. The index check skips
    // the animation when the pager is already on that page.
    LaunchedEffect(selector.currentPage) {
        val index = selector.currentPage.ordinal
        if (index != pagerState.currentPage) pagerState.animateScrollToPage(index)
    }

    // Pages are matched to GradesPage by ordinal. Any other index renders nothing.
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        if (page == GradesPage.CHOOSE_GRADE.ordinal) {
            GradeFilterLayout(
                list = selector.gradeListState,
                modifier = Modifier.thenIf(isTablet()) { verticalScroll(rememberScrollState()) },
                onClick = {
                    onSelect(ChangeGradeScreenUIEvent.GradeSelected(grade = it))
                    // The state may already name the department page after a swipe back, so move
                    // the pager here as well.
                    if (it.showDepartments) {
                        pagerScope.launch {
                            pagerState.animateScrollToPage(GradesPage.CHOOSE_DEPARTMENT.ordinal)
                        }
                    }
                }
            )
        } else if (page == GradesPage.CHOOSE_DEPARTMENT.ordinal) {
            DepartmentFiltersLayout(
                departmentItems = selector.departmentItems,
                onClick = { onSelect(ChangeGradeScreenUIEvent.DepartmentSelected(department = it)) },
                leadingItems = persistentListOf<@Composable () -> Unit>({}),
                modifier = Modifier
                    .thenIf(!isTablet()) {
                        // Phones get top spacing above the department list, while tablets get
                        // none.
                        padding(top = defaultSpacing)
                    }
                    .fillMaxSize()
            )
        }
    }
}
