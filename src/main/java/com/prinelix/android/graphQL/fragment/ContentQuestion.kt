/*
 * Holds a question's data as read from a GraphQL fragment: its text, author, optional answer and
 * images, timestamps, reaction counts and flags for what the user may do with it. Answer and
 * Author each pair a __typename with another fragment's data, the same shape the adapters build
 * for nested fragments.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserReaction
import java.time.LocalDateTime

data class ContentQuestion(
	val id: String,
	val answer: Answer?,
	val author: Author,
	val canDestroyValue: Boolean,
	val canLikeValue: Boolean,
	val userReaction: UserReaction?,
	val canAnswerValue: Boolean,
	val canRejectValue: Boolean,
	val canUpdateValue: Boolean,
	val canReask: Boolean,
	val image64: Image64?,
	val fullScreenImage: FullScreenImage?,
	val createdAt: LocalDateTime,
	val localizedCreatedAt: String,
	val text: String,
	val updatedAt: LocalDateTime,
	val videoStartSeconds: Int?,
	val pageNumber: Int?,
	val isReferral: Boolean,
	val likes: Int?,
	val dislikes: Int?,
	val isFirstStudentQuestionInCourse: Boolean,
	val isQuestionToTeacherAutomatedQuestion: Boolean
) : Fragment.Data {
	data class Answer(
		val __typename: String,
		val contentAnswer: ContentAnswer
	)

	data class Author(
		val __typename: String,
		val contentQuestionAuthor: ContentQuestionAuthor
	)

	/**
	 * Image64 and FullScreenImage each hold only an image src.
	 */
	data class Image64(
		val src: String
	)

	data class FullScreenImage(
		val src: String
	)
}
