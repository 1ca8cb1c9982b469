/*
 * Declares a package-level SnackbarData implementation; the host state's showSnackbar builds its
 * own nested SnackbarDataImpl instead.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.runtime.Immutable

@Immutable
internal class SnackbarDataImpl : SnackbarData {
    override val visuals: SnackbarVisuals
        get() = TODO("Not yet implemented")

    override suspend fun dismiss() {

    }

}
