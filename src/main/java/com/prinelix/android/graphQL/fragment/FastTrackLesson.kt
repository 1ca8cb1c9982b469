/*
 * Holds one lesson's data as read from a GraphQL response: its chapter, course, fast track,
 * content previews, material counts, neighbouring lessons, progress and term. Each part sits in
 * its own nested holder class. The outer class implements Apollo's Fragment.Data. Each nested
 * class that has a __typename field pairs that name with a single wrapped object, either a nested
 * class such as OnCourse or a shared fragment class such as FastTrackLink. Every class swaps
 * identity equality for field-by-field equality, with a matching hashCode and a readable toString.
 * So two lessons built from the same data compare equal and hash alike, and comparing outer
 * objects walks down through every nested holder.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.SubscriptionStatus

/**
 * All properties are read-only vals set once through the constructor. Only nextLesson,
 * previousLesson and progress may be null. contents may be empty but never null.
 */
class FastTrackLesson(
  val chapter: Chapter,
  val completed: Boolean,
  val contents: kotlin.collections.List<Content>,
  val course: Course,
  val fastTrack: FastTrack,
  val free: Boolean,
  val id: String,
  val materialCounts: MaterialCounts,
  val name: String,
  val nextLesson: NextLesson?,
  val previousLesson: PreviousLesson?,
  val progress: Progress?,
  val term: Term,
) : Fragment.Data {
  /**
   * A chapter's equality rests on id, name and typeV2 together, so two chapters with the same id
   * but different names are unequal.
   */
  class Chapter(
    val id: String,
    val name: String,
    val typeV2: ChapterTypeV2Enum,
  ) {
    /**
     * The same-reference test returns true before any field is read, which makes comparing an
     * object with itself cheap.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // A null argument fails the type test too, so comparing with null returns false rather than
      // throwing.
      if (other !is Chapter) return false

      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.typeV2 != other.typeV2) return false

      return true
    }

    /**
     * The hash folds exactly the fields that equals compares, in the same order, each step
     * multiplying by 31 and wrapping silently on Int overflow. This keeps equal chapters hashing
     * alike.
     */
    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + typeV2.hashCode()
      return result
    }

    override fun toString(): String = "Chapter(id=$id, name=$name, typeV2=$typeV2)"
  }

  /**
   * Content keeps its __typename beside three preview holders, any of which may be null. Nothing
   * in this class requires exactly one preview to be set.
   */
  class Content(
    val __typename: String,
    val contentPreviewVideo: ContentPreviewVideo?,
    val contentPreviewQuiz: ContentPreviewQuiz?,
    val contentPreviewDrabeRex: ContentPreviewDrabeRex?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Content) return false

      if (this.__typename != other.__typename) return false
      // Previews are compared with ==, which calls their own equals, so their rules decide here.
      // Two null previews count as equal; null against a present preview does not.
      if (this.contentPreviewVideo != other.contentPreviewVideo) return false
      if (this.contentPreviewQuiz != other.contentPreviewQuiz) return false
      if (this.contentPreviewDrabeRex != other.contentPreviewDrabeRex) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      // A null preview adds 0. With all three previews null, the hash is the __typename hash times
      // 31 cubed: h * 29791 for a name hashing to h, wrapped to Int.
      result = 31 * result + (contentPreviewVideo?.hashCode() ?: 0)
      result = 31 * result + (contentPreviewQuiz?.hashCode() ?: 0)
      result = 31 * result + (contentPreviewDrabeRex?.hashCode() ?: 0)
      return result
    }

    override fun
      toString(): String =
      "Content(__typename=$__typename, contentPreviewVideo=$contentPreviewVideo, contentPreviewQuiz=$contentPreviewQuiz, contentPreviewDrabeRex=$contentPreviewDrabeRex)"
  }

  /**
   * The course fields are reached only through onCourse, which can't be null. So reading
   * course.onCourse.id needs no null check.
   */
  class Course(
    val __typename: String,
    val onCourse: OnCourse,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Course) return false

      if (this.__typename != other.__typename) return false
      if (this.onCourse != other.onCourse) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + onCourse.hashCode()
      return result
    }

    override fun toString(): String = "Course(__typename=$__typename, onCourse=$onCourse)"
  }

  /**
   * All four required strings take part in equals and hashCode, so even a changed description
   * makes two fast tracks unequal.
   */
  class FastTrack(
    val id: String,
    val name: String,
    val englishName: String,
    val description: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is FastTrack) return false

      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.englishName != other.englishName) return false
      if (this.description != other.description) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + englishName.hashCode()
      result = 31 * result + description.hashCode()
      return result
    }

    override fun toString(): String =
      "FastTrack(id=$id, name=$name, englishName=$englishName, description=$description)"
  }

  /**
   * The property type carries its full package path because, inside FastTrackLesson, the bare name
   * MaterialCounts means this nested class. Without the prefix the holder would be typed as
   * containing itself.
   */
  class MaterialCounts(
    val __typename: String,
    val materialCounts: com.prinelix.android.graphQL.fragment.MaterialCounts,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is MaterialCounts) return false

      if (this.__typename != other.__typename) return false
      if (this.materialCounts != other.materialCounts) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + materialCounts.hashCode()
      return result
    }

    override fun toString(): String =
      "MaterialCounts(__typename=$__typename, materialCounts=$materialCounts)"
  }

  /**
   * NextLesson and PreviousLesson have the same shape, each wrapping the shared FastTrackLink
   * fragment. Because equals tests the exact class first, a NextLesson never equals a
   * PreviousLesson, even with identical fields.
   */
  class NextLesson(
    val __typename: String,
    val fastTrackLink: FastTrackLink,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is NextLesson) return false

      if (this.__typename != other.__typename) return false
      if (this.fastTrackLink != other.fastTrackLink) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + fastTrackLink.hashCode()
      return result
    }

    override fun toString(): String =
      "NextLesson(__typename=$__typename, fastTrackLink=$fastTrackLink)"
  }

  /**
   * userSubscription is the one nullable field here; when it is absent it adds 0 to the hash
   * instead of failing.
   */
  class OnCourse(
    val id: String,
    val name: String,
    val englishName: String,
    val userSubscription: UserSubscription?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnCourse) return false

      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.englishName != other.englishName) return false
      if (this.userSubscription != other.userSubscription) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + englishName.hashCode()
      result = 31 * result + (userSubscription?.hashCode() ?: 0)
      return result
    }

    override fun
      toString(): String = "OnCourse(id=$id, name=$name, englishName=$englishName, userSubscription=$userSubscription)"
  }

  /**
   * An OnUserSubscription is identified by its status value alone.
   */
  class OnUserSubscription(
    val status: com.prinelix.android.graphQL.type.SubscriptionStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnUserSubscription) return false

      if (this.status != other.status) return false

      return true
    }

    /**
     * With a single field, the hash is the status hash itself, with no multiply step.
     */
    override fun hashCode(): kotlin.Int = status.hashCode()

    override fun toString(): String = "OnUserSubscription(status=$status)"
  }

  class PreviousLesson(
    val __typename: String,
    val fastTrackLink: FastTrackLink,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PreviousLesson) return false

      if (this.__typename != other.__typename) return false
      if (this.fastTrackLink != other.fastTrackLink) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + fastTrackLink.hashCode()
      return result
    }

    override fun toString(): String =
      "PreviousLesson(__typename=$__typename, fastTrackLink=$fastTrackLink)"
  }

  /**
   * On the outer lesson, progress may be null. When it is present, this wrapper always holds a
   * LessonProgress.
   */
  class Progress(
    val __typename: String,
    val lessonProgress: LessonProgress,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Progress) return false

      if (this.__typename != other.__typename) return false
      if (this.lessonProgress != other.lessonProgress) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + lessonProgress.hashCode()
      return result
    }

    override fun toString(): String =
      "Progress(__typename=$__typename, lessonProgress=$lessonProgress)"
  }

  /**
   * Term always wraps a non-null PartTerm, so term.partTerm can be read without a null check.
   */
  class Term(
    val __typename: String,
    val partTerm: PartTerm,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Term) return false

      if (this.__typename != other.__typename) return false
      if (this.partTerm != other.partTerm) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + partTerm.hashCode()
      return result
    }

    override fun toString(): String = "Term(__typename=$__typename, partTerm=$partTerm)"
  }

  /**
   * This is the middle link on the path
   * course.onCourse.userSubscription?.onUserSubscription.status. Only the userSubscription step
   * there can be null.
   */
  class UserSubscription(
    val __typename: String,
    val onUserSubscription: OnUserSubscription,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is UserSubscription) return false

      if (this.__typename != other.__typename) return false
      if (this.onUserSubscription != other.onUserSubscription) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + onUserSubscription.hashCode()
      return result
    }

    override fun toString(): String =
      "UserSubscription(__typename=$__typename, onUserSubscription=$onUserSubscription)"
  }

  /**
   * Equality stops at the first differing property, in declaration order. contents is compared as
   * a List, checking size and then each Content in turn, so the same previews in a different order
   * make two lessons unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FastTrackLesson) return false

    if (this.chapter != other.chapter) return false
    if (this.completed != other.completed) return false
    if (this.contents != other.contents) return false
    if (this.course != other.course) return false
    if (this.fastTrack != other.fastTrack) return false
    if (this.free != other.free) return false
    if (this.id != other.id) return false
    if (this.materialCounts != other.materialCounts) return false
    if (this.name != other.name) return false
    if (this.nextLesson != other.nextLesson) return false
    if (this.previousLesson != other.previousLesson) return false
    if (this.progress != other.progress) return false
    if (this.term != other.term) return false

    return true
  }

  /**
   * Each of the thirteen properties enters the hash once, in the order equals checks them, and the
   * three nullable ones add 0 when absent. Any property added to or dropped from equals must
   * change here too, or equal lessons could hash differently in sets and maps.
   */
  override fun hashCode(): kotlin.Int {
    var result = chapter.hashCode()
    // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so completed and free shift
    // the hash by fixed amounts.
    result = 31 * result + completed.hashCode()
    result = 31 * result + contents.hashCode()
    result = 31 * result + course.hashCode()
    result = 31 * result + fastTrack.hashCode()
    result = 31 * result + free.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + materialCounts.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (nextLesson?.hashCode() ?: 0)
    result = 31 * result + (previousLesson?.hashCode() ?: 0)
    result = 31 * result + (progress?.hashCode() ?: 0)
    result = 31 * result + term.hashCode()
    return result
  }

  /**
   * Each holder prints through its own toString, so printing a lesson prints its whole tree,
   * including every Content in the list.
   */
  override fun
    toString(): String = "FastTrackLesson(chapter=$chapter, completed=$completed, contents=$contents, course=$course, fastTrack=$fastTrack, free=$free, id=$id, materialCounts=$materialCounts, name=$name, nextLesson=$nextLesson, previousLesson=$previousLesson, progress=$progress, term=$term)"
}
