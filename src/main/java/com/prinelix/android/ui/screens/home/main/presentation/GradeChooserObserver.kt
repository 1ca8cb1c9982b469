/*
 * Collects grade selector results, sends each grade and department id to the view model, and then
 * clears the saved grade chooser result.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GradeChooserObserver(
    private val flow: Flow<GradeSelectorResult>,
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        // invoke does not return until the flow completes or the collecting coroutine is
        // cancelled.
        flow
            .collect(object : FlowCollector<GradeSelectorResult> {
                override suspend fun emit(value: GradeSelectorResult) {
                    viewModel.updateUserGrade(
                        gradeId = value.gradeId,
                        departmentId = value.departmentId,
                    )
                    // Обнуляем значение в savedStateHandle
                    savedStateHandle["GRADE_CHOOSER_RESULT_OBJECT_KEY"] =
                        null
                }
            })
    }

}
