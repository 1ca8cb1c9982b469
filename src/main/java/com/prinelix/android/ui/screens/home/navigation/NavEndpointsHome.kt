/*
 * Collects the navigation endpoints used by the home screen graph into one object, so home
 * navigation code can refer to them by short property names. Each property only re-exposes an
 * existing NavEndpoint constant and adds no routing logic of its own.
 */
package com.prinelix.android.ui.screens.home.navigation

import com.prinelix.android.ui.common.utils.NavEndpoint

object NavEndpointsHome {
    val homeMain = NavEndpoint.HOME_MAIN
    val purchase = NavEndpoint.PURCHASE
    val streaks = NavEndpoint.STREAKS
    val instructionsHub = NavEndpoint.INSTRUCTIONS_HUB
    val instruction = NavEndpoint.INSTRUCTION
    val calendarMonth = NavEndpoint.CALENDAR_MONTH
    val calendarDailyView = NavEndpoint.CALENDAR_DAILY_VIEW
    val calendarEventDetails = NavEndpoint.CALENDAR_EVENT_DETAILS_COMPOSE
    val accountProfile = NavEndpoint.ACCOUNT_PROFILE

    /**
     * Several of these names drop the COMPOSE suffix of the constant they point to, so a property
     * name does not always match its NavEndpoint entry.
     */
    val course = NavEndpoint.COURSE_COMPOSE
    val courseSearch = NavEndpoint.COURSE_SEARCH_COMPOSE
    val quizSeparateQuestion = NavEndpoint.QUIZ_SEPARATE_QUESTION_COMPOSE
    val teacherProfile = NavEndpoint.TEACHER_PROFILE_COMPOSE
    val bookmarksList = NavEndpoint.BOOKMARKS_LIST_COMPOSE
    val studyGuides = NavEndpoint.STUDY_GUIDES
    val lannoZaTypeChooserDialog = NavEndpoint.STUDY_GUIDE_TYPE_CHOOSER_DIALOG
    val community = NavEndpoint.COMMUNITY
    val communityInformation = NavEndpoint.COMMUNITY_INFORMATION
    val communitySettings = NavEndpoint.COMMUNITY_SETTINGS
    val friend = NavEndpoint.FRIEND
    val studentByQr = NavEndpoint.STUDENT_BY_QR
    val statisticsInformation = NavEndpoint.STATISTICS_INFORMATION
}
