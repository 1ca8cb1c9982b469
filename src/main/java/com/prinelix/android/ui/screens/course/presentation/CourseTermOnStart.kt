/*
 * Wraps the view model's start-up term update in one suspending call.
 */
package com.prinelix.android.ui.screens.course.presentation

class CourseTermOnStart (
    private val viewModel: CourseViewModel
) {
    suspend fun run(){
        viewModel.updateTermOnStart()
    }

}
