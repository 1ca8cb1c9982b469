/*
 * Lays out, as Apollo compiled selections, the full course fragment: identity and names, images,
 * material counts, terms, subscription, settings, teachers and a live-stream event. The top-level
 * selections list is assembled from the per-field lists declared above it. Several of those lists
 * only add __typename plus a type-conditioned fragment that reuses another fragment's selections
 * (PartTermSelections, GradeWithLevelEducationSelections, MaterialCountsSelections,
 * UserSubscriptionSelections, ShortLessonSelections). Because object properties initialize top to
 * bottom, every nested list must stay declared before the list that uses it. The nullability in
 * each field type records whether the value may be absent.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.LessonContentPreview
import com.prinelix.android.graphQL.type.MaterialCounts
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PublicCalendarEvent
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.TeacherProfile
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.UserSettings
import com.prinelix.android.graphQL.type.UserSubscription

object CourseSelections {
  /**
   * Requests __typename so the Term fragment condition can be checked against the returned
   * object's runtime type. The same pattern repeats in the other fragment-spreading lists below.
   */
  val lastOpenTermSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Term",
            possibleTypes = listOf("Term")
          )
          .selections(PartTermSelections.partTermSelections)
          .build())
    }

  /**
   * The fragment is typed on the LessonContentPreview union, so its possibleTypes lists the three
   * concrete members. A result of any other type would carry only __typename.
   */
  val lessonContentPreviewSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("LessonContentPreview",
            possibleTypes = listOf("DrabeRexPreview","QuizPreview","VideoPreview")
          )
          .selections(LessonContentPreviewSelections.contentPreviewSelections)
          .build())
    }

  /**
   * Mixes a fragment spread with a plain field: the short lesson fields come from
   * ShortLessonSelections, while firstContentPreview is selected directly and nests the union list
   * above.
   */
  val freePreviewLessonSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Lesson",
            possibleTypes = listOf("Lesson")
          )
          .selections(ShortLessonSelections.shortLessonSelections)
          .build())
      // firstContentPreview is nullable, and its concrete type decides which preview fields apply.
      add(
          CompiledField.Builder(
            name = "firstContentPreview",
            type = LessonContentPreview.type
          )
          .selections(lessonContentPreviewSelections)
          .build())
    }

  /**
   * Reached through the nullable defaultTerm field. A returned term must have an id, while
   * freePreviewLesson may be null.
   */
  val defaultTermSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "freePreviewLesson",
            type = Lesson.type
          )
          .selections(freePreviewLessonSelections)
          .build())
    }

  /**
   * Used for grade, which the top level declares non-null, so a returned course is expected to
   * carry these grade fields.
   */
  val gradeSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Grade",
            possibleTypes = listOf("Grade")
          )
          .selections(GradeWithLevelEducationSelections.gradeLevelSelections)
          .build())
    }

  /**
   * Holds the same single required src as backgroundImageSelections below, with one list kept per
   * image field.
   */
  val iconImageSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val backgroundImageSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  /**
   * materialCounts is non-null at the top level, and all of its fields come from
   * MaterialCountsSelections through the fragment.
   */
  val materialCountsSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("MaterialCounts",
            possibleTypes = listOf("MaterialCounts")
          )
          .selections(MaterialCountsSelections.materialCountFields)
          .build())
    }

  /**
   * Matches lastOpenTermSelections in content but is applied to each element of the terms list.
   */
  val termsSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Term",
            possibleTypes = listOf("Term")
          )
          .selections(PartTermSelections.partTermSelections)
          .build())
    }

  val userSubscriptionSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("UserSubscription",
            possibleTypes = listOf("UserSubscription")
          )
          .selections(UserSubscriptionSelections.subscriptionSelections)
          .build())
    }

  /**
   * Only videoSpeedRate is read from UserSettings. It sits on the nullable userSettings object,
   * yet the rate itself is declared non-null.
   */
  val videoSpeedRateSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "videoSpeedRate",
            type = GraphQLFloat.type.notNull()
          )
          .build())
    }

  val avatarSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  /**
   * Each teacher profile must supply a slug, names and an avatar. The avatar is non-null here,
   * unlike the course images.
   */
  val teacherProfilesSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "fullName",
            type = GraphQLString.type.notNull()
          )
          .build())
      // Width and height argument definitions come from TeacherProfile, so avatar sizing is
      // controlled there.
      add(
          CompiledField.Builder(
            name = "avatar",
            type = OptimizedImage.type.notNull()
          )
          .arguments(listOf(
            CompiledArgument.Builder(TeacherProfile.avatarFirstArgument).build(),
            CompiledArgument.Builder(TeacherProfile.avatarSecondArgument).build(),
            ))
          .selections(avatarSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "surname",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  /**
   * Used for the nullable liveStreamEvent. id and streamFree are required, while streamId and
   * streamStatus may be null, so consumers must handle an event without a stream id or status.
   */
  val liveStreamEventSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "streamId",
            type = GraphQLString.type
          )
          .build())
      add(
          CompiledField.Builder(
            name = "streamFree",
            type = GraphQLBoolean.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "streamStatus",
            type = StreamStatusEnum.type
          )
          .build())
    }

  /**
   * Root selections for the fragment, built last because they read every list above. Adding a
   * nested field means declaring its list above this point and referencing it here.
   */
  val selections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "lastOpenTerm",
            type = Term.type
          )
          .selections(lastOpenTermSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "defaultTerm",
            type = Term.type
          )
          .selections(defaultTermSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "grade",
            type = Grade.type.notNull()
          )
          .selections(gradeSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      // Takes its width and height definitions from Course rather than CoursePreview, so course
      // and course-preview images are sized by separate definitions.
      add(
          CompiledField.Builder(
            name = "iconImage",
            type = OptimizedImage.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(Course.iconImageFirstArgument).build(),
            CompiledArgument.Builder(Course.iconImageSecondArgument).build(),
            ))
          .selections(iconImageSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "backgroundImage",
            type = OptimizedImage.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(Course.backgroundImageFirstArgument).build(),
            CompiledArgument.Builder(Course.backgroundImageSecondArgument).build(),
            ))
          .selections(backgroundImageSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "materialCounts",
            type = MaterialCounts.type.notNull()
          )
          .selections(materialCountsSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "englishName",
            type = GraphQLString.type.notNull()
          )
          .build())
      // A non-null list of non-null terms: an empty list is allowed, but a null list or a null
      // element is not.
      add(
          CompiledField.Builder(
            name = "terms",
            type = Term.type.notNull().list().notNull()
          )
          .selections(termsSelections)
          .build())
      // userSubscription may be null; when it is present, its fields come from
      // UserSubscriptionSelections.
      add(
          CompiledField.Builder(
            name = "userSubscription",
            type = UserSubscription.type
          )
          .selections(userSubscriptionSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "canSeeContentBookmarks",
            type = GraphQLBoolean.type.notNull()
          )
          .build())
      // The field is userSettings but its sub-selection is videoSpeedRateSelections, so only the
      // playback rate is fetched from the settings object.
      add(
          CompiledField.Builder(
            name = "userSettings",
            type = UserSettings.type
          )
          .selections(videoSpeedRateSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "searchable",
            type = GraphQLBoolean.type.notNull()
          )
          .build())
      // Has the same list nullability as terms: the list may be empty but is never null, and its
      // elements are never null.
      add(
          CompiledField.Builder(
            name = "teacherProfiles",
            type = TeacherProfile.type.notNull().list().notNull()
          )
          .selections(teacherProfilesSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "liveStreamEvent",
            type = PublicCalendarEvent.type
          )
          .selections(liveStreamEventSelections)
          .build())
    }
}
