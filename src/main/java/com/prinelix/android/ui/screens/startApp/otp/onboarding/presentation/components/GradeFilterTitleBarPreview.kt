/*
 * Renders GradeFilterPlaceholder with horizontal OnboardingPadding only. gradeFilterTitlePreview
 * makes the same call but pads all four sides.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding

val gradeFilterTitleBarPreview: @Composable () -> Unit =
    @Composable {
        GradeFilterPlaceholder(
            modifier =
                Modifier.padding(horizontal = OnboardingPadding),
        )
    }
