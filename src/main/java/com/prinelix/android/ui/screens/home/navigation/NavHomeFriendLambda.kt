/*
 * Shows FriendProfileScreen for a supplied HomeFriendViewModel, passing a provider lambda
 * built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreen
import com.prinelix.android.ui.screens.friend.presentation.HomeFriendViewModel

internal object NavHomeFriendLambda {
    /**
     * Unlike the Hilt-backed destinations, this lambda does not fetch its model itself, so the
     * caller has to supply it.
     */
    val content: @Composable (HomeFriendViewModel) -> Unit = { model ->
        // Callback bound to the view model, recreated only when the model changes
        val resolver = remember(model) { { model } }
        FriendProfileScreen(viewModel = resolver)
    }
}
