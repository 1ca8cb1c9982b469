/*
 * Supplies the Compose content for the teacher profile destination. For a
 * HomeTeacherProfileViewModel it keeps one NavigationTargetResolver in the composition and passes
 * it to TeacherProfileScreen as a no-argument callback.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composer
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.teacherProfile.presentation.HomeTeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen

internal object NavHomeTeacherProfileLambda : Function3<HomeTeacherProfileViewModel, Composer, Int, Unit> {

    override fun invoke(
        model: HomeTeacherProfileViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // Remembered in the composition, recreated when the view model changes
        composer.r(5004770)
        val modelChanged = composer.K(model)
        var remembered = composer.I()
        // A new resolver is built when the model check is true or the stored value is identical to
        // Composer.Companion.a. Any other case reuses the stored resolver.
        if (modelChanged || remembered === Composer.Companion.a) {
            remembered = NavigationTargetResolver(
                model,
                23,
            )
            composer.C(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val navFunction = remembered as () -> Unit
        composer.o()
        TeacherProfileScreen(
            navFunction,
            composer,
            0,
        )
    }
}
