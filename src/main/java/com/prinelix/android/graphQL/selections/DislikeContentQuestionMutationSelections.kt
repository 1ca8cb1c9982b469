/*
 * Describes the response of the mutation that dislikes a course content question, nested as course
 * → content → questions → dislike. Unlike the destroy mutation's selections, the result fragment
 * covers only CourseContentQuestionsDislikeSuccess, so any other result type yields just
 * __typename. On success the question is read through the shared
 * ContentQuestionWithParentIdSelections fields. Lists are declared leaf-first, since each builds
 * on the ones above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsDislikePayload
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object DislikeContentQuestionMutationSelections {

  /**
   * The question fragment's fields are read only when __typename is ContentQuestion. Otherwise
   * only __typename is filled.
   */
  public val __questionFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ContentQuestion",
          possibleTypes = listOf("ContentQuestion")
      ).selections(
          selections = ContentQuestionWithParentIdSelections.selections
      ).build()
  )

  public val __questionSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "question",
          type = ContentQuestion.type.notNull()
      ).selections(__questionFragmentSelections)
      .build()
  )

  /**
   * Example: a result with __typename CourseContentQuestionsDislikeSuccess reads question through
   * __questionSelections. A result of any other type has no fragment here, so its __typename is
   * its only field.
   */
  public val __dislikeResultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseContentQuestionsDislikeSuccess",
          possibleTypes = listOf("CourseContentQuestionsDislikeSuccess")
      ).selections(__questionSelections)
      .build()
  )

  /**
   * dislike draws its arguments from listOf(), and its type carries no
   * notNull(), so the parsed result may be null.
   */
  public val __dislikeSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "dislike",
          type = CourseContentQuestionsDislikePayload.type
      ).apply {
        // the argument builder is created but not used; the arguments come from argumentList()
        CompiledArgument.Builder(CourseContentQuestionsMScope.dislikeArgument)
      }
      .arguments(listOf(CompiledArgument.Builder(CourseContentQuestionsMScope.dislikeArgument).build()))
      .selections(__dislikeResultSelections)
      .build()
  )

  public val __questionsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "questions",
          type = CourseContentQuestionsMScope.type.notNull()
      ).selections(__dislikeSelections)
      .build()
  )

  public val __contentSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "content",
          type = CourseContentMScope.type.notNull()
      ).selections(__questionsSelections)
      .build()
  )

  public val __courseSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "course",
          type = CourseMScope.type.notNull()
      ).selections(__contentSelections)
      .build()
  )
}
