/*
 * Places in the app where a subscribe button can appear, from search results through course,
 * content and statistics pages to the inbox, for analytics.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class SubscribeButtonLocation {
    SEARCH_RESULTS_PAGE,
    MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE,
    COURSE_PAGE,
    CONTENT_PAGE,
    SUBSCRIPTION_SCREEN,
    STATISTICS_PAGE,
    COMMUNITY_PAGE,
    INBOX
}
