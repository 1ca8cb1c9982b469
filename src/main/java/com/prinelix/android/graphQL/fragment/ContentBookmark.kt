/*
 * Holds one bookmark record read through Apollo GraphQL as fragment data: its flags, note text and
 * video offset, plus three optional wrappers for the bookmarked item. Content and UnlinkedContent
 * each carry a __typename and pass the item's details to a separate preview fragment.
 * LinkedContent carries its own quiz selection, which nests a Lesson wrapping a LessonPreview.
 * Every type is an immutable value whose equality, hash and text form cover all of its properties,
 * so instances are equal only when the whole nested tree matches.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The three content wrappers are nullable independently of each other, and nothing here requires
 * exactly one of them to be set, so a change to any nested preview makes an otherwise identical
 * bookmark unequal.
 */
data class ContentBookmark(
  val canUpdate: Boolean,
  val content: Content?,
  val linkedContent: LinkedContent?,
  val unlinkedContent: UnlinkedContent?,
  val id: String,
  val isContentAvailable: Boolean,
  val isContentUpdated: Boolean,
  val text: String?,
  val videoStartSeconds: Int?,
) : Fragment.Data {
  /**
   * Returns early on identity and rejects anything that is not a ContentBookmark, then compares
   * every property with ==, which treats two nulls as equal and passes nested objects to their own
   * equals.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is ContentBookmark) return false
    return canUpdate == other.canUpdate &&
        content == other.content &&
        linkedContent == other.linkedContent &&
        unlinkedContent == other.unlinkedContent &&
        id == other.id &&
        isContentAvailable == other.isContentAvailable &&
        isContentUpdated == other.isContentUpdated &&
        text == other.text &&
        videoStartSeconds == other.videoStartSeconds
  }

  /**
   * Folds each property into a running value with the 31-multiplier scheme, and a null property
   * adds 0; for example canUpdate=true first gives 31*0 + 1231 = 1231, then each step multiplies
   * by 31 before adding, and Int overflow wraps silently. It covers the same properties as equals,
   * which keeps equal bookmarks hashing equal, so a property added to one must be added to the
   * other.
   */
  override fun hashCode(): kotlin.Int {
    var __result = 0
    __result = 31 * __result + canUpdate.hashCode()
    __result = 31 * __result + (content?.hashCode() ?: 0)
    __result = 31 * __result + (linkedContent?.hashCode() ?: 0)
    __result = 31 * __result + (unlinkedContent?.hashCode() ?: 0)
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + isContentAvailable.hashCode()
    __result = 31 * __result + isContentUpdated.hashCode()
    __result = 31 * __result + (text?.hashCode() ?: 0)
    __result = 31 * __result + (videoStartSeconds?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): kotlin.String = "ContentBookmark(canUpdate=$canUpdate, content=$content, linkedContent=$linkedContent, unlinkedContent=$unlinkedContent, id=$id, isContentAvailable=$isContentAvailable, isContentUpdated=$isContentUpdated, text=$text, videoStartSeconds=$videoStartSeconds)"

  /**
   * __typename is the GraphQL type name of the bookmarked item, and the item's details come from
   * the ContentBookmarkContentPreview fragment, which can't be null once a Content exists.
   */
  data class Content(
    val __typename: String,
    val contentBookmarkContentPreview: ContentBookmarkContentPreview,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      return __typename == other.__typename &&
          contentBookmarkContentPreview == other.contentBookmarkContentPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + contentBookmarkContentPreview.hashCode()
      return __result
    }

    override fun toString(): kotlin.String =
        "Content(__typename=$__typename, contentBookmarkContentPreview=$contentBookmarkContentPreview)"
  }

  /**
   * onQuizPreview is nullable because, under GraphQL inline-fragment rules, it is filled only when
   * the linked object has the quiz type; otherwise only __typename is present.
   */
  data class LinkedContent(
    val __typename: String,
    val onQuizPreview: OnQuizPreview?,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is LinkedContent) return false
      return __typename == other.__typename && onQuizPreview == other.onQuizPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + (onQuizPreview?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): kotlin.String =
        "LinkedContent(__typename=$__typename, onQuizPreview=$onQuizPreview)"
  }

  /**
   * Follows the same pattern as Content but passes the details to the
   * ContentBookmarkUnlinkedContentPreview fragment.
   */
  data class UnlinkedContent(
    val __typename: String,
    val contentBookmarkUnlinkedContentPreview: ContentBookmarkUnlinkedContentPreview,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is UnlinkedContent) return false
      return __typename == other.__typename &&
          contentBookmarkUnlinkedContentPreview == other.contentBookmarkUnlinkedContentPreview
    }

    override fun hashCode(): kotlin.Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + contentBookmarkUnlinkedContentPreview.hashCode()
      return __result
    }

    override fun toString(): kotlin.String =
        "UnlinkedContent(__typename=$__typename, contentBookmarkUnlinkedContentPreview=$contentBookmarkUnlinkedContentPreview)"
  }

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
   * Quiz selection reached through LinkedContent; lesson is required, so a quiz without a lesson
   * can't be built here.
   */
  data class OnQuizPreview(
    val id: String,
    val lesson: Lesson,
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
}
