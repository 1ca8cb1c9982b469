/*
 * Shows the study guide type chooser dialog, handing it a
 * provider lambda built from the supplied view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.HomeLannoZaTypeChooserViewModel
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposable

@Composable
fun NavHomeLannoZaTypeChooser(model: HomeLannoZaTypeChooserViewModel) {

    LannoZaTypeChooserDialogComposable(
        viewModel = remember(model) { { model } }
    )
}
