/*
 * Builds a bookmark's subtitle text from its content preview, using the current content first and
 * falling back to the unlinked content.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.formatDuration
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.VideoContentPreview

fun ContentBookmark.getBookmarkSubtitle(
    resourceUtils: ResourceUtils,
): String {
    val currentView = this.content
    val unlinkedView = this.unlinkedContent
    val currentOrUnlinked = currentView ?: unlinkedView

    return when {
        // Only a video preview gets a start time. If content is null and unlinkedContent is a
        // video, the unlinked type name is used, joined to the formatted start by a bullet.
        currentOrUnlinked is VideoContentPreview -> {
            val videoStartSeconds = this.videoStartSeconds
            val typeName = when (currentView) {
                null -> unlinkedView?.getPreviewTypeName(resourceUtils).orEmpty()
                else -> currentView.getPreviewTypeName(resourceUtils)
            }

            videoStartSeconds?.let { "$typeName • ${formatDuration(it)}" } ?: typeName
        }

        // Non-video bookmarks are described by their current content only
        currentView != null -> {
            currentView.getPreviewTypeName(resourceUtils)
        }

        else -> {
            ""
        }
    }
}
