/*
 * Describes the response of the mutation that destroys a course content question, nested as course
 * → content → questions → destroy. The destroy result is resolved by __typename into one of two
 * cases. A success returns the destroyed question's id and text, and a QuestionNotDestroyedProblem
 * returns a nullable message. Lists are declared leaf-first because each builds on those above it,
 * with __courseSelections at the top.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsDestroyPayload
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object DestroyContentQuestionMutationSelections {

  /**
   * Both id and text are non-null, so a success always identifies the removed question.
   */
  public val __questionIdTextSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build()
  )

  public val __questionSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "question",
          type = ContentQuestion.type.notNull()
      ).selections(__questionIdTextSelections)
      .build()
  )

  /**
   * message is nullable, so a problem result may arrive without any text.
   */
  public val __messageSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Example: a result with __typename CourseContentQuestionsDestroySuccess is read through
   * __questionSelections, giving question.id and question.text. One with
   * QuestionNotDestroyedProblem gives only message, and any other typename leaves only __typename
   * filled.
   */
  public val __destroyResultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseContentQuestionsDestroySuccess",
          possibleTypes = listOf("CourseContentQuestionsDestroySuccess")
      ).selections(__questionSelections)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "QuestionNotDestroyedProblem",
          possibleTypes = listOf("QuestionNotDestroyedProblem")
      ).selections(__messageSelections)
      .build()
  )

  /**
   * The destroy field binds its argument to the $input variable and then reads
   * its union result through __destroyResultSelections. Its type has no notNull(), so the result
   * itself may be null.
   */
  public val __destroySelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "destroy",
          type = CourseContentQuestionsDestroyPayload.type
      ).apply {
        // the argument builder is created but not used; the arguments come from argumentList()
        CompiledArgument.Builder(CourseContentQuestionsMScope.destroyArgument)
      }
      .arguments(listOf(CompiledArgument.Builder(CourseContentQuestionsMScope.destroyArgument).value(CompiledVariable("input")).build()))
      .selections(__destroyResultSelections)
      .build()
  )

  public val __questionsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "questions",
          type = CourseContentQuestionsMScope.type.notNull()
      ).selections(__destroySelections)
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
