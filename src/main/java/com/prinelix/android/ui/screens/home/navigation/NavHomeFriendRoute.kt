/*
 * Friend screen destination: gets a Hilt-provided HomeFriendViewModel and lets UULAComposeScreen
 * render NavHomeFriendLambda's content against it.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.friend.presentation.HomeFriendViewModel

@Composable
fun NavHomeFriendRoute(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // Resolved from the current ViewModelStoreOwner, so it lasts while this entry stays on the
    // back stack.
    val vm: HomeFriendViewModel = hiltViewModel()
    UULAComposeScreen(screen = NavHomeFriendLambda.content, viewModel = vm)
}
