/*
 * Tap on a bookmark hint shown on the player; like CommentClicked it is also forwarded to the
 * screen as a VideoPlayerEvent.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

import com.prinelix.android.models.bookmark.ContentBookmark

data class BookmarkHintClicked(val bookmark: ContentBookmark) : VideoPlayerUIEvent, VideoPlayerEvent
