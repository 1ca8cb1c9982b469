/*
 * Describes the fields read for a plain quiz question: its answers, text, kind, bookmarks,
 * explanation and flags. Answers, bookmarks and explanations are polymorphic, so each is selected
 * as __typename plus an inline fragment whose fields apply only when the object's typename is in
 * possibleTypes. The bookmark and explanation selections match those in
 * QuizPassingQuestionSelections field for field, but they are separate lists, so editing one does
 * not change the other. Each val is built during object initialization from the vals above it, so
 * the declaration order must follow the dependencies.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Answer
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionType

object QuizQuestionSelections {
  /**
   * Only the text of an answer is read. This val is declared first because answerSelections uses
   * it.
   */
  val textSelections: List<CompiledSelection> = run {
    return@run listOf(CompiledField.Builder("text", HTML.type.notNull()).build())
  }

  /**
   * TextAnswer is the only possible type. An answer with any other typename yields just __typename
   * and no text.
   */
  val answerSelections: List<CompiledSelection> = run {
      return@run listOf(
              CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
              CompiledFragment.Builder(
                         typeCondition = "TextAnswer",
                         possibleTypes = listOf("TextAnswer")
                     )
                     .selections(textSelections)
                     .build(),
      )
  }

  /**
   * Bookmark objects get the shared bookmark fields from ContentBookmarkSelections.
   */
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
   * Gives the read path bookmarks, then nodes, then the bookmark fields. It reads
   * bookmarkSelections, which must stay above it.
   */
  val bookmarkNodesField: List<CompiledField> = run {
      return@run listOf(
              CompiledField.Builder("nodes", ContentBookmark.type.notNull().list().notNull())
                     .selections(bookmarkSelections)
                     .build()
      )
  }

  /**
   * A PictureExplanation or VideoExplanation gets the shared explanation fields. The explanation
   * field that uses this list is nullable in questionFields.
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

  /**
   * Unlike QuizPassingQuestionSelections.questionFields, this list reads answers, kind and text on
   * the question itself. It omits contentQuestionsCount and difficulty, and it builds optionalText
   * through SelectionHelpers.buildField. Answers uses answerSelections, bookmarks uses
   * bookmarkNodesField and explanation uses explanationSelections, so all three must be declared
   * above this val.
   */
  val questionFields: List<CompiledField> = run {
    return@run listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("answers", Answer.type.notNull().list().notNull()).selections(answerSelections).build(),
            CompiledField.Builder("kind", QuestionType.type.notNull()).build(),
            CompiledField.Builder("text", HTML.type.notNull()).build(),
            CompiledField.Builder("canNewContentQuestionValue", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("canCreateContentQuestionValue", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("bookmarks", ContentBookmarkConnection.type.notNull()).selections(bookmarkNodesField).build(),
            CompiledField.Builder("bookmarksCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("canNewBookmark", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("explanation", QuestionExplanation.type).selections(explanationSelections).build(),
            CompiledField.Builder(name = "optionalText", type = HTML.type).build(),
            CompiledField.Builder("core", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("usedInPastExam", GraphQLBoolean.type.notNull()).build(),
    )
  }
}
