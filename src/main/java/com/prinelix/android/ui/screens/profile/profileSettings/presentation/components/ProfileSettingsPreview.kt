/*
 * Defines a composable lambda that calls ProfileSettingsContent with fixed sample values, so the
 * layout can be previewed without real profile data.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData

// Sample content for previewing the profile settings layout.
internal val profileSettingsPreview = @Composable {
    // All three flags are true, so loading, grade and bottom-sheet states are switched on
    // together, and every callback is an empty lambda that ignores taps.
    ProfileSettingsContent(
        isLoading = true,
        avatar = ImageData.Empty,
        onBackClick = {},
        onImagePick = {},
        name = "Jordan",
        surname = "ssss",
        launchUrl = {},
        onCountryClick = {},
        watsAppState = "AE",
        date = null,
        phone = "+995500000000",
        about = "School is cool",
        onSaveClick = {},
        isGradeVisible = true,
        grade = "Grade name",
        userLink = null,
        onGradeClick = {},
        jobTitle = "Artist",
        company = null,
        onJobTitleClick = {},
        isBottomSheetVisible = true,
        onBottomSheetDismiss = {},
    )
}
