/*
 * Renders the student-by-QR destination. It resolves a HomeStudentByQrViewModel through Hilt for
 * the current LocalViewModelStoreOwner and passes it, together with studentByQrScreenContent from
 * NavHomeComposableSingletons, to UULAComposeScreen. Each step depends on the previous one: owner
 * lookup, Hilt factory, creation extras, view model, screen. The order therefore has to stay as
 * written.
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
import com.prinelix.android.ui.screens.studentByQr.presentation.HomeStudentByQrViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

internal object NavHomeStudentByQrLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Only the content lambda and the view model class differ from the other Hilt-backed
        // destinations; the wiring is the same.
        val screenContent: ComposableLambdaImpl = NavHomeComposableSingletons.studentByQrScreenContent
        // Hilt view model scoped to the current view model store owner
        composer.H(1890788296)
        val currentViewModelStoreOwner: ViewModelStoreOwner? =
            LocalViewModelStoreOwner.a(composer)
        // A missing LocalViewModelStoreOwner ends composition with IllegalStateException rather
        // than building an unscoped view model.
        if (currentViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val hiltViewModelFactory: HiltViewModelFactory = HiltViewModelKt.a(
            currentViewModelStoreOwner,
            composer,
        )
        composer.H(1729797275)
        // Default extras come from the owner only when it implements
        // HasDefaultViewModelProviderFactory. Any other owner falls back to CreationExtras.Empty.
        val defaultViewModelCreationExtras: CreationExtras =
            if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty.b
            }
        // HomeStudyQrViewModel is looked up by class against the owner found above, using the Hilt
        // factory and the extras from that owner.
        val lifecycleViewModel: ViewModel =
            ViewModelKt.b(
                HomeStudentByQrViewModel::class.java,
                currentViewModelStoreOwner,
                null,
                hiltViewModelFactory,
                defaultViewModelCreationExtras,
                composer,
            )
        composer.P()
        composer.P()
        // HomeStudentByQrViewModel has to implement IComposeNavigationViewModel for
        // UULAComposeScreen to accept it. Otherwise the cast throws ClassCastException.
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
