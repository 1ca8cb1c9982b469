/*
 * Stacks four FilterCardTitledItem cards built from the same mock grade category, one for each of
 * the sizes S, M, L and MAX, so the sizes can be compared directly.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.ui.common.widjets.compose.OnboardingSmallPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val filterCardItemPreview: @Composable () -> Unit =
    @Composable {
        // first() throws NoSuchElementException when gradeCategoryMocks() returns an empty list,
        // so at least one mock category is required.
        val mock = FilterItemsMock.gradeCategoryMocks().first()
        Column(
            modifier =
                Modifier
                    .elevatedBackground()
                    .fillMaxSize()
                    .padding(OnboardingSmallPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            FilterCardTitledItem(mock, size = FilterCardSize.S, onClick = {})
            FilterCardTitledItem(mock, size = FilterCardSize.M, onClick = {})
            FilterCardTitledItem(mock, size = FilterCardSize.L, onClick = {})
            FilterCardTitledItem(mock, size = FilterCardSize.MAX, onClick = {})
        }
    }
