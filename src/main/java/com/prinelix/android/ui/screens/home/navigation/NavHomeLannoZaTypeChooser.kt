/*
 * Shows the study guide type chooser dialog and handles its navigation with a
 * NavigationTargetResolver built from the supplied view model and the integer 26.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.HomeLannoZaTypeChooserViewModel
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposable
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver

@Composable
fun NavHomeLannoZaTypeChooser(model: HomeLannoZaTypeChooserViewModel) {

    LannoZaTypeChooserDialogComposable(
        navigationCallback = remember(model) { NavigationTargetResolver(model, 26) }
    )
}
