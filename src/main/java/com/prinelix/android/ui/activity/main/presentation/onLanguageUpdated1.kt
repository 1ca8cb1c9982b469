/*
 * Reads the localized profile title and passes it to the user controller.
 */
package com.prinelix.android.ui.activity.main.presentation

private suspend fun MainActivityViewModel.onLanguageUpdated1() {
    val value = localeUtil.profileTitle.get()
    userController.updateProfileTitle(value)
}
