/*
 * Lists every user action the profile screen can report, each as a single data object with no
 * payload.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.domain.dto

/**
 * Being sealed lets a when over these events be checked for exhaustiveness, so adding an event
 * flags every unhandled branch.
 */
sealed interface ProfileUIEvent {
  data object BackPressed : ProfileUIEvent

  data object ProfileSettingsClicked : ProfileUIEvent

  data object PurchasesClicked : ProfileUIEvent

  data object AddressClicked : ProfileUIEvent

  data object NotificationsClicked : ProfileUIEvent

  data object CommunitySettingsClicked : ProfileUIEvent

  data object LanguageClicked : ProfileUIEvent

  data object CustomerCareClicked : ProfileUIEvent

  data object LogoutClicked : ProfileUIEvent

  data object DeleteAccountClicked : ProfileUIEvent
}
