/*
 * Holds one country option: an id plus the text, image and optional English name from FilterItem.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CountryFilterItem(
    val id: String,
    override val text: String,
    override val imageUrl: String,
    override val englishName: String?,
) : FilterItem
