/*
 * Decides whether learning time runs when the connection state changes: with the feature flag
 * enabled and the state CONNECTED, it launches either the session's stop interactor or its start
 * interactor, depending on the open screen and on playback.
 */
package app.main.observers

import app.flags.FeatureFlags
import app.lesson2.QuizViewState
import app.ui.events.VideoPlayerViewState
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.fragments.quiz.presentation.QuizFragment
import featurestate.FeatureStatus
import learningstatus.ConnectionState

class LearningStateObserver(
    private val activity: MainActivity
) : (ConnectionState?) -> Unit {

    override fun invoke(event: ConnectionState?) {
        val sessionViewModel = activity.sessionViewModel
        val isPlaying = (activity.navViewModel.state as VideoPlayerViewState).isPlayingLive.value
        val fragment = activity.currentFragment
        val navDest = activity.navController.value
        // Any other state, null included, or a disabled flag leaves the session untouched.
        if (FeatureFlags.state == FeatureStatus.ENABLED && event == ConnectionState.CONNECTED) {
            val playbackRestriction = navDest != null &&
                    navDest.id == R.id.quizRestrictionDialog
            val videoPlaybackRestriction = navDest != null &&
                    navDest.id == R.id.videoPlaybackRestrictionDialog
            val isQuizCompleted = if (fragment is QuizFragment) {
                (fragment.quizViewModel.state as QuizViewState).isComplete()
            } else {
                false
            }
            // Stops when either restriction dialog is showing, or when there is neither live
            // playback nor a completed quiz; a null playing flag counts as not playing. For
            // example, a completed quiz with no dialog on top starts learning.
            if (playbackRestriction || videoPlaybackRestriction || !(isPlaying == true || isQuizCompleted)) {
                val stopInteractor = sessionViewModel.stopLearningInteractor
                stopInteractor.launch({ })
            } else {
                val startInteractor = sessionViewModel.startLearningInteractor
                startInteractor.launch({ })
            }
        }
    }
}
