/*
 * Hosts a separate NavHost for dialogs with its own NavHostController. It builds the start route
 * once from emptyCompose and the feature controller, and NavGraphRegistrar builds the graph. After
 * the first composition it registers the controller with the navigation controller, and from then
 * on navigation requests can drive the dialogs. setDialogFullScreen is meant for dialog content.
 * It widens the dialog window to full width with wrap-content height, and it composes its content
 * only after that layout has been set.
 */
package com.prinelix.android.ui.activity.main.navigation

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

@Composable
fun NavigationDialogs(
    navigationController: () -> INavigationController,
    featureController: () -> IFeatureController,
    modifier: Modifier = Modifier,
) {
    val controller: NavHostController = rememberNavController()
    // The route is computed only on the first composition, so a later change in
    // featureController's result does not change the start destination.
    val startDestination = remember {
        NavEndpointsDialogs.emptyCompose.getRoute(featureController())
    }

    // Hands the dialogs' nav controller to the navigation controller once
    LaunchedEffect(key1 = Unit) {
        navigationController().setNavController(controller)
    }

    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = modifier,
        builder = NavGraphRegistrar(
            screenKind = 0,
            startRoute = startDestination,
            featureControllerProvider = featureController,
        ),
    )
}

/**
 * Stretches the hosting dialog window to full width and shows [content] once the layout is applied.
 */
@Composable
fun setDialogFullScreen(content: @Composable () -> Unit) {
    // Throws ClassCastException if the composable is not hosted inside a dialog window, because
    // only a dialog's view parent is a DialogWindowProvider.
    val window = (LocalView.current.parent as DialogWindowProvider).window
    val isFullScreen = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isFullScreen.value = true
    }

    // On the first pass the flag is false and nothing is drawn, so content first appears after the
    // effect has resized the window. After a restore the saved true value shows content at once.
    if (isFullScreen.value) {
        content()
    }
}
