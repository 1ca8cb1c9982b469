/*
 * Applies an updated user's locale through the locale controller.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.models.user.User

internal suspend fun MainActivityViewModel.applyUserLocale(user: User) {
    localeController.updateUserLocale(user)
}
