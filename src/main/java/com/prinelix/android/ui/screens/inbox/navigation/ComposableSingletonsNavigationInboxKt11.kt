/*
 * Keeps one composable for the study guide type chooser dialog, which gets the given
 * InboxLannoZaTypeChooserViewModel wrapped with the constant 10 in a HomeNavigationLambda.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.InboxLannoZaTypeChooserViewModel
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposable
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda

internal object ComposableSingletonsNavigationInboxKt11 {
    @JvmField
    val lannoZaChooserInstance: @Composable (InboxLannoZaTypeChooserViewModel) -> Unit = { model ->
        LannoZaTypeChooserDialogComposable(HomeNavigationLambda(model, 10))
    }
}
