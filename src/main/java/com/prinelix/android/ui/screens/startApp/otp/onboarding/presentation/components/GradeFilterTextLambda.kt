/*
 * Gives lazy grid item content that writes the mock_other_grades_title string in
 * FontStyle.SUBHEADING_REGULAR. The text is padded above by OnboardingTopSmallPadding and below by
 * OnboardingContentSpacing.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.OnboardingContentSpacing
import com.prinelix.android.ui.common.widjets.compose.OnboardingTopSmallPadding
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose

val gradeFilterTextContent: @Composable LazyGridItemScope.() -> Unit =
    @Composable {
        // The vertical padding matches gradeFilterBoxContent, so either one gives the same spacing
        // in a grid slot. There is no fillMaxWidth or textAlign here, unlike
        // countryFilterLayoutContent, so the text keeps its natural width.
        UULATextViewCompose(
            text = stringResource(R.string.mock_other_grades_title),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier =
                Modifier.padding(
                    top = OnboardingTopSmallPadding,
                    bottom = OnboardingContentSpacing,
                ),
        )
    }
