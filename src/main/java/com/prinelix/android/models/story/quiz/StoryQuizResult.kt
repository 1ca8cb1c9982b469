/*
 * An immutable pair of an image URL string and a text string, both required.
 */
package com.prinelix.android.models.story.quiz

data class StoryQuizResult(
	val imageUrl: String,
	val text: String
)
