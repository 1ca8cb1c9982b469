/*
 * Calls removePreRoll on the view model each time a Unit event is emitted.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class RemovePreRollCollector(private val viewModel: LessonViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) = viewModel.skipPreRoll()
}
