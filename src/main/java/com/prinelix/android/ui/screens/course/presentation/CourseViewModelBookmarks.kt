/*
 * Opens the bookmarks list when the course subscription is active, and otherwise reports a
 * premium-feature error through onApiError.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs

internal suspend fun CourseViewModel.openBookmarks() {
    // With no fetched course, there is neither navigation nor an error.
    val course = fetchCourse() ?: return
    // A null subscription or null status counts as inactive, so it takes the error branch.
    when (course.userSubscription?.status == SubscriptionStatus.ACTIVE) {
        true -> {
            // courseId is the course id, or empty if it is null. term copies the term held in
            // termFlow into a PartTerm, or is null when termFlow is empty.
            val args = BookmarksArgs(
                courseId = course.id.orEmpty(),
                term = viewModelFlows.termFlow.value?.let { term ->
                    PartTerm(
                        id = term.id,
                        name = term.name,
                        englishName = term.englishName
                    )
                }
            )
            // All three flags must be enabled to reach the compose endpoint through navigator. If
            // any one is off, it falls back to navigationController.
            if (
                featureController.isEnabled(Feature.COURSE_MIGRATION)
                && featureController.isEnabled(Feature.BOOKMARKS_MIGRATION)
                && featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
            ) {
                navigator.navigate(
                    endpoint = NavEndpoint.BOOKMARKS_LIST_COMPOSE,
                    args = args
                )
            } else {
                navigationController.navigate(
                    endpoint = NavEndpoint.BOOKMARKS_LIST,
                    args = args
                )
            }
        }
        false -> onApiError(
            error = ApiError(
                message = resourceUtils.getString(R.string.tag_premium_feature)
            )
        )
    }
}
