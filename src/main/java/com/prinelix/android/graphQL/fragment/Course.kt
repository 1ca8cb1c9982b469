/*
 * Holds one course result as immutable values: the top-level Course implements Apollo's
 * Fragment.Data so it can be returned as fragment data, and each nested class models one nested
 * object of that result. Classes that pair __typename with a single field of another fragment type
 * carry that reused fragment's data next to the object's type name, so callers reach term details
 * through term.partTerm and grade details through grade.gradeWithLevelEducation.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.StreamStatusEnum

/**
 * Nullable properties may be absent and must be null-checked; grade, materialCounts, terms and
 * teacherProfiles are always present, though the lists can be empty. Equality compares the lists
 * by content and order.
 */
data class Course(
  val lastOpenTerm: LastOpenTerm?,
  val defaultTerm: DefaultTerm?,
  val grade: Grade,
  val id: String,
  val iconImage: IconImage?,
  val backgroundImage: BackgroundImage?,
  val materialCounts: MaterialCounts,
  val name: String,
  val englishName: String,
  val terms: List<Term>,
  val userSubscription: UserSubscription?,
  val canSeeContentBookmarks: Boolean,
  val userSettings: UserSettings?,
  val searchable: Boolean,
  val teacherProfiles: List<TeacherProfile>,
  val liveStreamEvent: LiveStreamEvent?
) : Fragment.Data {
  /**
   * Prints every property in declaration order, with nested objects shown through their own
   * toString, e.g. grade=Grade(__typename=..., gradeWithLevelEducation=...).
   */
  override fun toString(): String = "Course(lastOpenTerm=$lastOpenTerm, defaultTerm=$defaultTerm, grade=$grade, id=$id, iconImage=$iconImage, backgroundImage=$backgroundImage, materialCounts=$materialCounts, name=$name, englishName=$englishName, terms=$terms, userSubscription=$userSubscription, canSeeContentBookmarks=$canSeeContentBookmarks, userSettings=$userSettings, searchable=$searchable, teacherProfiles=$teacherProfiles, liveStreamEvent=$liveStreamEvent)"

  data class LastOpenTerm(
    val __typename: String,
    val partTerm: PartTerm
  ) {
    override fun toString(): String = "LastOpenTerm(__typename=$__typename, partTerm=$partTerm)"
  }

  data class DefaultTerm(
    val id: String,
    val freePreviewLesson: FreePreviewLesson?
  ) {
    override fun toString(): String = "DefaultTerm(id=$id, freePreviewLesson=$freePreviewLesson)"
  }

  data class Grade(
    val __typename: String,
    val gradeWithLevelEducation: GradeWithLevelEducation
  ) {
    override fun toString(): String = "Grade(__typename=$__typename, gradeWithLevelEducation=$gradeWithLevelEducation)"
  }

  data class IconImage(
    val src: String
  ) {
    override fun toString(): String = "IconImage(src=$src)"
  }

  data class BackgroundImage(
    val src: String
  ) {
    override fun toString(): String = "BackgroundImage(src=$src)"
  }

  /**
   * The property type is fully qualified because this nested class has the same simple name, so a
   * plain MaterialCounts here would refer to the nested class itself.
   */
  data class MaterialCounts(
    val __typename: String,
    val materialCounts: com.prinelix.android.graphQL.fragment.MaterialCounts
  ) {
    override fun toString(): String = "MaterialCounts(__typename=$__typename, materialCounts=$materialCounts)"
  }

  data class Term(
    val __typename: String,
    val partTerm: PartTerm
  ) {
    override fun toString(): String = "Term(__typename=$__typename, partTerm=$partTerm)"
  }

  /**
   * Fully qualified for the same reason as MaterialCounts: the nested name shadows the top-level
   * fragment class.
   */
  data class UserSubscription(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  ) {
    override fun toString(): String = "UserSubscription(__typename=$__typename, userSubscription=$userSubscription)"
  }

  data class UserSettings(
    val videoSpeedRate: Double
  ) {
    override fun toString(): String = "UserSettings(videoSpeedRate=$videoSpeedRate)"
  }

  data class TeacherProfile(
    val slug: String,
    val fullName: String,
    val avatar: Avatar,
    val name: String,
    val surname: String
  ) {
    override fun toString(): String = "TeacherProfile(slug=$slug, fullName=$fullName, avatar=$avatar, name=$name, surname=$surname)"
  }

  /**
   * firstContentPreview can be null while shortLesson is always present.
   */
  data class FreePreviewLesson(
    val __typename: String,
    val firstContentPreview: FirstContentPreview?,
    val shortLesson: ShortLesson
  ) {
    override fun toString(): String = "FreePreviewLesson(__typename=$__typename, firstContentPreview=$firstContentPreview, shortLesson=$shortLesson)"
  }

  data class FirstContentPreview(
    val __typename: String,
    val lessonContentPreview: LessonContentPreview
  ) {
    override fun toString(): String = "FirstContentPreview(__typename=$__typename, lessonContentPreview=$lessonContentPreview)"
  }

  /**
   * Only id and streamFree are guaranteed; streamId and streamStatus may be null, so callers must
   * handle an event with no stream identifier or no known status.
   */
  data class LiveStreamEvent(
    val id: String,
    val streamId: String?,
    val streamFree: Boolean,
    val streamStatus: StreamStatusEnum?
  ) {
    override fun toString(): String = "LiveStreamEvent(id=$id, streamId=$streamId, streamFree=$streamFree, streamStatus=$streamStatus)"
  }

  data class Avatar(
    val src: String
  ) {
    override fun toString(): String = "Avatar(src=$src)"
  }
}
