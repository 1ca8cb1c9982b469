/*
 * Lists the UI actions the terms-of-use screen sends to its view model.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.domain.dto

sealed class TermsOfUseUIEvent {
    data object NavigateBack : TermsOfUseUIEvent()
}
