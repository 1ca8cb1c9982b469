/*
 * Declares the only UI event of the privacy policy screen, going back.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.domain.dto

sealed class PrivacyPolicyUIEvent
{
    data object NavigateBack : PrivacyPolicyUIEvent ()
}
