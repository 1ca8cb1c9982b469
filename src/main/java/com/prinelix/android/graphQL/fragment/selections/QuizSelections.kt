/*
 * Compiled selections of the Quiz fragment on Quiz, as written in the operation documents that
 * spread it: __root is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizProgress
import com.prinelix.android.graphQL.type.UserReaction

/**
 * Every nested fragment spread here reuses another object's list. This object itself defines only
 * the wrappers that add __typename around those spreads, plus the root list named __root.
 */
object QuizSelections {
  /**
   * passing is nullable on the quiz. When it is present, its __typename decides whether
   * QuizPassingSelections.passingFields applies, which it does for a QuizPassing.
   */
  private val __passing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPassing",
      possibleTypes = listOf("QuizPassing")
    ).selections(QuizPassingSelections.passingFields).build()
  )

  /**
   * Same pattern for progress: a null progress reads nothing, while a QuizProgress reads
   * QuizProgressSelections.progressFields.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizProgress",
      possibleTypes = listOf("QuizProgress")
    ).selections(QuizProgressSelections.progressFields).build()
  )

  /**
   * Each bookmark node takes ContentBookmarkSelections.bookmarkFields when its __typename is
   * ContentBookmark.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBookmark",
      possibleTypes = listOf("ContentBookmark")
    ).selections(ContentBookmarkSelections.bookmarkFields).build()
  )

  /**
   * Only nodes is read from the ContentBookmarkConnection. It is [ContentBookmark!]!, so an empty
   * list is valid but null nodes are not, and no paging fields are selected here.
   */
  private val __bookmarks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = ContentBookmark.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * __typename heads the root list itself rather than an inline fragment. userReaction, passing
   * and progress may be null, and bookmarks may not. bookmarksCount and canNewBookmark are
   * separate server fields, so the count is not derived from the size of bookmarks.nodes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeLimit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userReaction",
      type = UserReaction.type
    ).build(),
    CompiledField.Builder(
      name = "passing",
      type = QuizPassing.type
    ).selections(__passing).build(),
    CompiledField.Builder(
      name = "progress",
      type = QuizProgress.type
    ).selections(__progress).build(),
    CompiledField.Builder(
      name = "bookmarks",
      type = ContentBookmarkConnection.type.notNull()
    ).selections(__bookmarks).build(),
    CompiledField.Builder(
      name = "bookmarksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canNewBookmark",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
