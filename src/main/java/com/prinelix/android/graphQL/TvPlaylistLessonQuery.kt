/*
 * Builds the TvPlaylistLesson GraphQL request for one lesson and models its response as nested
 * immutable classes. The companion constants supply the operation identifier, name and full
 * document text, and b() writes the variable values. The generated response adapter turns
 * the reply into a tree of classes: Data, then Course, then Lesson. Course1 and Chapter wrap
 * inline fragments, Content holds an optional TvContentPreviewVideo fragment, and Term wraps the
 * PartTerm fragment. Every value class compares all of its fields and folds their hashes with a
 * multiplier of 31.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvPlaylistLessonQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TvPlaylistLessonQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PartTerm
import com.prinelix.android.graphQL.fragment.TvContentPreviewVideo
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import java.util.ArrayList

/**
 * The request carries only its variables, id and dpr; the rest of its shape comes from the
 * companion constants.
 */
class TvPlaylistLessonQuery(val id: String, val dpr: Int) : Query<TvPlaylistLessonQuery.Data> {
  /**
   * c(), d() and name() each return one companion constant, so every instance describes the same
   * operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvPlaylistLessonQuerySelections.courseQuerySelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * The object adapter is built from the generated TvPlaylistLessonQuery_ResponseAdapter.Data
   * instance, which fills the nested classes below from a response.
   */
  override fun adapter(): ObjectAdapter<Data> = TvPlaylistLessonQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two TvPlaylistLessonQuery instances are equal when their id and dpr are.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TvPlaylistLessonQuery) return false

    if (this.id != other.id) return false
    if (this.dpr != other.dpr) return false

    return true
  }

  override fun hashCode(): Int = 31 * id.hashCode() + dpr.hashCode()

  override fun toString(): String {
    // The text shows the values written by b().
    return "TvPlaylistLessonQuery(id=" + id + ", dpr=" + dpr + ")"
  }

  /**
   * The root of the response: the operation selects only course, which in turn holds the requested
   * lesson.
   */
  class Data(
    val course: Course,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (this.course != other.course) return false

      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "Data(course=" + course + ")"
  }

  /**
   * Wraps the top-level course field. It is a different class from Course1, which is the course
   * nested inside the lesson.
   */
  class Course(
    val lesson: Lesson,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false

      if (this.lesson != other.lesson) return false

      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String = "Course(lesson=" + lesson + ")"
  }

  /**
   * Holds the selected lesson fields in the order of the document's lesson selection, with one
   * Content wrapper for each returned item in contents.
   */
  class Lesson(
    val id: String,
    val name: String,
    val free: Boolean,
    val course: Course1,
    val chapter: Chapter,
    val contents: List<Content>,
    val term: Term,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false

      if (this.id != other.id) return false

      if (this.name != other.name) return false

      if (this.free != other.free) return false

      if (this.course != other.course) return false

      if (this.chapter != other.chapter) return false

      if (this.contents != other.contents) return false

      if (this.term != other.term) return false

      return true
    }

    /**
     * Each field is folded in turn as (previous + hash) * 31, with the last field added
     * unmultiplied. If every field hashed to 1, the steps would give 31, 992, 30783, 954304,
     * 29583455 and 917087136, and the final result would be 917087137. Larger real hashes wrap
     * around on Int overflow.
     */
    override fun hashCode(): Int {
      var result = id.hashCode() * 31
      result = (result + name.hashCode()) * 31
      result = (result + free.hashCode()) * 31
      result = (course.hashCode() + result) * 31
      result = (chapter.hashCode() + result) * 31
      result = (contents.hashCode() + result) * 31
      return term.hashCode() + result
    }

    override fun toString(): String {
      return "Lesson(id=" + id + ", name=" + name + ", free=" + free + ", course=" + course + ", chapter=" + chapter +
          ", contents=" + contents + ", term=" + term + ")"
    }
  }

  /**
   * The lesson's own course, read through the inline fragment on Course. typename holds the
   * response's __typename and onCourse holds the fields selected under that fragment.
   */
  class Course1(
    val typename: String,
    val onCourse: OnCourse,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course1) return false

      if (this.typename != other.typename) return false

      if (this.onCourse != other.onCourse) return false

      return true
    }

    /**
     * The typename hash is weighted by 31, then the fragment hash is added: a typename hash of 2
     * and an onCourse hash of 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = onCourse.hashCode() + typename.hashCode() * 31

    override fun toString(): String = "Course1(__typename=" + typename + ", onCourse=" + onCourse + ")"
  }

  class OnCourse(
    val id: String,
    val name: String,
    val englishName: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCourse) return false

      if (this.id != other.id) return false

      if (this.name != other.name) return false

      if (this.englishName != other.englishName) return false

      return true
    }

    override fun hashCode(): Int {
      // With hashes id=1, name=2 and englishName=3, this gives (1*31+2)*31 = 1023, and the result
      // is 1026.
      val result = (id.hashCode() * 31 + name.hashCode()) * 31
      return englishName.hashCode() + result
    }

    override fun toString(): String {
      return "OnCourse(id=" + id + ", name=" + name + ", englishName=" + englishName + ")"
    }
  }

  /**
   * Uses the same wrapper pattern as Course1, here for the inline fragment on Chapter.
   */
  class Chapter(
    val typename: String,
    val onChapter: OnChapter,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chapter) return false

      if (this.typename != other.typename) return false

      if (this.onChapter != other.onChapter) return false

      return true
    }

    override fun hashCode(): Int = onChapter.hashCode() + typename.hashCode() * 31

    override fun toString(): String = "Chapter(__typename=" + typename + ", onChapter=" + onChapter + ")"
  }

  class OnChapter(
    val id: String,
    val name: String,
    val typeV2: ChapterTypeV2Enum,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnChapter) return false

      if (this.id != other.id) return false

      if (this.name != other.name) return false

      if (this.typeV2 != other.typeV2) return false

      return true
    }

    override fun hashCode(): Int {
      val result = (id.hashCode() * 31 + name.hashCode()) * 31
      return typeV2.hashCode() + result
    }

    override fun toString(): String = "OnChapter(id=" + id + ", name=" + name + ", typeV2=" + typeV2 + ")"
  }

  /**
   * tvContentPreviewVideo is nullable because the fragment's type condition is Video, while
   * contents may hold other types.
   */
  class Content(
    val typename: String,
    val tvContentPreviewVideo: TvContentPreviewVideo?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false

      if (this.typename != other.typename) return false

      if (this.tvContentPreviewVideo != other.tvContentPreviewVideo) return false

      return true
    }

    /**
     * A missing fragment counts as 0, so a typename hash of 4 with no video gives 4*31 = 124.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + (tvContentPreviewVideo?.hashCode() ?: 0)

    override fun toString(): String {
      return "Content(__typename=" + typename + ", tvContentPreviewVideo=" + tvContentPreviewVideo + ")"
    }
  }

  /**
   * Wraps the PartTerm fragment that is spread on the lesson's term.
   */
  class Term(
    val typename: String,
    val partTerm: PartTerm,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Term) return false

      if (this.typename != other.typename) return false

      if (this.partTerm != other.partTerm) return false

      return true
    }

    override fun hashCode(): Int = partTerm.hashCode() + typename.hashCode() * 31

    override fun toString(): String = "Term(__typename=" + typename + ", partTerm=" + partTerm + ")"
  }

  companion object {
    /**
     * Returned unchanged by c() for every instance.
     */
    const val OPERATION_ID: String =
        "80755693f1caf5494f4529f37ce78405f01e9dee4cf03e57a5ad9659ce1b9480"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. The fragment definitions after the
     * query must be present because the query spreads TvContentPreviewVideo and PartTerm, and
     * TvContentPreviewVideo in turn spreads VideoProgress. $dpr is declared on the query and used
     * only inside the thumbnailImage argument.
     */
    val OPERATION_DOCUMENT: String =
        "query TvPlaylistLesson(${'$'}id: ID!, ${'$'}dpr: Int!) { course { lesson(id: ${'$'}id) { id name free course { __typename ... on Course { id name englishName } } chapter { __typename ... on Chapter { id name typeV2 } } contents { __typename ...TvContentPreviewVideo } term { __typename ...PartTerm } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment TvContentPreviewVideo on Video { id name thumbnailImage(width: _256, dpr: ${'$'}dpr) { src } progress { __typename ...VideoProgress } duration }  fragment PartTerm on Term { id name englishName }"

    /**
     * Returned by name(). It matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "TvPlaylistLesson"
  }
}
