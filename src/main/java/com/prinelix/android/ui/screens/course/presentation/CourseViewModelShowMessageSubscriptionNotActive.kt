/*
 * Shows a caution-type snackbar through the shared cache, telling the user that the subscription
 * is not active. The text is read from a string resource through resourceUtils.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelShowMessageSubscriptionNotActive(private val viewModel: CourseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            sharedCacheLazy.value.run {
                showSnackbarText(
                    text = resourceUtils.getString(R.string.course_screen_subscription_not_active_message),
                    type = SnackbarType.Caution
                )
            }
        }
    }
}
