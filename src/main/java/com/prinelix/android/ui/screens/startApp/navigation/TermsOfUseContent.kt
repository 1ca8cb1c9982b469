/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseScreen
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewModel

internal val TermsOfUseContent: @Composable (TermsOfUseViewModel) -> Unit = { vm ->
    TermsOfUseScreen { vm }
}
