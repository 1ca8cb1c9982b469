/*
 * Defines a GraphQL query that fetches one offline material through course, lessonScope and
 * drabeRex, keyed by an id, an optional fast-track id and a dpr value. b serializes the
 * three variables but leaves fastTrackId out unless it is Optional.Present, and a supplies the
 * adapter that builds the Data tree. The reply keeps __typename, a canCreateFeedback flag and the
 * large DrabeRex fragment, whose thumbnails and bookmark previews depend on dpr. Queries
 * and reply classes compare and hash by their fields only.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DrabeRexQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.DrabeRexQuery_ResponseAdapter

class DrabeRexQuery : Query<DrabeRexQuery.Data> {
  val drabeRexId: String

  /**
   * An Optional wrapper. An absent value is not written at all, while a present value may still
   * hold null, which matches the nullable ID type of $fastTrackId.
   */
  val fastTrackId: Optional<String?>

  /**
   * Sent as $dpr to every thumbnailImage selection in the fragments, at widths _128 and _1080.
   */
  val dpr: Int

  /**
   * The parameter order (dpr, fastTrackId, drabeRexId) differs from the field order, so
   * positional callers must follow this list and not the fields.
   */
  constructor(
    dpr: Int,
    fastTrackId: Optional<String?>,
    drabeRexId: String
  ) {
    this.drabeRexId = drabeRexId
    this.fastTrackId = fastTrackId
    this.dpr = dpr
  }

  override fun adapter(): ObjectAdapter<Data> = DrabeRexQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes drabeRexId and dpr every time because both are declared non-null (ID! and Int!)
   * in DOCUMENT_DEFINITION.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("drabeRexId")
    StringAdapter.toJson(writer, customScalarAdapters, drabeRexId)
    // Only a Present value emits the fastTrackId key. An absent one leaves the key out of the
    // written variables, which differs from writing an explicit null.
    if (fastTrackId is Optional.Present) {
      writer.name("fastTrackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackId)
    }
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String = "4bed581b7d258094bdbee6a51ced5dc4782c8b818287198772d1387eb9d664c4"

  override fun document(): String = DOCUMENT_DEFINITION

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DrabeRexQuerySelections.search__course)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun toString(): String =
      "DrabeRexQuery(drabeRexId=$drabeRexId, fastTrackId=$fastTrackId, dpr=$dpr)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is DrabeRexQuery)
      return drabeRexId == other.drabeRexId &&
          fastTrackId == other.fastTrackId &&
          dpr == other.dpr

    return false
  }

  /**
   * Integer.hashCode returns dpr unchanged. Example: an drabeRexId hash of 1, a fastTrackId
   * hash of 0 and dpr 2 give (1 * 31 + 0) * 31 + 2 = 963.
   */
  override fun hashCode(): Int =
      (drabeRexId.hashCode() * 31 + fastTrackId.hashCode()) * 31 + Integer.hashCode(dpr)

  class Data : Query.Data {
    val course: Course

    constructor(course: Course) {
      this.course = course
    }

    override fun toString(): String =
        "Data(course=$course)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data)
        return course == other.course

      return false
    }

    override fun hashCode(): Int = course.hashCode()
  }

  class Course {
    val lessonScope: LessonScope

    constructor(lessonScope: LessonScope) {
      this.lessonScope = lessonScope
    }

    override fun toString(): String =
        "Course(lessonScope=$lessonScope)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Course)
        return lessonScope == other.lessonScope

      return false
    }

    override fun hashCode(): Int = lessonScope.hashCode()
  }

  class LessonScope {
    /**
     * Nullable; the hashCode below maps a null value to 0 through Kotlin's nullable hashCode
     * extension.
     */
    val drabeRex: DrabeRex?

    constructor(drabeRex: DrabeRex?) {
      this.drabeRex = drabeRex
    }

    override fun toString(): String =
        "LessonScope(drabeRex=$drabeRex)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is LessonScope)
        return drabeRex == other.drabeRex

      return false
    }

    override fun hashCode(): Int = drabeRex.hashCode()
  }

  class DrabeRex {
    val typename: String

    /**
     * Selected directly in the query's drabeRex selection, outside the DrabeRex
     * fragment.
     */
    val canCreateFeedback: Boolean

    /**
     * Uses the fully qualified fragment type because the enclosing class has the same simple name,
     * DrabeRex.
     */
    val drabeRex: com.prinelix.android.graphQL.fragment.DrabeRex

    constructor(
      typename: String,
      canCreateFeedback: Boolean,
      drabeRex: com.prinelix.android.graphQL.fragment.DrabeRex
    ) {
      this.typename = typename
      this.canCreateFeedback = canCreateFeedback
      this.drabeRex = drabeRex
    }

    override fun toString(): String =
        "DrabeRex(__typename=$typename, canCreateFeedback=$canCreateFeedback, drabeRex=$drabeRex)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is DrabeRex)
        return typename == other.typename &&
            canCreateFeedback == other.canCreateFeedback &&
            drabeRex == other.drabeRex

      return false
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the result even
     * when the other two fields are equal.
     */
    override fun hashCode(): Int =
        (typename.hashCode() * 31 + canCreateFeedback.hashCode()) * 31 +
            drabeRex.hashCode()
  }

  companion object {
    /**
     * Returned by name() and equal to the operation name in DOCUMENT_DEFINITION.
     */
    val OPERATION_NAME: String = "DrabeRex"

    /**
     * The operation text followed by every fragment it reaches directly or through nested spreads,
     * each separated by two spaces. $dpr is shared by all thumbnailImage selections, and the
     * DrabeRex fragment selects thumbnailImage twice under two aliases for its two widths.
     */
    val DOCUMENT_DEFINITION: String =
        "query DrabeRex(\$drabeRexId: ID!, \$fastTrackId: ID, \$dpr: Int!) { course { lessonScope { drabeRex(fastTrackId: \$fastTrackId, id: \$drabeRexId) { __typename ...DrabeRex canCreateFeedback } } } }  fragment DrabeRexProgress on DrabeRexProgress { status finished }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment DrabeRex on DrabeRex { __typename id name kind fileSize fileName canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount pages userReaction downloadUrlAuthorized urlAuthorized lesson { id course { id } term { id } } progress { __typename ...DrabeRexProgress } thumbnailImage: thumbnailImage(width: _128, dpr: \$dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: \$dpr) { src } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }"
  }
}
