/*
 * Holds display data for one story entry, where background and icon may be null; the empty
 * companion object can carry companion extension members.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

data class StoryListItem(
    val id: String,
    val hasNewStories: Boolean,
    val name: String,
    val isChallengeStory: Boolean,
    val imageUrl: String,
    val background: String?, // optional
    val iconUrl: String?, // optional
) {
    companion object
}
