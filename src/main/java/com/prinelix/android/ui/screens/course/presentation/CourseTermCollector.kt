/*
 * Forwards each emitted string to loadSelectedTermData as the selected term's value.
 */
package com.prinelix.android.ui.screens.course.presentation

import kotlinx.coroutines.flow.FlowCollector

class CourseTermCollector (
    private val viewModel: CourseViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.loadSelectedTermData(value)
    }

}
