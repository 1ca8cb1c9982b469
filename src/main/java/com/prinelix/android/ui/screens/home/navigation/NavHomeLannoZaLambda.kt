/*
 * Renders the study guide type chooser destination. It resolves a
 * HomeLannoZaTypeChooserViewModel through Hilt for the current LocalViewModelStoreOwner and
 * passes it, together with lannoZaTypeChooserContent, to UULAComposeScreen. Unlike the other
 * Hilt-backed destinations, it takes no AnimatedContentScope, only the back stack entry, the
 * composer and the change flags. The steps must run in order, because each needs the one before:
 * owner, factory, extras, view model, screen.
 */
package com.prinelix.android.ui.screens.home.navigation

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
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.HomeLannoZaTypeChooserViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

internal object NavHomeLannoZaLambda : Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The content lambda is taken from NavHomeComposableSingletons; only the view model is
        // resolved here.
        val screenContent: ComposableLambdaImpl = NavHomeComposableSingletons.lannoZaTypeChooserContent
        // Hilt view model scoped to the current view model store owner
        composer.H(1890788296)
        val currentViewModelStoreOwner: ViewModelStoreOwner? =
            LocalViewModelStoreOwner.a(composer)
        // Composing this destination with no LocalViewModelStoreOwner throws IllegalStateException
        // before any view model is requested.
        if (currentViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val hiltViewModelFactory: HiltViewModelFactory = HiltViewModelKt.a(
            currentViewModelStoreOwner,
            composer,
        )
        composer.H(1729797275)
        // The owner's own default extras are used when it implements
        // HasDefaultViewModelProviderFactory; otherwise the value from CreationExtras.Empty is
        // used.
        val defaultViewModelCreationExtras: CreationExtras =
            if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.b
            }
        // Looked up by the HomeLannoZaTypeChooserViewModel class against the owner, Hilt
        // factory and extras built above.
        val lifecycleViewModel: ViewModel =
            ViewModelKt.b(
                HomeLannoZaTypeChooserViewModel::class.java,
                currentViewModelStoreOwner,
                null,
                hiltViewModelFactory,
                defaultViewModelCreationExtras,
                composer,
            )
        composer.P()
        composer.P()
        // This cast throws ClassCastException unless HomeLannoZaTypeChooserViewModel implements
        // IComposeNavigationViewModel, the type UULAComposeScreen requires.
        val viewModel: IComposeNavigationViewModel =
            lifecycleViewModel as IComposeNavigationViewModel
        UULAComposeScreen(
            screenContent,
            viewModel,
            null,
            false,
            composer,
            6,
            12,
        )
    }
}
