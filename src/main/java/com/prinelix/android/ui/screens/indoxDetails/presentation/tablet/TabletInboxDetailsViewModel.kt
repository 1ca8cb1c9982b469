/*
 * Runs the tablet inbox details screen on top of the shared base view model. Starting the screen
 * navigates home. Lifecycle observation watches lesson content from the lesson controller and
 * matches each lesson against the inbox's current item. When that lesson has comments, it opens
 * the comment panel. When the panel is ready, the inbox controller marks the discussion read.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsUIEvent
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewModel
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class TabletInboxDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    controller: ILessonContentController,
    layoutController: ILayoutController,
) : BaseInboxDetailsViewModel<BaseInboxDetailsViewState, TabletInboxDetailsFlows>(
    viewModelFlows = TabletInboxDetailsFlows(savedStateHandle, (layoutController.currentState() as LayoutSharedFlow).insetHeightState),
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
            it?.contentFlow ?: emptyFlow()
        }

        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            lessonAvailability.collect {
                val item = inboxController.currentState().getLessonContent()
                // The match uses equality, so contents other than the one the inbox opened are
                // ignored.
                val isCurrentLesson = item == it

                // Opens the comments for the inbox's current lesson when it has comments and they are not open yet
                if (isCurrentLesson) {
                    val isPanelShowing = (commonController.currentState() as LayoutSharedFlow).isVisibleState.value
                    val commentCount = viewModelFlows.contentFlow.value

                    // The view state value is read as a comment count: 0 leaves the panel alone,
                    // while 3 goes on to the visibility check.
                    val isShouldShowCommentPanel = commentCount > 0
                    if (isShouldShowCommentPanel) {
                        val isCommentPanelOpen = questionsController.isDiscussionsOpen()

                        // The visibility check means repeated emissions of the same lesson do not
                        // reopen a panel that is already showing.
                        if (!isCommentPanelOpen) openComments()
                    }
                }
            }
        }
    }

    override fun onPanelReady() {
        launchWithContext { inboxController.loadInboxContent() }
    }

    /**
     * Screen events: a new content height moves the comment sheet, as on the phone screen; the
     * orientation and discussion events need nothing from the tablet model.
     */
    fun onUIEvent(event: InboxDetailsUIEvent) {
        if (event is InboxDetailsUIEvent.ContentHeightUpdated) updateScrollOffset(event.height)
    }
}
