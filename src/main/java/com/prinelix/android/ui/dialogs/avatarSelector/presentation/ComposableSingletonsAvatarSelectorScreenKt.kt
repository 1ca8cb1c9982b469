/*
 * Holds the two header lambdas as single shared instances, so the grid content passes the same
 * backgroundTitle and avatarsGridTitle composables on every call.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.avatarsGridTitle
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.backgroundTitle

object ComposableSingletonsAvatarSelectorScreenKt {
    
    @JvmField
    val `backgroundSelectorLambda`: @Composable () -> Unit = { backgroundTitle() }

    
    @JvmField
    val `avatarsGridLambda`: @Composable () -> Unit = { avatarsGridTitle() }

}
