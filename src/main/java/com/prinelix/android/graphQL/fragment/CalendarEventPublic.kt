/*
 * Models the public view of a calendar event: titles, kind, start time, stream state and question
 * flags, plus nested course, link, recording and teacher objects. Every nested class is a plain
 * value holder whose equals, hashCode and toString recurse into its fields. Two events therefore
 * compare equal only when the whole tree matches. The link reuses the CalendarEventLink fragment
 * by wrapping it with a __typename. The teacher's image is this file's own Image type rather than
 * an avatar type.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import com.prinelix.android.graphQL.type.StreamStatusEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import java.time.LocalDateTime

/**
 * Non-null properties are required. description, link, streamId, streamStatus, streamRecordVideo,
 * teacherFullName and teacher may be null. startAt is a LocalDateTime with no zone or offset.
 */
public data class CalendarEventPublic(
  public val id: String,
  public val publicEventTitle: String,
  public val publicEventCourse: PublicEventCourse,
  public val description: String?,
  public val publicEventEnglishTitle: String,
  public val kindV2: CalendarEventKindTypeV2,
  public val startAt: LocalDateTime,
  public val link: Link?,
  public val streamId: String?,
  public val streamStatus: StreamStatusEnum?,
  public val streamFree: Boolean,
  public val streamRecordWillBeAvailable: Boolean,
  public val streamRecordVideo: StreamRecordVideo?,
  public val canAskQuestions: Boolean,
  public val canUserAskQuestions: Boolean,
  public val teacherFullName: String?,
  public val teacher: Teacher?,
) : Fragment.Data {
  /**
   * Checks fields in declaration order and returns false at the first difference; startAt compares
   * date and time exactly, and nested objects use their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is CalendarEventPublic) {
        return false
    }
    if (id != other.id) {
        return false
    }
    if (publicEventTitle != other.publicEventTitle) {
        return false
    }
    if (publicEventCourse != other.publicEventCourse) {
        return false
    }
    if (description != other.description) {
        return false
    }
    if (publicEventEnglishTitle != other.publicEventEnglishTitle) {
        return false
    }
    if (kindV2 != other.kindV2) {
        return false
    }
    if (startAt != other.startAt) {
        return false
    }
    if (link != other.link) {
        return false
    }
    if (streamId != other.streamId) {
        return false
    }
    if (streamStatus != other.streamStatus) {
        return false
    }
    if (streamFree != other.streamFree) {
        return false
    }
    if (streamRecordWillBeAvailable != other.streamRecordWillBeAvailable) {
        return false
    }
    if (streamRecordVideo != other.streamRecordVideo) {
        return false
    }
    if (canAskQuestions != other.canAskQuestions) {
        return false
    }
    if (canUserAskQuestions != other.canUserAskQuestions) {
        return false
    }
    if (teacherFullName != other.teacherFullName) {
        return false
    }
    if (teacher != other.teacher) {
        return false
    }
    return true
  }

  /**
   * Null properties contribute 0, and Booleans contribute 1231 for true or 1237 for false. Each
   * step multiplies by 31 with silent Int overflow. Flipping only canUserAskQuestions from false
   * to true shifts the result by (1231-1237)*31^2 = -5766, because two fields follow it.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + publicEventTitle.hashCode()
    result = 31 * result + publicEventCourse.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + publicEventEnglishTitle.hashCode()
    result = 31 * result + kindV2.hashCode()
    result = 31 * result + startAt.hashCode()
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (streamId?.hashCode() ?: 0)
    result = 31 * result + (streamStatus?.hashCode() ?: 0)
    result = 31 * result + streamFree.hashCode()
    result = 31 * result + streamRecordWillBeAvailable.hashCode()
    result = 31 * result + (streamRecordVideo?.hashCode() ?: 0)
    result = 31 * result + canAskQuestions.hashCode()
    result = 31 * result + canUserAskQuestions.hashCode()
    result = 31 * result + (teacherFullName?.hashCode() ?: 0)
    result = 31 * result + (teacher?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every property and nests the toString output of child objects, so the result contains
   * the whole tree, including the link url.
   */
  public override fun toString(): String = "CalendarEventPublic(id=$id, publicEventTitle=$publicEventTitle, publicEventCourse=$publicEventCourse, description=$description, publicEventEnglishTitle=$publicEventEnglishTitle, kindV2=$kindV2, startAt=$startAt, link=$link, streamId=$streamId, streamStatus=$streamStatus, streamFree=$streamFree, streamRecordWillBeAvailable=$streamRecordWillBeAvailable, streamRecordVideo=$streamRecordVideo, canAskQuestions=$canAskQuestions, canUserAskQuestions=$canUserAskQuestions, teacherFullName=$teacherFullName, teacher=$teacher)"

  /**
   * In this course node, __typename records the concrete GraphQL type and takes part in equality,
   * userSubscription may be null, and coursePreview is required.
   */
  public data class PublicEventCourse(
    public val __typename: String,
    public val userSubscription: UserSubscription?,
    public val coursePreview: CoursePreview,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is PublicEventCourse) {
          return false
      }
      if (__typename != other.__typename) {
          return false
      }
      if (userSubscription != other.userSubscription) {
          return false
      }
      if (coursePreview != other.coursePreview) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (userSubscription?.hashCode() ?: 0)
      result = 31 * result + coursePreview.hashCode()
      return result
    }

    public override fun toString(): String = "PublicEventCourse(__typename=$__typename, userSubscription=$userSubscription, coursePreview=$coursePreview)"
  }

  /**
   * Wraps a single subscription status enum; equality and hash depend on that status alone.
   */
  public data class UserSubscription(
    public val status: SubscriptionStatus,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is UserSubscription) {
          return false
      }
      if (status != other.status) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int = status.hashCode()

    public override fun toString(): String = "UserSubscription(status=$status)"
  }

  /**
   * Pairs a __typename with the CalendarEventLink fragment, so the link text and url are read
   * through that fragment rather than directly on this class.
   */
  public data class Link(
    public val __typename: String,
    public val calendarEventLink: CalendarEventLink,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Link) {
          return false
      }
      if (__typename != other.__typename) {
          return false
      }
      if (calendarEventLink != other.calendarEventLink) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + calendarEventLink.hashCode()
      return result
    }

    public override fun toString(): String = "Link(__typename=$__typename, calendarEventLink=$calendarEventLink)"
  }

  /**
   * A recording carries its id and an optional lesson; a null lessonV2 contributes 0 to the hash.
   */
  public data class StreamRecordVideo(
    public val id: String,
    public val lessonV2: LessonV2?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is StreamRecordVideo) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (lessonV2 != other.lessonV2) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (lessonV2?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "StreamRecordVideo(id=$id, lessonV2=$lessonV2)"
  }

  /**
   * Identifies a lesson by its id alone, which is also its whole hash.
   */
  public data class LessonV2(
    public val id: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is LessonV2) {
          return false
      }
      if (id != other.id) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int = id.hashCode()

    public override fun toString(): String = "LessonV2(id=$id)"
  }

  /**
   * Holds an id and an optional image. The image is this file's Image, so it never equals an
   * Avatar64.Image with the same src, because equals checks the runtime type.
   */
  public data class Teacher(
    public val id: String,
    public val image: Image?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Teacher) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (image != other.image) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (image?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Teacher(id=$id, image=$image)"
  }

  /**
   * Value holder for an image source string; hashCode is just the src hash, so "a" gives 97.
   */
  public data class Image(
    public val src: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Image) {
          return false
      }
      if (src != other.src) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int = src.hashCode()

    public override fun toString(): String = "Image(src=$src)"
  }
}
