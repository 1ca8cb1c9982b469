/*
 * Defines the Room table "stories", with one story card per row: its text, colours, duration,
 * media directory and share flag.
 */
package com.prinelix.android.ui.screens.stories.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by storiesListId alone, so storyId has no uniqueness constraint and may repeat
 * across rows.
 */
@Entity(tableName = "stories")
data class StoryEntity(
    @PrimaryKey val storiesListId: String,

    val orderNumber: Int,
    val storyId: String,

    val title: String,
    val subtitle: String?,
    val body: String,
    val duration: Int,
    val cardBackgroundStartColor: String,
    val cardBackgroundEndColor: String,
    val cardHeadlineColor: String,
    val cardBodyColor: String,
    val mediaDirectoryId: String,
    val canShare: Boolean,

    val storyOptions: StoryOptionsEntity?,
)

/**
 * Media background gradient colours; StoryEntity holds these as nullable, so a story may have no
 * options.
 */
data class StoryOptionsEntity(

    val mediaBackgroundStartColor: String,
    val mediaBackgroundEndColor: String,
)
