/*
 * Builds the TvTerm GraphQL request for one term and models its response as nested immutable
 * classes. The companion constants give the operation identifier, name and document, and b()
 * writes the termId and dpr values. The generated TvTermQuery_ResponseAdapter reads a reply
 * into Data, then Course, then Term. From the term, chapters and fastTracks each wrap a shared
 * fragment class. currentContent leads through Content and OnVideo down to LessonV2, and
 * lastFastTrack carries only an id. Value classes compare every field and fold hashes by 31,
 * counting a null field as 0.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvTermQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TvTermQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.CurrentContentKindEnum
import java.util.ArrayList

/**
 * Like the lesson query, it carries only its variables, termId and dpr.
 */
class TvTermQuery(val termId: String, val dpr: Int) : Query<TvTermQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvTermQuerySelections.courseSelectionsField)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, termId)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Returns the object adapter built from the generated TvTermQuery_ResponseAdapter.Data instance,
   * which fills the classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = TvTermQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two TvTermQuery instances are equal when their termId and dpr are.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TvTermQuery) return false

    if (this.termId != other.termId) return false
    if (this.dpr != other.dpr) return false

    return true
  }

  override fun hashCode(): Int = 31 * termId.hashCode() + dpr.hashCode()

  override fun toString(): String {
    // Prints the values that b() writes.
    return "TvTermQuery(termId=" + termId + ", dpr=" + dpr + ")"
  }

  /**
   * The root of the response: only course is selected, and it holds the requested term.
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
   * Wraps the top-level course field, whose only selection is the term.
   */
  class Course(
    val term: Term,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false

      if (this.term != other.term) return false

      return true
    }

    override fun hashCode(): Int = term.hashCode()

    override fun toString(): String = "Course(term=" + term + ")"
  }

  /**
   * chapters and fastTracks are lists of fragment wrappers. currentContent and lastFastTrack are
   * nullable and are compared and hashed as null when absent.
   */
  class Term(
    val id: String,
    val name: String,
    val englishName: String,
    val chapters: List<Chapter>,
    val fastTracks: List<FastTrack>,
    val currentContent: CurrentContent?,
    val lastFastTrack: LastFastTrack?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Term) return false

      if (this.id != other.id) return false

      if (this.name != other.name) return false

      if (this.englishName != other.englishName) return false

      if (this.chapters != other.chapters) return false

      if (this.fastTracks != other.fastTracks) return false

      if (this.currentContent != other.currentContent) return false

      if (this.lastFastTrack != other.lastFastTrack) return false

      return true
    }

    /**
     * This folds fields the same way as the lesson hash. If the five non-null fields each hashed
     * to 1 and both nullable fields were null, the steps would give 31, 992, 30783, 954304,
     * 29583455 and then (29583455+0)*31 = 917087105. Adding 0 for lastFastTrack leaves 917087105.
     */
    override fun hashCode(): Int {
      var result = id.hashCode() * 31
      result = (result + name.hashCode()) * 31
      result = (result + englishName.hashCode()) * 31
      result = (chapters.hashCode() + result) * 31
      result = (fastTracks.hashCode() + result) * 31
      result = (result + (currentContent?.hashCode() ?: 0)) * 31
      return result + (lastFastTrack?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "Term(id=" + id + ", name=" + name + ", englishName=" + englishName + ", chapters=" + chapters +
          ", fastTracks=" + fastTracks + ", currentContent=" + currentContent + ", lastFastTrack=" + lastFastTrack + ")"
    }
  }

  /**
   * The fragment type is written with its full package name because this nested class has the same
   * simple name, Chapter.
   */
  class Chapter(
    val typename: String,
    val chapter: com.prinelix.android.graphQL.fragment.Chapter,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chapter) return false

      if (this.typename != other.typename) return false

      if (this.chapter != other.chapter) return false

      return true
    }

    override fun hashCode(): Int = chapter.hashCode() + typename.hashCode() * 31

    override fun toString(): String = "Chapter(__typename=" + typename + ", chapter=" + chapter + ")"
  }

  /**
   * Uses the same full-name rule as Chapter, because the nested FastTrack would otherwise hide the
   * fragment class.
   */
  class FastTrack(
    val typename: String,
    val fastTrack: com.prinelix.android.graphQL.fragment.FastTrack,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FastTrack) return false

      if (this.typename != other.typename) return false

      if (this.fastTrack != other.fastTrack) return false

      return true
    }

    override fun hashCode(): Int = fastTrack.hashCode() + typename.hashCode() * 31

    override fun toString(): String = "FastTrack(__typename=" + typename + ", fastTrack=" + fastTrack + ")"
  }

  /**
   * This is the term's own currentContent, selected inline in the query rather than through the
   * CurrentContent fragment, which the document uses only inside FastTrack.
   */
  class CurrentContent(
    val content: Content?,
    val kind: CurrentContentKindEnum,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentContent) return false

      if (this.content != other.content) return false

      if (this.kind != other.kind) return false

      return true
    }

    /**
     * The content hash is weighted by 31 and kind is added: a kind hash of 7 with a content hash
     * of 2 gives 69, and a null content gives 7.
     */
    override fun hashCode(): Int = kind.hashCode() + (content?.hashCode() ?: 0) * 31

    override fun toString(): String = "CurrentContent(content=" + content + ", kind=" + kind + ")"
  }

  /**
   * onVideo is nullable because the inline fragment here applies only to Video, and other content
   * types leave it unset.
   */
  class Content(
    val typename: String,
    val onVideo: OnVideo?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false

      if (this.typename != other.typename) return false

      if (this.onVideo != other.onVideo) return false

      return true
    }

    override fun hashCode(): Int = typename.hashCode() * 31 + (onVideo?.hashCode() ?: 0)

    override fun toString(): String = "Content(__typename=" + typename + ", onVideo=" + onVideo + ")"
  }

  /**
   * lessonV2 may be null, so equality and hashing both treat it as optional.
   */
  class OnVideo(
    val lessonV2: LessonV2?,
    val id: String,
    val name: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideo) return false

      if (this.lessonV2 != other.lessonV2) return false

      if (this.id != other.id) return false

      if (this.name != other.name) return false

      return true
    }

    override fun hashCode(): Int {
      // With lessonV2 null, an id hash of 3 and a name hash of 5, this gives (0*31+3)*31 = 93, and
      // the result is 98.
      val result = ((lessonV2?.hashCode() ?: 0) * 31 + id.hashCode()) * 31
      return name.hashCode() + result
    }

    override fun toString(): String = "OnVideo(lessonV2=" + lessonV2 + ", id=" + id + ", name=" + name + ")"
  }

  /**
   * Only the lesson id is selected under lessonV2, so this class carries nothing else.
   */
  class LessonV2(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LessonV2) return false

      if (this.id != other.id) return false

      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LessonV2(id=" + id + ")"
  }

  /**
   * Only the id of the last fast track is selected.
   */
  class LastFastTrack(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastFastTrack) return false

      if (this.id != other.id) return false

      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LastFastTrack(id=" + id + ")"
  }

  companion object {
    /**
     * Returned unchanged by c() for every instance.
     */
    const val OPERATION_ID: String =
        "f20872f6859bc5257cc271767c156072b266621ad74dbbd4b221c864bd0bd3cd"

    /**
     * The document lists every fragment reachable from the query. Chapter brings in ShortLesson,
     * which needs PartTerm and MaterialCounts. FastTrack brings in FastTrackChapter,
     * LessonProgress and CurrentContent. Removing any of these would leave a spread without a
     * definition. $dpr is used only by the image argument inside the FastTrack fragment.
     */
    val OPERATION_DOCUMENT: String =
        "query TvTerm(${'$'}termId: ID!, ${'$'}dpr: Int!) { course { term(id: ${'$'}termId) { id name englishName chapters { __typename ...Chapter } fastTracks { __typename ...FastTrack } currentContent { content { __typename ... on Video { lessonV2 { id } id name } } kind } lastFastTrack { id } } } }  fragment PartTerm on Term { id name englishName }  fragment MaterialCounts on MaterialCounts { offlineMaterials quizzes videos }  fragment ShortLesson on Lesson { id term { __typename ...PartTerm } name completed free chapter { __typename ... on Chapter { id name } } materialCounts { __typename ...MaterialCounts } progress { score } }  fragment Chapter on Chapter { id name lessons { __typename ...ShortLesson } description typeV2 }  fragment LessonProgress on LessonProgress { id status score }  fragment FastTrackChapter on FastTrackChapter { fastTrackId id name typeV2 description lessons { __typename ... on FastTrackLesson { id completed free name materialCounts { __typename ...MaterialCounts } term { id } progress { __typename ...LessonProgress } } } }  fragment CurrentContent on CurrentContent { content { __typename ... on Quiz { linkedContentV2 { __typename ... on Lesson { id } } id name } ... on Video { lessonV2 { id } id name } ... on DrabeRex { lesson { id } id name } } kind }  fragment FastTrack on FastTrack { id description englishName fastTrackChapters { __typename ...FastTrackChapter } name term { id } currentContent { __typename ...CurrentContent } image(width: _128, dpr: ${'$'}dpr) { src } }"

    /**
     * Returned by name(). It matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "TvTerm"
  }
}
