/*
 * Describes the full field tree read for an offline material: scalar metadata, the owning lesson
 * with its course and term ids, optional progress, a sized thumbnail and its bookmarks. The nested
 * lists are declared first, and drabeRexSelections at the end assembles them. The
 * progressSelections and bookmarkNodeSelections lists pull in fields from
 * DrabeRexProgressSelections and ContentBookmarkSelections through type-conditioned
 * fragments. Editing those objects therefore changes what is read here as well.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.DrabeRex
import com.prinelix.android.graphQL.type.DrabeRexProgress
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.UserReaction

object DrabeRexSelections {
  /**
   * The course is reduced to its non-null id.
   */
  val courseIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The term is likewise reduced to its non-null id.
   */
  val termIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The lesson reads its id and its non-null course and term, each limited to an id, rather than a
   * full course or term tree.
   */
  val lessonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    )
    .selections(courseIdSelections)
    .build(),
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    )
    .selections(termIdSelections)
    .build()
  )

  /**
   * The typename is read first, then DrabeRexProgressSelections applies only when it equals
   * DrabeRexProgress. Any other typename leaves just __typename.
   */
  val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DrabeRexProgress",
      possibleTypes = listOf("DrabeRexProgress")
    )
    .selections(DrabeRexProgressSelections.progressSelections)
    .build()
  )

  /**
   * Leaf list for the first thumbnailImage entry. It reads only the non-null src.
   */
  val thumbnailSrcSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Holds the same src field, as a separate list for the second thumbnailImage entry.
   */
  val thumbnailSrcSelectionsNoArgs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Bookmark items read __typename, then ContentBookmarkSelections.bookmarkFields when the name is
   * ContentBookmark.
   */
  val bookmarkNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBookmark",
      possibleTypes = listOf("ContentBookmark")
    )
    .selections(ContentBookmarkSelections.bookmarkFields)
    .build()
  )

  /**
   * The type of nodes is built inside out. The first notNull makes each item non-null, list wraps
   * the items, and the last notNull makes the list itself non-null, giving [ContentBookmark!]!.
   * The list can still be empty, but neither it nor its items may be null.
   */
  val bookmarkConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = ContentBookmark.type.notNull().list().notNull()
    )
    .selections(bookmarkNodeSelections)
    .build()
  )

  /**
   * Main offline material list. It starts with __typename and id, and the counts and pages use
   * GraphQLInt, while fileSize is a string. Only userReaction and progress lack notNull, so only
   * they may be absent. The thumbnailImage field is listed twice with the same name and the same
   * DrabeRex arguments in second-then-first order, so the entries merge into one image
   * object. The bookmarks field reads the connection's nodes, and bookmarksCount is a separate
   * non-null integer.
   */
  val drabeRexSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "fileSize",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "canCreateContentQuestionValue",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "canNewContentQuestionValue",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "contentQuestionsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pages",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "userReaction",
      type = UserReaction.type
    )
    .build(),
    CompiledField.Builder(
      name = "downloadUrlAuthorized",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "urlAuthorized",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    )
    .selections(lessonSelections)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = DrabeRexProgress.type
    )
    .selections(progressSelections)
    .build(),
    CompiledField.Builder(
      name = "thumbnailImage",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(CompiledArgument.Builder(DrabeRex.secondArgument).build(), CompiledArgument.Builder(DrabeRex.firstArgument).build()))
    .selections(thumbnailSrcSelections)
    .build(),
    CompiledField.Builder(
      name = "thumbnailImage",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(CompiledArgument.Builder(DrabeRex.secondArgument).build(), CompiledArgument.Builder(DrabeRex.firstArgument).build()))
    .selections(thumbnailSrcSelectionsNoArgs)
    .build(),
    CompiledField.Builder(
      name = "bookmarks",
      type = ContentBookmarkConnection.type.notNull()
    )
    .selections(bookmarkConnectionSelections)
    .build(),
    CompiledField.Builder(
      name = "bookmarksCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "canNewBookmark",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
