/*
 * Builds the compiled selection tree for a short quiz. It requests the quiz's scalar details, its
 * linked content, optional progress, the thumbnail image, the bookmarks and the bookmark flags.
 * Nested objects pair __typename with a fragment spread whose fields are drawn from shared
 * selection objects. Every nested list is declared before shortQuizSelections, which reads them
 * during initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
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
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizLinkedContentV2
import com.prinelix.android.graphQL.type.QuizProgress
import com.prinelix.android.graphQL.type.UserReaction

public object ShortQuizSelections {
  /**
   * The QuizLinkedContentV2 spread lists Lesson, PracticeCenter and Video as possible types. It
   * therefore applies when the response's __typename is any of those three, and its fields come
   * from QuizLinkedContentV2Selections.linkedContentSelections.
   */
  public val linkedContentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "QuizLinkedContentV2",
          possibleTypes = listOf("Lesson", "PracticeCenter", "Video")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.QuizLinkedContentV2Selections.linkedContentSelections
      ).build()
  )

  /**
   * progress is nullable on the quiz, and when it is present its fields come from
   * QuizProgressSelections.progressFields.
   */
  public val progressSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "QuizProgress",
          possibleTypes = listOf("QuizProgress")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.QuizProgressSelections.progressFields
      ).build()
  )

  /**
   * Read by the first thumbnailImage entry in shortQuizSelections, and selects only a non-null
   * src.
   */
  public val thumbnailImageSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "src", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Read by the second thumbnailImage entry, which passes the same two Quiz argument constants as
   * the first. Both entries therefore request src of the same image.
   */
  public val thumbnailImageSourceSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "src", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Applied to each bookmark node, with the bookmark fields taken from
   * ContentBookmarkSelections.bookmarkFields.
   */
  public val bookmarkSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ContentBookmark",
          possibleTypes = listOf("ContentBookmark")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections.bookmarkFields
      ).build()
  )

  /**
   * Only the connection's nodes are read. Their type is built by
   * ApolloComposeHelpers.compiledNonNullObject from ContentBookmark.type, and each node goes
   * through bookmarkSelections.
   */
  public val bookmarksSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "nodes", type =
          ContentBookmark.type.notNull().list().notNull()
      ).selections(bookmarkSelections).build()
  )

  /**
   * Root list for the quiz, which requests __typename at the top level as well. userReaction is
   * nullable and has no sub-selection, and progress is the only other nullable field.
   * thumbnailImage takes the Quiz argument constants, bookmarks is a non-null connection, and
   * bookmarksCount and canNewBookmark are non-null scalars.
   */
  public val shortQuizSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(name = "id", type =
          GraphQLID.type.notNull()
      ).build(), CompiledField.Builder(name = "name", type =
          GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(name = "questionsCount", type =
          GraphQLInt.type.notNull()
      ).build(), CompiledField.Builder(name = "timeLimit", type =
          GraphQLInt.type.notNull()
      ).build(), CompiledField.Builder(name = "timer", type =
          GraphQLBoolean.type.notNull()
      ).build(), CompiledField.Builder(name = "userReaction", type = UserReaction.type).build(),
      CompiledField.Builder(name = "linkedContentV2", type =
          QuizLinkedContentV2.type.notNull()
      ).selections(linkedContentSelections).build(), CompiledField.Builder(
          name = "progress", type = QuizProgress.type
      ).selections(progressSelections).build(), CompiledField.Builder(name = "thumbnailImage",
          type =
          OptimizedImage.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(
              Quiz.thumbnailImageFirstArgument
          ).build(),
          CompiledArgument.Builder(Quiz.thumbnailImageSecondArgument).build()
      )).selections(thumbnailImageSelections).build(), CompiledField.Builder(
          name = "thumbnailImage", type = OptimizedImage.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(Quiz.thumbnailImageFirstArgument).build(),
          CompiledArgument.Builder(Quiz.thumbnailImageSecondArgument).build()
      )).selections(thumbnailImageSourceSelections).build(), CompiledField.Builder(
          name = "bookmarks", type =
          ContentBookmarkConnection.type.notNull()
      ).selections(bookmarksSelections).build(), CompiledField.Builder(name = "bookmarksCount",
          type =
          GraphQLInt.type.notNull()).build(),
      CompiledField.Builder(name = "canNewBookmark", type =
          GraphQLBoolean.type.notNull()
      ).build()
  )
}
