/*
 * Describes the GraphQL query that loads one course term by id, with its chapters, lessons, study
 * guides, fast tracks and current content. b writes termId and dpr as variables. a, c, d and name
 * return the response adapter, the operation id, the query text and the name. The typed result
 * stays shallow: Data holds Course, which holds a Term wrapper. That wrapper's payload is the
 * shared Term fragment class rather than one nested class per field.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TermQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TermQuery_ResponseAdapter

data class TermQuery(
  val termId: String,
  val dpr: Int
) : Query<TermQuery.Data> {
  public override fun adapter(): ObjectAdapter<Data> = TermQuery_ResponseAdapter.Data.obj(false)

  /**
   * The keys must stay identical to $termId and $dpr in OPERATION_DOCUMENT. termId is declared as
   * ID! there but is held and written as a Kotlin String.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, termId)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TermQuerySelections.courseSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val term: Term
  )

  /**
   * The fragment type is written fully qualified because this nested class is itself named Term
   * and would otherwise shadow it. __typename is kept beside the fragment data.
   */
  data class Term(
    val __typename: String,
    val term: com.prinelix.android.graphQL.fragment.Term
  )

  companion object {
    const val OPERATION_ID: String =
        "df1fff0afcb17b0186d6c85fb7c3dcdf627aa11c3a19103a6d6443ede66c954a"

    /**
     * The text includes every fragment that Term reaches, directly or through other fragments,
     * such as PartTerm, MaterialCounts, ShortLesson and CurrentContent, and each is defined once.
     * $dpr is the only variable used inside them: it sizes study guide thumbnails at _1080 and
     * fast track images at _128.
     */
    val OPERATION_DOCUMENT: String =
        "query Term(\$termId: ID!, \$dpr: Int!) { course { term(id: \$termId) { __typename ...Term } } }  fragment PartTerm on Term { id name englishName }  fragment MaterialCounts on MaterialCounts { offlineMaterials quizzes videos }  fragment ShortLesson on Lesson { id term { __typename ...PartTerm } name completed free chapter { __typename ... on Chapter { id name } } materialCounts { __typename ...MaterialCounts } progress { score } }  fragment Chapter on Chapter { id name lessons { __typename ...ShortLesson } description typeV2 }  fragment LannoZaProgress on LannoZaProgress { id status }  fragment LannoZa on LannoZa { id name urlAuthorized downloadUrlAuthorized type canAccessValue progress { __typename ...LannoZaProgress } fileSize fileName pages thumbnailImage(width: _1080, dpr: \$dpr) { src } canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount psgPacks { id name } term { __typename ...PartTerm course { id englishName } } free }  fragment LessonProgress on LessonProgress { id status score }  fragment FastTrackChapter on FastTrackChapter { fastTrackId id name typeV2 description lessons { __typename ... on FastTrackLesson { id completed free name materialCounts { __typename ...MaterialCounts } term { id } progress { __typename ...LessonProgress } } } }  fragment CurrentContent on CurrentContent { content { __typename ... on Quiz { linkedContentV2 { __typename ... on Lesson { id } } id name } ... on Video { lessonV2 { id } id name } ... on DrabeRex { lesson { id } id name } } kind }  fragment FastTrack on FastTrack { id description englishName fastTrackChapters { __typename ...FastTrackChapter } name term { id } currentContent { __typename ...CurrentContent } image(width: _128, dpr: \$dpr) { src } }  fragment Term on Term { id chapters { __typename ...Chapter } name englishName studyGuides { __typename ...LannoZa } fastTracks { __typename ...FastTrack } settings { lannoZa { badgeEnabled } } availableMemoCardCollectionsV2 availablePractice currentContent { __typename ...CurrentContent } lastFastTrack { id } }"

    const val OPERATION_NAME: String = "Term"
  }
}
