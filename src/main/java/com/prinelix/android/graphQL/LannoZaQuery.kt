/*
 * Describes the LannoZaQuery operation, which fetches one study guide by id. b() writes
 * lannoZaId and dpr as the document's two variables. The adapter from a() reads the result at
 * course.lannoZa into Data, Course and LannoZa. Every selected guide field lives in the
 * LannoZa fragment object.
 */
package com.prinelix.android.graphQL

import com.apollographql.apollo.api.Adapters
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
  override fun c(): String = "df4ac61d20392b75a85fa1762c2aaeb188ad01451b288c43472b735444cb8029"

  /**
   * Matches the operation name declared in d(), including its Query suffix.
   */
  override fun name(): String = "LannoZaQuery"

  // Operation document
  override fun d(): String =
      "query LannoZaQuery(\$lannoZaId: ID!, \$dpr: Int!) { course { lannoZa(id: \$lannoZaId) { __typename ...LannoZa } } }  fragment LannoZaProgress on LannoZaProgress { id status }  fragment PartTerm on Term { id name englishName }  fragment LannoZa on LannoZa { id name urlAuthorized downloadUrlAuthorized type canAccessValue progress { __typename ...LannoZaProgress } fileSize fileName pages thumbnailImage(width: _1080, dpr: \$dpr) { src } canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount psgPacks { id name } term { __typename ...PartTerm course { id englishName } } free }"

  // Response adapter
  override fun a(): ObjectAdapter<Data> = Adapters.b(LannoZaQuery_ResponseAdapter.Data, false)

  // Writes the operation variables
  override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.m("lannoZaId")
    // The id is written as a plain string, which is how GraphQL serializes the ID! type.
    Adapters.a.a(writer, customScalarAdapters, lannoZaId)
    writer.m("dpr")
    // dpr feeds only the thumbnailImage arguments inside the LannoZa fragment, but the document
    // requires it as a non-null variable.
    Adapters.b.a(writer, customScalarAdapters, dpr)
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
