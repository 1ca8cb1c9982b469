/*
 * Copies every Lesson emitted by a collected flow into the view model's flows holder, so the
 * latest lesson replaces any earlier one.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.Lesson
import kotlinx.coroutines.flow.FlowCollector

internal class LessonCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<Lesson> {
    override suspend fun emit(value: Lesson) {
        viewModel.flows.lesson = value
    }
}
