/*
 * Describes a GraphQL query that loads one university for the grade calculator by its id. The dpr
 * value picks the density of the logo image. The reply nests Data, Marketing, GradeCalculator and
 * a University wrapper that holds the typename and the University fragment. That fragment in turn
 * embeds FAQ question entries through the UniversityFaqQuestion fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityQuery_ResponseAdapter

/**
 * Two queries with equal universityId and dpr compare equal as data classes.
 */
data class DreamUniversityQuery(val universityId: String, val dpr: Int) : Query<DreamUniversityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * universityId is declared as ID! in the document but written through StringAdapter, because
   * GraphQL ID values travel as JSON strings. dpr is written as an Int.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
    writer.name("universityId")
    StringAdapter.toJson(writer, customScalarAdapters, universityId)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = DreamUniversityQuery_ResponseAdapter.Data.obj(false)

  data class Marketing(
    val gradeCalculator: GradeCalculator,
  )

  data class Data(
    val marketing: Marketing,
  ) : Query.Data

  data class GradeCalculator(
    val university: University,
  )

  data class University(
    val __typename: String,
    val university: com.prinelix.android.graphQL.fragment.University,
  ) {
    override fun toString(): String = "University(__typename=" + __typename + ", university=" + university + ")"
  }

  companion object {
    const val OPERATION_ID: String =
        "bc81a4fa27f0231425fe0ec1ab6fb246e0b986ec76fc33f46094f57e8bf17583"

    /**
     * The dpr variable reaches only logoImage, together with a fixed height of _128, so changing
     * dpr alters just the logo source returned.
     */
    const val OPERATION_DOCUMENT: String =
        "query DreamUniversity(${'$'}universityId: ID!, ${'$'}dpr: Int!) { marketing { gradeCalculator { university(universityId: ${'$'}universityId) { __typename ...University } } } } " +
        " fragment UniversityFaqQuestion on UniversityFaqQuestion { buttonLink buttonText id nativeAnswer nativeQuestion } " +
        " fragment University on University { colleges { id name englishName } country { code id name englishName } englishName facebookUrl id instagramUrl logoImage(dpr: ${'$'}dpr, height: _128) { src } name nativeDescription showFaq twitterUrl universityFaqQuestions { __typename ...UniversityFaqQuestion } websiteUrl youtubeVideoUrl }"

    const val OPERATION_NAME: String = "DreamUniversity"
  }
}
