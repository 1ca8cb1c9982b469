/*
 * Shows three FilterCardItem cards from one mock grade, at sizes S, M and L, stacked in a Column.
 * Unlike filterCardItemPreview, there is no MAX card and no cornerRadius override.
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

val filterCardItemContent: @Composable () -> Unit =
    @Composable {
        // This takes the first entry of gradeMocks(), so an empty mock list would make first()
        // throw NoSuchElementException.
        val mock = FilterItemsMock.gradeMocks().first()
        Column(
            modifier =
                Modifier
                    .elevatedBackground()
                    .fillMaxSize()
                    .padding(OnboardingSmallPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            FilterCardItem(mock, size = FilterCardSize.S, onClick = {})
            FilterCardItem(mock, size = FilterCardSize.M, onClick = {})
            FilterCardItem(mock, size = FilterCardSize.L, onClick = {})
        }
    }
