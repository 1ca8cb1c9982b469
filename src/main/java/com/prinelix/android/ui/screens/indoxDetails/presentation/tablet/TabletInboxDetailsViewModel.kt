/*
 * Runs the tablet inbox details screen on top of the shared base view model. Starting the screen
 * navigates home. Lifecycle observation watches lesson content from the lesson controller and
 * matches each lesson against the inbox's current item. When that lesson has comments, it opens
 * the comment panel. Panel readiness is forwarded to the inbox controller.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsFlows
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewModel
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class TabletInboxDetailsViewModel @Inject constructor(
    flows: BaseInboxDetailsFlows,
    @ApplicationContext context: Context,
    controller: ILessonContentController
) : BaseInboxDetailsViewModel<BaseInboxDetailsViewState, TabletInboxDetailsFlows>(
    viewModelFlows = flows,
    context = context,
    lessonContentController = controller
) {

    /**
     * Every start routes navigation to the home endpoint.
     */
    override fun onStart() {
        navigationController.navigateTo(NavEndpoint.HOME)
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        // flatMapConcat collects each emission's lesson content flow to completion before taking
        // the next, and a null emission adds nothing.
        val lessonAvailability = lessonController.sharedFlow().flatMapConcat {
            it?.lessonContentFlow ?: emptyFlow()
        }

        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            lessonAvailability.collect {
                val item = inboxController.currentState().data.item
                // The match uses equality, so lessons that belong to other inbox items are
                // ignored.
                val isCurrentLesson = item.lesson == it

                // Opens the comments for the inbox's current lesson when it has comments and they are not open yet
                if (isCurrentLesson) {
                    val isPanelShowing = (commonController.currentState() as LayoutSharedFlow).isVisibleState.value
                    val commentCount = viewModelFlows.contentFlow.value

                    // The view state value is read as a comment count: 0 leaves the panel alone,
                    // while 3 goes on to the visibility check.
                    val isShouldShowCommentPanel = commentCount > 0
                    if (isShouldShowCommentPanel) {
                        val isCommentPanelOpen = lessonContentController.currentState().isVisibleState.value

                        // The visibility check means repeated emissions of the same lesson do not
                        // reopen a panel that is already showing.
                        if (!isCommentPanelOpen) openComments()
                    }
                }
            }
        }
    }

    override fun onPanelReady() {
        inboxController.notifyPanelReady()
    }
}
