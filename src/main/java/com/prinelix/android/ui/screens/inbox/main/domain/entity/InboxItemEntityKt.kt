/*
 * Maps a discussion status to a drawable resource for its icon, or to null when the status has
 * none.
 */
@file:JvmName("InboxItemEntityKt")

package com.prinelix.android.ui.screens.inbox.main.domain.entity

import androidx.annotation.DrawableRes
import com.prinelix.android.R
import com.prinelix.android.models.inbox.ContentDiscussionStatus

@DrawableRes
fun ContentDiscussionStatus.statusIcon(): Int? {
    return when (this) {
        ContentDiscussionStatus.NEW -> R.drawable.ic_discussion_status_new
        ContentDiscussionStatus.PENDING -> R.drawable.ic_discussion_status_pending
        ContentDiscussionStatus.CLAIMED -> R.drawable.ic_claim_filled_24
        else -> null
    }
}
