/*
 * Flips the expanded flag of the selected term state, as a function with no arguments; a null
 * state stays null.
 */
package com.prinelix.android.ui.screens.course.presentation

internal class TermSwitcherExpandToggle(private val viewModel: CourseViewModel) :
    () -> Unit {

    override fun invoke() {
        val state = viewModel.viewModelFlows.selectedIdState
        state.value = state.value?.let {
            it.copy(isExpanded = !it.isExpanded)
        }
    }
}
