/*
 * Renders the home destination of the navigation graph. It obtains a HomeViewModel through Hilt
 * from whatever LocalViewModelStoreOwner the composition provides, then passes that view model and
 * homeScreenContent from NavHomeComposableSingletons to UULAComposeScreen. The steps run strictly
 * top to bottom: owner, Hilt factory, creation extras, view model, then screen. Each step needs
 * the result of the one before it.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

internal object NavHomeHomeLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The screen body lives in NavHomeComposableSingletons; this object only connects the view
        // model to it.
        val screenContent: ComposableLambdaImpl = NavHomeComposableSingletons.homeScreenContent
        // Hilt view model scoped to the current view model store owner
        composer.H(1890788296)
        val currentViewModelStoreOwner: ViewModelStoreOwner? =
            LocalViewModelStoreOwner.a(composer)
        // Composing this destination with no LocalViewModelStoreOwner in scope throws
        // IllegalStateException, so no view model is created without a store.
        if (currentViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val hiltViewModelFactory: HiltViewModelFactory = HiltViewModelKt.a(
            currentViewModelStoreOwner,
            composer,
        )
        composer.H(1729797275)
        // Owners implementing HasDefaultViewModelProviderFactory supply their own default extras;
        // any other owner gets the value from CreationExtras.Empty.
        val defaultViewModelCreationExtras: CreationExtras =
            if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.b
            }
        // Requested by the HomeViewModel class from the owner found above, with the Hilt factory
        // and extras built from that same owner.
        val lifecycleViewModel: ViewModel =
            ViewModelKt.b(
                HomeViewModel::class.java,
                currentViewModelStoreOwner,
                null,
                hiltViewModelFactory,
                defaultViewModelCreationExtras,
                composer,
            )
        composer.P()
        composer.P()
        // UULAComposeScreen takes IComposeNavigationViewModel, so HomeViewModel must implement it
        // or this cast throws ClassCastException.
        val viewModel: IComposeNavigationViewModel =
            lifecycleViewModel as IComposeNavigationViewModel
        UULAComposeScreen(
            screenContent,
            viewModel,
            null,
            false,
            composer,
            3078,
            4,
        )
    }
}
