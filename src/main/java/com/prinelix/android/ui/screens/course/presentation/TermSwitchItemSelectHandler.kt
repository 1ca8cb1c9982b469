/*
 * Wraps selectTerm as a function value, so each TermSwitchItem passed in is forwarded to the view
 * model.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem

internal class TermSwitchItemSelectHandler(private val viewModel: CourseViewModel) :
    (TermSwitchItem) -> Unit {

    override fun invoke(item: TermSwitchItem) {
        viewModel.selectTerm(item)
    }

}
