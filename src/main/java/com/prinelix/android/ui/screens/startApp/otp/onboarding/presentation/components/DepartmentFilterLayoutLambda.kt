/*
 * Draws DepartmentFiltersMobileLayout with the mock departments, the same string-resource title
 * the tablet preview uses, and an onclick that ignores selections. All of it sits in a Column
 * padded on every side by OnboardingPadding.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val departmentFilterLayoutContent: @Composable () -> Unit =
    @Composable {
        Column(Modifier.padding(OnboardingPadding)) {
            // stringResource is itself composable, so the title has to be resolved here inside the
            // composable lambda.
            DepartmentFiltersMobileLayout(
                departmentItems = FilterItemsMock.departmentMocks(),
                title = stringResource(R.string.mock_department_filter_item_title),
                onclick = {},
            )
        }
    }
