/*
 * Lists the states an inbox content discussion can be in.
 */
package com.prinelix.android.models.inbox

enum class ContentDiscussionStatus {
    NEW,
    ANSWERED,
    CLAIMED,
    PENDING,
    UNKNOWN
}
