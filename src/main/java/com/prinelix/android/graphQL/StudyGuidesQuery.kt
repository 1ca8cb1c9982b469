/*
 * Describes the StudyGuides query, which lists every study guide of one term. b() writes termId
 * and dpr. The adapter from a() reads the path course.term.studyGuides into Data, Course, Term and
 * a list of LannoZa wrappers. The fragment text matches the one in LannoZaQuery, so each
 * entry holds the same fragment class.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StudyGuidesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StudyGuidesQuery_ResponseAdapter

data class StudyGuidesQuery(
  val termId: String,
  val dpr: Int
) : Query<StudyGuidesQuery.Data> {
  // Operation id
  override fun id(): String = "343ba75f32d596da549cd9afb5555baca80d88946683bfccff181d5e16b59e35"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = StudyGuidesQuerySelections.courseSelections)
  .build()


  override fun name(): String = "StudyGuides"

  // Operation document
  override fun document(): String =
      "query StudyGuides(\$termId: ID!, \$dpr: Int!) { course { term(id: \$termId) { studyGuides { __typename ...LannoZa } } } }  fragment LannoZaProgress on LannoZaProgress { id status }  fragment PartTerm on Term { id name englishName }  fragment LannoZa on LannoZa { id name urlAuthorized downloadUrlAuthorized type canAccessValue progress { __typename ...LannoZaProgress } fileSize fileName pages thumbnailImage(width: _1080, dpr: \$dpr) { src } canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount psgPacks { id name } term { __typename ...PartTerm course { id englishName } } free }"

  // Response adapter
  override fun adapter(): ObjectAdapter<Data> = StudyGuidesQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    // termId is sent as a string to fill the ID! variable that the term field takes.
    StringAdapter.toJson(writer, customScalarAdapters, termId)
    writer.name("dpr")
    // dpr is needed only by the thumbnailImage arguments in the fragment, yet it is declared
    // non-null and so must always be written.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  companion object

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val term: Term
  )

  /**
   * studyGuides is typed non-null, so a term without guides comes back as an empty list.
   */
  data class Term(
    val studyGuides: List<LannoZa>
  )

  /**
   * The fragment class is fully qualified because this wrapper shares its simple name LannoZa.
   */
  data class LannoZa(
    val __typename: String,
    val lannoZa: com.prinelix.android.graphQL.fragment.LannoZa
  )
}
