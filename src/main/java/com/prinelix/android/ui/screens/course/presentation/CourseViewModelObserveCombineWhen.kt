/*
 * Each time either flow emits, once both have emitted at least once, the latest term and course
 * pair is passed to a new CourseViewModelObserveCombineWhenInner, and the resulting Unit values
 * are collected.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.Term
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CourseViewModelObserveCombineWhenter(
    val t: Flow<Term>,
    val c: Flow<Course>,
    val viewModel: CourseViewModel
) {
    suspend fun collectCombined() {
        // The lambda's work is entirely side effects on the view model's flows. A fresh inner
        // object per emission holds no state of its own between emissions.
        t.combine(c) { term, course ->
            CourseViewModelObserveCombineWhenInner(viewModel).invoke(term, course)
        }.collect()
    }
}
