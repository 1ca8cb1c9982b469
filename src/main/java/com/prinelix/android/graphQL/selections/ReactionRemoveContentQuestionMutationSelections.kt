/*
 * Compiled selections for a mutation that removes the user's reaction from a content question,
 * nesting course, content, questions and removeUserReaction. On success the payload returns a
 * question, which is read through the shared ContentQuestionWithParentId fragment. Each list is
 * defined before the list that embeds it, since object properties initialize in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsRemoveUserReactionPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ReactionRemoveContentQuestionMutationSelections {
	/**
	 * __typename comes before the ContentQuestion fragment so the parsed type can be matched
	 * against the fragment's single possible type.
	 */
	@JvmField
	val question_selections = listOf(CompiledField.Builder(name =
	"__typename", type = GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder(typeCondition =
	"ContentQuestion", possibleTypes = listOf("ContentQuestion")).selections(
		ContentQuestionWithParentIdSelections.selections).build())
	
	/**
	 * question is required inside the success branch, so a success payload without it does not
	 * match this shape.
	 */
	@JvmField
	val onRemoveUserReactionSuccess_selections = listOf(CompiledField.Builder(name = "question",
		type = ContentQuestion.type.notNull()).selections(question_selections).build())
	
	/**
	 * Only a payload whose __typename is CourseContentQuestionsRemoveUserReactionSuccess gets the
	 * question field; other payload types yield just __typename.
	 */
	@JvmField
	val removeUserReaction_selections = listOf(CompiledField.Builder(name = "__typename",
		type = GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder(typeCondition =
		"CourseContentQuestionsRemoveUserReactionSuccess", possibleTypes =
			listOf("CourseContentQuestionsRemoveUserReactionSuccess")).selections(
	onRemoveUserReactionSuccess_selections).build())
	
	/**
	 * removeUserReaction is nullable, unlike the required scope fields on the path above it.
	 */
	@JvmField
	val questions_selections = listOf(CompiledField.Builder(name =
	"removeUserReaction", type =
		CourseContentQuestionsRemoveUserReactionPayload.type).arguments(listOf(CompiledArgument.Builder(CourseContentQuestionsMScope.removeUserReactionArgument).build())).selections(removeUserReaction_selections).build())
	
	@JvmField
	val content_selections = listOf(CompiledField.Builder(name = "questions",
		type =
			CourseContentQuestionsMScope.type.notNull()).selections(questions_selections).build())
	
	@JvmField
	val course_selections = listOf(CompiledField.Builder(name = "content",
		type =
			CourseContentMScope.type.notNull()).selections(content_selections).build())
	
	@JvmField
	val __root = listOf(CompiledField.Builder(name = "course", type =
	CourseMScope.type.notNull()).selections(course_selections).build())
}
