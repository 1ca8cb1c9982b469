/*
 * Holds the string and drawable resource IDs that make up one greeting page.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GreetingItem(
  @StringRes val headerTextRes: Int,
  @StringRes val textRes: Int,
  @DrawableRes val imageRes: Int
)
