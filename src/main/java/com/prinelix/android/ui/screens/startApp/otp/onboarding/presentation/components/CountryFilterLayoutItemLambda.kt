/*
 * Supplies a lambda with a LazyGridItemScope receiver, so it can be passed as the content of a
 * lazy grid item. It draws one centered caption line from the mock_filter_title string resource.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.OnboardingBottomSmallPadding
import com.prinelix.android.ui.common.widjets.compose.OnboardingTopPadding
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose

val countryFilterLayoutContent: @Composable LazyGridItemScope.() -> Unit =
    @Composable {
        // Only the top and bottom are padded. fillMaxWidth makes the text span the whole cell,
        // which is what gives TextAlign.Center room to center it. Without fillMaxWidth the text
        // would wrap its content, and the centering would have no visible effect.
        UULATextViewCompose(
            text = stringResource(R.string.mock_filter_title),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .padding(
                        top = OnboardingTopPadding,
                        bottom = OnboardingBottomSmallPadding,
                    ).fillMaxWidth(),
        )
    }
