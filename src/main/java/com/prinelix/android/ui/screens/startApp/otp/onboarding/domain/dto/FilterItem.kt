/*
 * Display fields shared by every country, grade and department option.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
interface FilterItem {
    val text: String
    val imageUrl: String
    val englishName: String?
}
