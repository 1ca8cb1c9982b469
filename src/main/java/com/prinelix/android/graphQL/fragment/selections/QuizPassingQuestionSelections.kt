/*
 * Describes, as Apollo compiled selections, the fields read for one question of a quiz attempt:
 * its answers, id, kind, status, text and the nested question details. Each polymorphic child is
 * selected as __typename plus an inline fragment, and the fragment's possibleTypes list decides,
 * object by object, whether its fields apply. The vals form a bottom-up chain. The answer,
 * explanation and bookmark selections feed bookmarkNodesField and questionFields, and those feed
 * questionSelections. Object properties initialize in declaration order, so each val must stay
 * below every val of this object it reads, or it would see null while it is being built.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingAnswer
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object QuizPassingQuestionSelections {
  /**
   * An answer whose __typename is QuizPassingTextAnswer or QuizPassingComplexTextAnswer gets the
   * shared passing-answer fields. With any other typename, only __typename is read for that
   * answer.
   */
  val answerSelections: List<CompiledSelection> = run {
      return@run listOf(
              CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
              CompiledFragment.Builder(
                         typeCondition = "QuizPassingAnswer",
                         possibleTypes = listOf("QuizPassingComplexTextAnswer", "QuizPassingTextAnswer")
                     )
                     .selections(QuizPassingAnswerSelections.passingAnswerSelections)
                     .build(),
      )
  }

  /**
   * Follows the same pattern as the answers. A PictureExplanation or VideoExplanation resolves to
   * the shared explanation fields, so a further explanation kind must be added to possibleTypes to
   * get them.
   */
  val explanationSelections: List<CompiledSelection> = run {
    return@run listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                       typeCondition = "QuestionExplanation",
                       possibleTypes = listOf("PictureExplanation", "VideoExplanation")
                   )
                   .selections(QuestionExplanationSelections.questionExplanationSelections)
                   .build(),
    )
  }

  val bookmarkSelections: List<CompiledSelection> = run {
    return@run listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                       typeCondition = "ContentBookmark",
                       possibleTypes = listOf("ContentBookmark")
                   )
                   .selections(ContentBookmarkSelections.bookmarkFields)
                   .build(),
    )
  }

  /**
   * Wraps the bookmark selections in the nodes list of the connection. The bookmarks field in
   * questionFields selects through this, so the read path is bookmarks, then nodes, then
   * __typename plus the bookmark fields.
   */
  val bookmarkNodesField: List<CompiledField> = run {
  return@run listOf(
          CompiledField.Builder("nodes", ContentBookmark.type.notNull().list().notNull())
                 .selections(bookmarkSelections)
                 .build()
  )
  }

  /**
   * These are the fields of the nullable nested question. Explanation and optionalText may be
   * null, while the counts, flags and difficulty are declared non-null.
   */
  val questionFields: List<CompiledField> = run {
    return@run listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("canNewContentQuestionValue", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("canCreateContentQuestionValue", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("contentQuestionsCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("explanation", QuestionExplanation.type).selections(explanationSelections).build(),
            CompiledField.Builder("bookmarks", ContentBookmarkConnection.type.notNull()).selections(bookmarkNodesField).build(),
            CompiledField.Builder("bookmarksCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("canNewBookmark", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("optionalText", HTML.type).build(),
            CompiledField.Builder("difficulty", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("core", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("usedInPastExam", GraphQLBoolean.type.notNull()).build(),
    )
  }

  /**
   * This is the top-level selection set, and QuizPassingQuestionsSelections wraps it in a
   * fragment. Answers is typed through SelectionHelpers.notNullListOfNotNull and uses
   * answerSelections, while status and question are declared nullable.
   */
  val questionSelections: List<CompiledSelection> = run {
      return@run listOf(
              CompiledField.Builder("answers", QuizPassingAnswer.type.notNull().list().notNull()).selections(answerSelections).build(),
              CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
              CompiledField.Builder("kind", QuestionType.type.notNull()).build(),
              CompiledField.Builder("status", QuizPassingQuestionStatus.type).build(),
              CompiledField.Builder("text", HTML.type.notNull()).build(),
              CompiledField.Builder("question", Question.type).selections(questionFields).build(),
      )
  }
}
