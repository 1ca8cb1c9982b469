/*
 * Sets a lesson status dialog's button from the course subscription status and then defers to the
 * base class update.
 */
package app.subscription

import app.di.AppComponentImpl2
import app.graphql.Lesson
import app.graphql.input.SubscriptionState
import lesson2.LessonDialogButton
import lesson2.LessonStatusState
import lesson2.LessonStatusViewModel

class SubscriptionScreen : LessonStatusViewModel<LessonStatusState>() {

    init {
        resourceUtils = (screenComponent as AppComponentImpl2).parentComponent.getRemoteConfig()
    }

    override fun createState(): LessonStatusState {
        return LessonStatusState()
    }

    /**
     * ACTIVE gives RETURN; any other status, including a missing lesson or subscription, gives
     * SUBSCRIBE. It is set before super so the base update sees it; a null state throws.
     */
    override fun updateProgress(profile: Lesson?) {
        val viewState = state as LessonStatusState?
        val status = profile?.course?.userSubscription?.status
        viewState!!.buttonType = when (status) {
            SubscriptionState.ACTIVE -> LessonDialogButton.RETURN
            else -> LessonDialogButton.SUBSCRIBE
        }
        super.updateProgress(profile)
    }

}
