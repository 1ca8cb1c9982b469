/*
 * Holds the Video fragment's fields as read-only properties of an Apollo Fragment.Data object,
 * with value-based equality so that two objects holding the same data compare equal. Nested
 * classes model the sub-selections. Several of them pair a __typename with another fragment
 * (VideoProgress, VideoQuestion, StreamManifestInterface, ContentBookmark, ThumbnailSprite), so
 * those parts reuse that fragment's type instead of repeating its fields. equals, hashCode and
 * toString are written out by hand and each covers every constructor property, so any added
 * property must go into all three to keep equal objects hashing alike.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserReaction

class Video(

    val __typename: String,

    val id: String,

    val name: String,

    val duration: Int,

    val canNewContentQuestionValue: Boolean,

    val canCreateContentQuestionValue: Boolean,

    val contentQuestionsCount: Int,

    val userReaction: UserReaction?,

    val lessonV2: Video.LessonV2?,

    val course: Video.Course,

    val progress: Video.Progress?,

    val thumbnailImage: Video.ThumbnailImage,

    val thumbnailImageLarge: Video.ThumbnailImageLarge,

    val questions: List<Question>,

    val streamManifest: Video.StreamManifest,

    val bookmarks: Video.Bookmarks,

    val bookmarksCount: Int,

    val canNewBookmark: Boolean,

    val licenseStorageKey: String?,

    val thumbnailsSprite: Video.ThumbnailsSprite?
) : Fragment.Data {
  /**
   * Compares every property, including __typename, with ==. Nullable fields match when both are
   * null, and the two ArrayList fields must hold equal elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only another Video can match; any other Fragment.Data returns false before any field is
    // compared.
    if (other !is Video) return false
    return __typename == other.__typename &&
        id == other.id &&
        name == other.name &&
        duration == other.duration &&
        canNewContentQuestionValue == other.canNewContentQuestionValue &&
        canCreateContentQuestionValue == other.canCreateContentQuestionValue &&
        contentQuestionsCount == other.contentQuestionsCount &&
        userReaction == other.userReaction &&
        lessonV2 == other.lessonV2 &&
        course == other.course &&
        progress == other.progress &&
        thumbnailImage == other.thumbnailImage &&
        thumbnailImageLarge == other.thumbnailImageLarge &&
        questions == other.questions &&
        streamManifest == other.streamManifest &&
        bookmarks == other.bookmarks &&
        bookmarksCount == other.bookmarksCount &&
        canNewBookmark == other.canNewBookmark &&
        licenseStorageKey == other.licenseStorageKey &&
        thumbnailsSprite == other.thumbnailsSprite
  }

  /**
   * Folds each property into the result by multiplying by 31 and adding its hash, in declaration
   * order. Null properties add 0, and Int overflow simply wraps. Because the lists are hashed by
   * content, the result changes if questions or bookmarks.nodes are modified afterward.
   */
  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + duration.hashCode()
    __result = 31 * __result + canNewContentQuestionValue.hashCode()
    __result = 31 * __result + canCreateContentQuestionValue.hashCode()
    __result = 31 * __result + contentQuestionsCount.hashCode()
    __result = 31 * __result + (userReaction?.hashCode() ?: 0)
    __result = 31 * __result + (lessonV2?.hashCode() ?: 0)
    __result = 31 * __result + course.hashCode()
    __result = 31 * __result + (progress?.hashCode() ?: 0)
    __result = 31 * __result + thumbnailImage.hashCode()
    __result = 31 * __result + thumbnailImageLarge.hashCode()
    // An empty questions list contributes the standard empty-list hash of 1, not 0, so an empty
    // list and a null nullable field leave different traces in the result.
    __result = 31 * __result + questions.hashCode()
    __result = 31 * __result + streamManifest.hashCode()
    __result = 31 * __result + bookmarks.hashCode()
    __result = 31 * __result + bookmarksCount.hashCode()
    __result = 31 * __result + canNewBookmark.hashCode()
    __result = 31 * __result + (licenseStorageKey?.hashCode() ?: 0)
    __result = 31 * __result + (thumbnailsSprite?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "Video(__typename=$__typename, id=$id, name=$name, duration=$duration" +
      ", canNewContentQuestionValue=$canNewContentQuestionValue" +
      ", canCreateContentQuestionValue=$canCreateContentQuestionValue" +
      ", contentQuestionsCount=$contentQuestionsCount, userReaction=$userReaction, lessonV2=$lessonV2" +
      ", course=$course, progress=$progress, thumbnailImage=$thumbnailImage" +
      ", thumbnailImageLarge=$thumbnailImageLarge, questions=$questions, streamManifest=$streamManifest" +
      ", bookmarks=$bookmarks, bookmarksCount=$bookmarksCount, canNewBookmark=$canNewBookmark" +
      ", licenseStorageKey=$licenseStorageKey, thumbnailsSprite=$thumbnailsSprite)"

  /**
   * Equality needs both the id and the nested Term to match.
   */
  class LessonV2(
    val id: String,
    val term: Term
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LessonV2) return false
      return id == other.id &&
          term == other.term
    }

    /**
     * Worked example: for LessonV2("a", Term("b")), the id hashes to 97 and the term to 98, giving
     * 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + term.hashCode()
      return __result
    }

    override fun toString(): String = "LessonV2(id=$id, term=$term)"
  }

  /**
   * Single-property classes such as Term and Course hash to exactly that property's hash.
   * Term("x") and Course("x") therefore share a hash code, but they are never equal, because
   * equals checks the class first.
   */
  class Term(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Term) return false
      return id == other.id
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "Term(id=$id)"
  }

  class Course(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      return id == other.id
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "Course(id=$id)"
  }

  /**
   * Wraps a full VideoProgress fragment; equality requires both the __typename and every
   * VideoProgress field to match.
   */
  class Progress(
    val __typename: String,
    val videoProgress: VideoProgress
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Progress) return false
      return __typename == other.__typename &&
          videoProgress == other.videoProgress
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + videoProgress.hashCode()
      return __result
    }

    override fun toString(): String = "Progress(__typename=$__typename, videoProgress=$videoProgress)"
  }

  /**
   * ThumbnailImage and ThumbnailImageLarge have the same shape but are distinct classes, so one
   * never equals the other even with the same src.
   */
  class ThumbnailImage(
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThumbnailImage) return false
      return src == other.src
    }

    override fun hashCode(): Int {
      var __result = src.hashCode()
      return __result
    }

    override fun toString(): String = "ThumbnailImage(src=$src)"
  }

  class ThumbnailImageLarge(
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThumbnailImageLarge) return false
      return src == other.src
    }

    override fun hashCode(): Int {
      var __result = src.hashCode()
      return __result
    }

    override fun toString(): String = "ThumbnailImageLarge(src=$src)"
  }

  /**
   * Each entry of the questions list; comparison uses VideoQuestion's own equals together with the
   * __typename.
   */
  class Question(
    val __typename: String,
    val videoQuestion: VideoQuestion
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) return false
      return __typename == other.__typename &&
          videoQuestion == other.videoQuestion
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + videoQuestion.hashCode()
      return __result
    }

    override fun toString(): String = "Question(__typename=$__typename, videoQuestion=$videoQuestion)"
  }

  /**
   * Pairs the manifest's __typename with the shared StreamManifestInterface fragment, so two
   * manifests of different concrete types never compare equal even when the interface fields
   * agree.
   */
  class StreamManifest(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StreamManifest) return false
      return __typename == other.__typename &&
          streamManifestInterface == other.streamManifestInterface
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + streamManifestInterface.hashCode()
      return __result
    }

    override fun toString(): String =
        "StreamManifest(__typename=$__typename, streamManifestInterface=$streamManifestInterface)"
  }

  /**
   * Holds the bookmark nodes in list order; an empty list is a valid value and equals any other
   * empty Bookmarks.
   */
  class Bookmarks(
    val nodes: List<Node>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bookmarks) return false
      return nodes == other.nodes
    }

    override fun hashCode(): Int {
      var __result = nodes.hashCode()
      return __result
    }

    override fun toString(): String = "Bookmarks(nodes=$nodes)"
  }

  /**
   * Each node carries a ContentBookmark fragment plus its __typename, and the two are compared and
   * hashed together.
   */
  class Node(
    val __typename: String,
    val contentBookmark: ContentBookmark
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      return __typename == other.__typename &&
          contentBookmark == other.contentBookmark
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + contentBookmark.hashCode()
      return __result
    }

    override fun toString(): String = "Node(__typename=$__typename, contentBookmark=$contentBookmark)"
  }

  /**
   * Video.thumbnailsSprite is nullable, and Video.hashCode adds 0 when it is absent. When present,
   * its hash combines __typename with the ThumbnailSprite fragment.
   */
  class ThumbnailsSprite(
    val __typename: String,
    val thumbnailSprite: ThumbnailSprite
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThumbnailsSprite) return false
      return __typename == other.__typename &&
          thumbnailSprite == other.thumbnailSprite
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + thumbnailSprite.hashCode()
      return __result
    }

    override fun toString(): String = "ThumbnailsSprite(__typename=$__typename, thumbnailSprite=$thumbnailSprite)"
  }
}
