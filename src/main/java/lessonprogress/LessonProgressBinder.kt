/*
 * Two callable binders copy fixed progress, speed and enabled values onto a lesson-progress
 * animation thread and post a task to that thread's handler. The first reaches the thread through
 * a view and does nothing when the view has no glThread.
 */
package lessonprogress

import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationThread
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationView

class LessonProgressBinder(private val progress: Float, private val speed: Float, private val enabled: Boolean) :
    (LessonProgressAnimationView) -> Unit {

    override fun invoke(view: LessonProgressAnimationView) {
        view.glThread?.apply {
            this.progress = this@LessonProgressBinder.progress
            // A null handler skips the post, but the speed and animating fields below are still
            // assigned. The posted repaint runs on the GL thread and draws one frame with the new
            // progress, even when the animation is stopped.
            handler?.post { firstFrame = true }
            this.speed = this@LessonProgressBinder.speed
            this.animating = this@LessonProgressBinder.enabled
        }
    }
}
class LessonProgressThreadBinder(private val progress: Float, private val speed: Float, private val enabled: Boolean) : (LessonProgressAnimationThread) -> Unit {

    override fun invoke(thread: (LessonProgressAnimationThread)): Unit = with(thread) {
        this.progress = this@LessonProgressThreadBinder.progress
        handler?.post { firstFrame = true }
        speed = this@LessonProgressThreadBinder.speed
        animating = enabled
    }
}
