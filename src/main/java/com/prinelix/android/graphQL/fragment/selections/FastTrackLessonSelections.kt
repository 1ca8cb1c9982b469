/*
 * Compiled selections of the FastTrackLesson fragment on FastTrackLesson, as written in the operation documents that
 * spread it: lessonFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.FastTrack
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.FastTrackLesson
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.MaterialCounts
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.UserSubscription
import com.prinelix.android.graphQL.type.Video

/**
 * Describes one fast-track lesson together with what surrounds it: the chapter, course and fast
 * track it belongs to, its content items, counts, progress, term and neighbouring lessons. Most
 * nested objects go through an inline fragment guarded by __typename and reuse lists from other
 * selection objects, while chapter and fastTrack are read as plain fields. Neighbouring lessons
 * are read through FastTrackLinkSelections, which selects only id and free, so the next and
 * previous lessons are not expanded into full lesson trees. Apollo walks everything from
 * lessonFields down.
 */
object FastTrackLessonSelections {
  /**
   * Chapter fields are read directly, without __typename, and include typeV2, which
   * LessonSelections does not request.
   */
  private val __chapter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeV2",
      type = ChapterTypeV2Enum.type.notNull()
    ).build()
  )

  /**
   * contents carries one inline fragment per content type, and only the fragment whose
   * possibleTypes holds the returned __typename is applied. For example, a Quiz item reads
   * quizFields and skips the Video and DrabeRex lists.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(ContentPreviewVideoSelections.selections).build(),
    CompiledFragment.Builder(
      typeCondition = "Quiz",
      possibleTypes = listOf("Quiz")
    ).selections(ContentPreviewQuizSelections.quizFields).build(),
    CompiledFragment.Builder(
      typeCondition = "DrabeRex",
      possibleTypes = listOf("DrabeRex")
    ).selections(ContentPreviewDrabeRexSelections.drabeRexFields).build()
  )

  /**
   * status is the only field read from a subscription, and it is non-null whenever the
   * subscription is present.
   */
  private val __onUserSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = SubscriptionStatus.type.notNull()
    ).build()
  )

  /**
   * userSubscription is nullable on the course, so these selections run only when the course has a
   * subscription.
   */
  private val __userSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserSubscription",
      possibleTypes = listOf("UserSubscription")
    ).selections(__onUserSubscription).build()
  )

  private val __onCourse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type
    ).selections(__userSubscription).build()
  )

  /**
   * The course fields sit inside the Course fragment, so an object whose __typename is not Course
   * contributes nothing beyond __typename.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Course",
      possibleTypes = listOf("Course")
    ).selections(__onCourse).build()
  )

  /**
   * All four fast-track fields are non-null, including description, which is nullable on a
   * fast-track chapter.
   */
  private val __fastTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as the lesson material counts in FastTrackChapterSelections: it reads
   * materialCountFields once __typename is MaterialCounts.
   */
  private val __materialCounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MaterialCounts",
      possibleTypes = listOf("MaterialCounts")
    ).selections(MaterialCountsSelections.materialCountFields).build()
  )

  /**
   * nextLesson and previousLesson use identical selections. Both fields are nullable, so either
   * may come back null, in which case its list is skipped.
   */
  private val __nextLesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FastTrackLesson",
      possibleTypes = listOf("FastTrackLesson")
    ).selections(FastTrackLinkSelections.linkFields).build()
  )

  private val __previousLesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FastTrackLesson",
      possibleTypes = listOf("FastTrackLesson")
    ).selections(FastTrackLinkSelections.linkFields).build()
  )

  /**
   * id, status and score come from LessonProgressSelections only when progress is non-null and its
   * typename is LessonProgress.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonProgress",
      possibleTypes = listOf("LessonProgress")
    ).selections(LessonProgressSelections.progressFields).build()
  )

  /**
   * Term is read through PartTermSelections here, not by id alone as in
   * FastTrackChapterSelections.
   */
  private val __term: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Term",
      possibleTypes = listOf("Term")
    ).selections(PartTermSelections.partTermSelections).build()
  )

  /**
   * Placed after every private list because object properties initialize in source order; a list
   * declared later would still be null when this listOf runs. Every field at this level is
   * non-null except nextLesson, previousLesson and progress.
   */
  val lessonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chapter",
      type = Chapter.type.notNull()
    ).selections(__chapter).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contents",
      type = Video.type.notNull()
    ).selections(__contents).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course).build(),
    CompiledField.Builder(
      name = "fastTrack",
      type = FastTrack.type.notNull()
    ).selections(__fastTrack).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "materialCounts",
      type = MaterialCounts.type.notNull()
    ).selections(__materialCounts).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextLesson",
      type = FastTrackLesson.type
    ).selections(__nextLesson).build(),
    CompiledField.Builder(
      name = "previousLesson",
      type = FastTrackLesson.type
    ).selections(__previousLesson).build(),
    CompiledField.Builder(
      name = "progress",
      type = LessonProgress.type
    ).selections(__progress).build(),
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).selections(__term).build()
  )
}
