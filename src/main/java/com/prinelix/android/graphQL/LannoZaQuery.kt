/*
 * Describes the LannoZaQuery operation, which fetches one study guide by id. b() writes
 * lannoZaId and dpr as the document's two variables. The adapter from a() reads the result at
 * course.lannoZa into Data, Course and LannoZa. Every selected guide field lives in the
 * LannoZa fragment object.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LannoZaQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.LannoZaQuery_ResponseAdapter

data class LannoZaQuery(
  val lannoZaId: String,
  val dpr: Int
) : Query<LannoZaQuery.Data> {
  // Operation id
  override fun id(): String = "df4ac61d20392b75a85fa1762c2aaeb188ad01451b288c43472b735444cb8029"

  /**
   * Matches the operation name declared in d(), including its Query suffix.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = LannoZaQuerySelections.courseSelections)
  .build()

  override fun name(): String = "LannoZaQuery"

  // Operation document
  override fun document(): String =
      "query LannoZaQuery(\$lannoZaId: ID!, \$dpr: Int!) { course { lannoZa(id: \$lannoZaId) { __typename ...LannoZa } } }  fragment LannoZaProgress on LannoZaProgress { id status }  fragment PartTerm on Term { id name englishName }  fragment LannoZa on LannoZa { id name urlAuthorized downloadUrlAuthorized type canAccessValue progress { __typename ...LannoZaProgress } fileSize fileName pages thumbnailImage(width: _1080, dpr: \$dpr) { src } canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount psgPacks { id name } term { __typename ...PartTerm course { id englishName } } free }"

  // Response adapter
  override fun adapter(): ObjectAdapter<Data> = LannoZaQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("lannoZaId")
    // The id is written as a plain string, which is how GraphQL serializes the ID! type.
    StringAdapter.toJson(writer, customScalarAdapters, lannoZaId)
    writer.name("dpr")
    // dpr feeds only the thumbnailImage arguments inside the LannoZa fragment, but the document
    // requires it as a non-null variable.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  companion object

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val lannoZa: LannoZa
  )

  /**
   * The fragment type is fully qualified because this wrapper class shares its simple name
   * LannoZa.
   */
  data class LannoZa(
    val __typename: String,
    val lannoZa: com.prinelix.android.graphQL.fragment.LannoZa
  )
}
