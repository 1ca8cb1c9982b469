/*
 * Wires the terms of use screen to TermsOfUseViewModel, giving it only the back-click handler.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseScreen
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewModel

/**
 * The remembered lambda is rebuilt only when vm changes.
 */
internal val TermsOfUseContent: @Composable (TermsOfUseViewModel) -> Unit = { vm ->
    TermsOfUseScreen(remember(vm) { { vm.onBackClick() } })
}
