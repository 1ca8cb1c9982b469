/*
 * Holds the built page HTML; it starts as an empty string, not null.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.MutableStateFlow

class TermsOfUseViewState : CommonViewState() {
    val contentFlow: MutableStateFlow<String?> = MutableStateFlow("")
}
