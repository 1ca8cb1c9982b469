/*
 * Declares a private collector of grade selector results whose emit reads the grade id and then
 * always throws NullPointerException.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import kotlinx.coroutines.flow.FlowCollector

private class GradeChooserCollector : FlowCollector<GradeSelectorResult> {
    override suspend fun emit(value: GradeSelectorResult) {
        value.gradeId
        throw NullPointerException()
    }
}
