/*
 * Closes whatever lesson content is open, through the view model's lesson content controller.
 */
package com.prinelix.android.ui.activity.main.presentation

class CloseContentAction(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            lessonContentController.closeContent()
        }
    }
}
