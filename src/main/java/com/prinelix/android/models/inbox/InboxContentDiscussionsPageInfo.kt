/*
 * One page of inbox discussions with its nullable cursor, filter courses and new-notification
 * flag.
 */
package com.prinelix.android.models.inbox

import com.prinelix.android.models.course.Course

data class InboxContentDiscussionsPageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val hasNewNotifications: Boolean,
    val courses: ArrayList<Course>,
    val nodes: ArrayList<InboxContentDiscussion>
)
