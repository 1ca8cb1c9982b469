/*
 * Renders the single-instruction destination. It resolves an InstructionViewModel through Hilt for
 * the current LocalViewModelStoreOwner and passes it, together with instructionScreenContent from
 * NavHomeComposableSingletons, to UULAComposeScreen. The order is fixed by data dependencies:
 * owner, Hilt factory, creation extras, view model, screen. This is the screen that
 * InstructionsHubUIEvent.ItemClicked navigates to through NavEndpoint.INSTRUCTION.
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
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

internal object NavHomeInstructionLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The content lambda comes from NavHomeComposableSingletons; this object supplies only the
        // view model for it.
        val screenContent: ComposableLambdaImpl = NavHomeComposableSingletons.instructionScreenContent
        // Hilt view model scoped to the current view model store owner
        composer.H(1890788296)
        val currentViewModelStoreOwner: ViewModelStoreOwner? =
            LocalViewModelStoreOwner.a(composer)
        // Without a LocalViewModelStoreOwner in scope, composition stops here with
        // IllegalStateException.
        if (currentViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val hiltViewModelFactory: HiltViewModelFactory = HiltViewModelKt.a(
            currentViewModelStoreOwner,
            composer,
        )
        composer.H(1729797275)
        // Only owners implementing HasDefaultViewModelProviderFactory provide their own default
        // extras. Every other owner uses the value from CreationExtras.Empty.
        val defaultViewModelCreationExtras: CreationExtras =
            if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.b
            }
        // Resolved by the InstructionViewModel class against the same owner, Hilt factory and
        // extras.
        val lifecycleViewModel: ViewModel =
            ViewModelKt.b(
                InstructionViewModel::class.java,
                currentViewModelStoreOwner,
                null,
                hiltViewModelFactory,
                defaultViewModelCreationExtras,
                composer,
            )
        composer.P()
        composer.P()
        // UULAComposeScreen accepts only IComposeNavigationViewModel, so InstructionViewModel must
        // implement it or this cast throws ClassCastException.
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
