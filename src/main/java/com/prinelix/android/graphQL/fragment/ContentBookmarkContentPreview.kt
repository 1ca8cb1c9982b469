/*
 * Describes the bookmarked item as one of four alternative shapes chosen by its GraphQL
 * __typename: offline material, question, quiz or video, each held in its own nullable on*
 * property. Offline material and quiz each require a lesson wrapper, the video's lesson is
 * optional, and the question has none. All lesson wrappers pass their details to the LessonPreview
 * fragment. ContentBookmark.Content holds an instance of this type, and every type here is an
 * immutable value compared, hashed and printed over all of its properties.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Which on* property is filled follows from __typename under GraphQL inline-fragment rules, so a
 * reader should branch on whichever property is non-null and not assume one is set, because all
 * four are null for a type none of them matches.
 */
data class ContentBookmarkContentPreview(
  val __typename: String,
  val onDrabeRexPreview: OnDrabeRexPreview?,
  val onQuestionPreview: OnQuestionPreview?,
  val onQuizPreview: OnQuizPreview?,
  val onVideoPreview: OnVideoPreview?,
) : Fragment.Data {
  /**
   * Compares __typename first and then the four optional shapes with ==, so two previews with the
   * same type name but different nested lesson or thumbnail data are unequal.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ContentBookmarkContentPreview) return false
    return __typename == other.__typename &&
        onDrabeRexPreview == other.onDrabeRexPreview &&
        onQuestionPreview == other.onQuestionPreview &&
        onQuizPreview == other.onQuizPreview &&
        onVideoPreview == other.onVideoPreview
  }

  /**
   * Uses the same 31-multiplier fold in the same property order as equals, with nulls adding 0, so
   * equal previews always hash equal.
   */
  override fun hashCode(): kotlin.Int {
    var __result = 0
    __result = 31 * __result + __typename.hashCode()
    __result = 31 * __result + (onDrabeRexPreview?.hashCode() ?: 0)
    __result = 31 * __result + (onQuestionPreview?.hashCode() ?: 0)
    __result = 31 * __result + (onQuizPreview?.hashCode() ?: 0)
    __result = 31 * __result + (onVideoPreview?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): kotlin.String =
      "ContentBookmarkContentPreview(__typename=$__typename, onDrabeRexPreview=$onDrabeRexPreview, onQuestionPreview=$onQuestionPreview, onQuizPreview=$onQuizPreview, onVideoPreview=$onVideoPreview)"

  data class Lesson(
    val __typename: String,
    val lessonPreview: LessonPreview,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false
      return __typename == other.__typename && lessonPreview == other.lessonPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + lessonPreview.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "Lesson(__typename=$__typename, lessonPreview=$lessonPreview)"
  }

  /**
   * Lesson, Lesson1 and LessonV2 have the same fields but are separate classes, and each equals
   * accepts only its own class, so a Lesson1 never equals a Lesson that holds the same
   * LessonPreview even though their hashes match.
   */
  data class Lesson1(
    val __typename: String,
    val lessonPreview: LessonPreview,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson1) return false
      return __typename == other.__typename && lessonPreview == other.lessonPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + lessonPreview.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "Lesson1(__typename=$__typename, lessonPreview=$lessonPreview)"
  }

  data class LessonV2(
    val __typename: String,
    val lessonPreview: LessonPreview,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is LessonV2) return false
      return __typename == other.__typename && lessonPreview == other.lessonPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + lessonPreview.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "LessonV2(__typename=$__typename, lessonPreview=$lessonPreview)"
  }

  /**
   * Offline-material shape; its lesson must be a Lesson, not a Lesson1 or LessonV2.
   */
  data class OnDrabeRexPreview(
    val id: String,
    val lesson: Lesson,
    val name: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnDrabeRexPreview) return false
      return id == other.id &&
          lesson == other.lesson &&
          name == other.name
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + lesson.hashCode()
      __result = 31 * __result + name.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "OnDrabeRexPreview(id=$id, lesson=$lesson, name=$name)"
  }

  /**
   * Question shape, the only one with no lesson and no image.
   */
  data class OnQuestionPreview(
    val id: String,
    val name: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnQuestionPreview) return false
      return id == other.id &&
          name == other.name
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + name.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "OnQuestionPreview(id=$id, name=$name)"
  }

  /**
   * Quiz shape; its lesson uses the separate Lesson1 class, so it compares equal only to other
   * Lesson1 values.
   */
  data class OnQuizPreview(
    val id: String,
    val lesson: Lesson1,
    val name: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnQuizPreview) return false
      return id == other.id &&
          lesson == other.lesson &&
          name == other.name
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + lesson.hashCode()
      __result = 31 * __result + name.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "OnQuizPreview(id=$id, lesson=$lesson, name=$name)"
  }

  /**
   * Video shape; lessonV2 may be null, while thumbnailImage is required and holds the image
   * source.
   */
  data class OnVideoPreview(
    val id: String,
    val lessonV2: LessonV2?,
    val thumbnailImage: ThumbnailImage,
    val name: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoPreview) return false
      return id == other.id &&
          lessonV2 == other.lessonV2 &&
          thumbnailImage == other.thumbnailImage &&
          name == other.name
    }

    /**
     * A null lessonV2 adds 0, so a video with no lesson hashes from id, 0, the thumbnail hash and
     * name, in that order.
     */
    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + (lessonV2?.hashCode() ?: 0)
      __result = 31 * __result + thumbnailImage.hashCode()
      __result = 31 * __result + name.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "OnVideoPreview(id=$id, lessonV2=$lessonV2, thumbnailImage=$thumbnailImage, name=$name)"
  }

  data class ThumbnailImage(
    val src: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is ThumbnailImage) return false
      return src == other.src
    }

    /**
     * With one property the fold reduces to src.hashCode(), because 31 * 0 adds nothing; for
     * example a src whose hash is 7 gives 7.
     */
    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + src.hashCode()
      return __result
    }

    override fun toString(): kotlin.String = "ThumbnailImage(src=$src)"
  }
}
