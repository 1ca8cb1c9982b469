/*
 * Shows GradeFilterPlaceholder on its own with OnboardingPadding on every side.
 * gradeFilterTitleBarPreview makes the same call but pads only horizontally.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding

val gradeFilterTitlePreview: @Composable () -> Unit =
    @Composable {
        GradeFilterPlaceholder(
            modifier =
                Modifier.padding(OnboardingPadding),
        )
    }
