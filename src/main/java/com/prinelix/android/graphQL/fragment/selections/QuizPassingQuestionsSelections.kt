/*
 * Wraps the single quiz-passing question selection in the questions list field. A query that
 * embeds questionsField therefore reads every question through
 * QuizPassingQuestionSelections.questionSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object QuizPassingQuestionsSelections {
  /**
   * QuizPassingQuestion is the only possible type, so an element's fields are read only when its
   * __typename matches that name.
   */
  val questionSelections: List<CompiledSelection> = run {
      return@run listOf(
              CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
              CompiledFragment.Builder(
                         typeCondition = "QuizPassingQuestion",
                         possibleTypes = listOf("QuizPassingQuestion")
                     )
                     .selections(QuizPassingQuestionSelections.questionSelections)
                     .build(),
      )
  }

  /**
   * Must stay below questionSelections, because it reads that val during object initialization.
   */
  val questionsField: List<CompiledField> = run {
  return@run listOf(
          CompiledField.Builder("questions", QuizPassingQuestion.type.notNull().list().notNull())
                 .selections(questionSelections)
                 .build()
  )
  }
}
