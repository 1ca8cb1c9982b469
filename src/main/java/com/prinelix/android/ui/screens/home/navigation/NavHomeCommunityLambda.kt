/*
 * Supplies the Compose content for the community destination: for a HomeCommunityViewModel it
 * keeps one NavigationTargetResolver in the composition and hands it to
 * CommunityScreenWithViewModel as a no-argument callback.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composer
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenWithViewModel
import com.prinelix.android.ui.screens.community.presentation.HomeCommunityViewModel
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver

internal object NavHomeCommunityLambda : Function3<HomeCommunityViewModel, Composer, Int, Unit> {

    override fun invoke(
        model: HomeCommunityViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // Remembered in the composition, recreated when the view model changes
        composer.r(5004770)
        val modelChanged = composer.K(model)
        var remembered = composer.I()
        // A new resolver is built when the model check is true or the stored value is identical to
        // Composer.Companion.a. Otherwise the stored resolver is reused, so recomposing with the
        // same model passes the same callback instance.
        if (modelChanged || remembered === Composer.Companion.a) {
            remembered = NavigationTargetResolver(
                model,
                20,
            )
            composer.C(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val navFunction = remembered as () -> Unit
        composer.o()
        CommunityScreenWithViewModel(
            navFunction,
            composer,
            0,
        )
    }
}
