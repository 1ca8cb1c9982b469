/*
 * Collects the inbox graph's destinations under short names, each a direct alias of a NavEndpoint
 * constant, so inbox navigation code refers to them from one place. NavigationInbox resolves
 * inboxMain into its start route through getRoute with the feature controller.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import com.prinelix.android.ui.common.utils.NavEndpoint

object NavEndpointsInbox {
    val inboxMain = NavEndpoint.INBOX_MAIN

    val inboxDetails = NavEndpoint.INBOX_DETAILS

    val inboxQuestionsInVideo = NavEndpoint.INBOX_QUESTIONS_IN_VIDEO
    val inboxQuizCompose = NavEndpoint.INBOX_QUIZ_COMPOSE
    val inboxSeparateQuestionCompose = NavEndpoint.INBOX_SEPARATE_QUESTION_COMPOSE
    val inboxExamSimulatorCompose = NavEndpoint.INBOX_EXAM_SIMULATOR_COMPOSE

    val courseCompose = NavEndpoint.COURSE_COMPOSE
    val courseSearchCompose = NavEndpoint.COURSE_SEARCH_COMPOSE
    val teacherProfileCompose = NavEndpoint.TEACHER_PROFILE_COMPOSE
    val bookmarksListCompose = NavEndpoint.BOOKMARKS_LIST_COMPOSE

    val studyGuides = NavEndpoint.STUDY_GUIDES
    val lannoZaTypeChooserDialog = NavEndpoint.STUDY_GUIDE_TYPE_CHOOSER_DIALOG
}
