/*
 * Supplies the Compose content for the community settings destination. For a
 * HomeCommunitySettingsViewModel it keeps one NavigationTargetResolver in the composition and
 * passes it to CommunitySettingsScreen as a no-argument callback.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composer
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsScreen
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.HomeCommunitySettingsViewModel

internal object NavHomeCommunitySettingsLambda : Function3<HomeCommunitySettingsViewModel, Composer, Int, Unit> {

    override fun invoke(
        model: HomeCommunitySettingsViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // Remembered in the composition, recreated when the view model changes
        composer.r(5004770)
        val modelChanged = composer.K(model)
        var remembered = composer.I()
        // A new resolver is built when the model check is true or the stored value is identical to
        // Composer.Companion.a. Otherwise the stored resolver is reused across recompositions.
        if (modelChanged || remembered === Composer.Companion.a) {
            remembered = NavigationTargetResolver(
                model,
                22,
            )
            composer.C(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val navFunction = remembered as () -> Unit
        composer.o()
        CommunitySettingsScreen(
            navFunction,
            composer,
            0,
        )
    }
}
