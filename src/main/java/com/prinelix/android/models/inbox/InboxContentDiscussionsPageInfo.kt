/*
 * One page of inbox discussions with its nullable cursor, course settings and new-notification
 * flag.
 */
package com.prinelix.android.models.inbox

data class InboxContentDiscussionsPageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val hasNewNotifications: Boolean,
    val courses: ArrayList<CourseUserSettings>,
    val nodes: ArrayList<InboxContentDiscussion>
)
