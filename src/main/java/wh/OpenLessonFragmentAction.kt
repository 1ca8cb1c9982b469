/*
 * A no-argument callback that closes the video playback restriction dialog. If the last navigation
 * fragment of the hosting MainActivity is a QuizExplanationFragment, it tells that fragment's view
 * model to go to the lesson and pops back to the lesson destination.
 */
package wh

import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.dialogs.videoPlaybackRestriction.presentation.VideoPlaybackRestrictionDialog
import com.prinelix.android.screens.fragments.quizExplanation.presentation.QuizExplanationFragment
import kotlin.jvm.internal.Lambda
import api.popBackStackToOptional

class OpenLessonFragmentAction(@JvmField val dialog: VideoPlaybackRestrictionDialog) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        (dialog.activity as? MainActivity)?.let { it.getNavFragments().lastOrNull() }
            ?.let {
                if (it is QuizExplanationFragment) {
                    val fragment = it.getViewModel()
                    fragment.onNavigateToLesson()
                    fragment.getNavigator().popBackStackToOptional(R.id.lessonFragment)
                }
            }
    }
}
