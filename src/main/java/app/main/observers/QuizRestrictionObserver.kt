/*
 * Shows a restriction dialog chosen by the current screen. A completed quiz, or a quiz explanation
 * with a result, opens the quiz restriction dialog, but only while the feature flag is enabled.
 * Live video playback shows the playback restriction dialog.
 */
package app.main.observers

import app.flags.FeatureFlags
import app.lesson2.QuizViewState
import app.ui.events.VideoPlayerViewState
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.fragments.quiz.presentation.QuizFragment
import com.prinelix.android.screens.fragments.quizExplanation.presentation.QuizExplanationFragment
import featurestate.FeatureStatus
import quizexplanation.QuizExplanationViewState

class QuizRestrictionObserver(
    private val activity: MainActivity
) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        // Without a current fragment nothing is shown.
        val fragment = activity.currentFragment ?: return

        if (fragment is QuizFragment) {
            val vm = fragment.viewModel
            if (FeatureFlags.state == FeatureStatus.ENABLED && (vm.state as QuizViewState).isComplete()) {
                vm.navigationController.navigate(R.id.quizRestrictionDialog)
            }
        } else if ((activity.navViewModel.state as VideoPlayerViewState).isPlayingLive.value == true) {
            activity.videoPlayerPresenter.showPlaybackRestrictionDialog()
        } else if (fragment is QuizExplanationFragment) {
            val vm = fragment.viewModel
            if (FeatureFlags.state == FeatureStatus.ENABLED && (vm.state as QuizExplanationViewState).result != null) {
                vm.navigationController.navigate(R.id.quizRestrictionDialog)
            }
        }
    }
}
