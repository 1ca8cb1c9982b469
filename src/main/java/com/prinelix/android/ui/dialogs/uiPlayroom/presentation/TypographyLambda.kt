/*
 * Shows the typography playroom page by getting its view model from Hilt and passing it to the
 * screen composable.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomViewModel

@Composable
fun TypographyLambda(typography: PlayroomScreen.Typography) {
    // hiltViewModel keeps one instance for the current ViewModelStoreOwner, so it survives
    // recomposition.
    val viewModel = hiltViewModel<TypographyPlayroomViewModel>()
    TypographyPlayroomScreen(viewModel)
}
