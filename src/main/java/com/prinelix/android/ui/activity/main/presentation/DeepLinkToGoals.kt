/*
 * Handles a goals deep link after waiting for user data. Anyone who is not a teacher, including a
 * missing user, goes to GOALS with the bottom menu, while teachers only see a message.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType

class DeepLinkToGoals(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            val user = userInteractor.awaitData()
            if (user == null || user.isTeacher().not()) {
                navigateWithBottomMenu(NavEndpoint.GOALS, null)
            } else {
                notificationController.showSnackbarRes(R.string.main, SnackbarType.Info, false)
            }
        }
    }
}
