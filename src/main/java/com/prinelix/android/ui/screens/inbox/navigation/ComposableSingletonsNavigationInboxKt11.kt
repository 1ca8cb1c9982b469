/*
 * Keeps one composable for the study guide type chooser dialog, which gets the given
 * InboxLannoZaTypeChooserViewModel through a provider lambda that returns it.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.InboxLannoZaTypeChooserViewModel
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposable

internal object ComposableSingletonsNavigationInboxKt11 {
    @JvmField
    val lannoZaChooserInstance: @Composable (InboxLannoZaTypeChooserViewModel) -> Unit = { model ->
        LannoZaTypeChooserDialogComposable { model }
    }
}
