/*
 * Groups the tablet inbox navigation endpoints by pane: StartSidebar holds the start pane's routes
 * and EndSidebar the end pane's. Each value only aliases a NavEndpoint constant.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import com.prinelix.android.ui.common.utils.NavEndpoint

class NavEndpointsTabletInbox {

    object StartSidebar {
        val emptyCompose = NavEndpoint.EMPTY_COMPOSE

        val questionsInVideo = NavEndpoint.INBOX_QUESTIONS_IN_VIDEO
    }

    object EndSidebar {
        /**
         * This is the start destination of both end-pane hosts.
         */
        val inboxNotSelected = NavEndpoint.INBOX_NOT_SELECTED_STATE

        val fileNotFound = NavEndpoint.TABLET_INBOX_FILE_NOT_FOUND

        val expiredSubscription = NavEndpoint.TABLET_INBOX_EXPIRED_SUBSCRIPTION

        val detailsCompose = NavEndpoint.TABLET_INBOX_DETAILS_COMPOSE

        val quizCompose = NavEndpoint.INBOX_QUIZ_COMPOSE

        val separateQuestionCompose = NavEndpoint.INBOX_SEPARATE_QUESTION_COMPOSE

        val examSimulatorCompose = NavEndpoint.INBOX_EXAM_SIMULATOR_COMPOSE
    }

}
