/*
 * Describes a GraphQL query that loads the shop listing for one grade and department: courses,
 * packs, and the grade and department records themselves. The four constructor values are the
 * query variables. serializeVariables writes them to JSON beside the text from document(), and
 * adapter() parses the reply into Data, then Shop, then small wrappers that each pair a __typename
 * with a fragment model.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ShopQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ShopQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ShopDepartment
import com.prinelix.android.graphQL.fragment.ShortCourse
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * As a data class, two queries built from the same four values are equal and hash alike.
 */
data class ShopQuery(
  val gradeId: String,
  val departmentId: String,
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<ShopQuery.Data> {
  /**
   * The same constant is returned for every instance, whatever variables it holds.
   */
  override fun id(): String = "6a3c6aeb181dfbeff6419283d5ecf5a0902afb6aeb3822c4a9a1d181f4db2144"

  /**
   * The ${'$'} pieces emit a literal dollar so GraphQL variable names are not read as Kotlin
   * templates, and trimMargin strips everything up to the leading bar. gradeId and departmentId
   * each feed several fields, while pack covers use a fixed _256 width with only dpr varying.
   */
  override fun document(): String =
      """
        |query Shop(${'$'}gradeId: ID!, ${'$'}departmentId: ID!, ${'$'}courseSquareImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { shop { coursesV2(gradeId: ${'$'}gradeId, departmentId: ${'$'}departmentId) { __typename ...ShortCourse } psgPacks(gradeId: ${'$'}gradeId, departmentId: ${'$'}departmentId) { __typename ...PsgPack } grade(id: ${'$'}gradeId) { __typename ...Grade } department(id: ${'$'}departmentId) { __typename ...ShopDepartment } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment ShortCourse on Course { grade { __typename ...Grade } id iconImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } backgroundImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } name englishName userSubscription { __typename ...UserSubscription } userSettings { videoSpeedRate } }  fragment PsgPackOption on PsgPackOption { id name physicalStudyGuides { id name } }  fragment PsgPack on PsgPack { id name coverImage(width: _256, dpr: ${'$'}dpr) { src } grade { __typename ...Grade } psgPackOptions { __typename ...PsgPackOption } departments { __typename ...ShopDepartment } }
        """.trimMargin()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ShopQuerySelections.__root)
  .build()


  override fun name(): String = "Shop"

  /**
   * All four variables are always written, in declaration order, because none is Optional and the
   * query marks each as non-null. The two ID variables go out as JSON strings through
   * StringAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("gradeId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, gradeId)
    writer.name("departmentId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, departmentId)
    writer.name("courseSquareImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * The returned adapter turns the response JSON into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = ShopQuery_ResponseAdapter.Data.obj()

  data class Data(
    val shop: Shop,
  ) : Query.Data

  /**
   * grade and department are nullable and callers must handle null. The two lists are non-null but
   * may be empty.
   */
  data class Shop(
    val coursesV2: kotlin.collections.List<CoursesV2>,
    val psgPacks: kotlin.collections.List<PsgPack>,
    val grade: Grade?,
    val department: Department?,
  )

  /**
   * Each wrapper keeps the __typename requested beside the fragment spread, with the fragment's
   * fields held in the nested model.
   */
  data class CoursesV2(
    val __typename: kotlin.String,
    val shortCourse: ShortCourse,
  )

  data class PsgPack(
    val __typename: kotlin.String,
    val psgPack: com.prinelix.android.graphQL.fragment.PsgPack,
  )

  data class Grade(
    val __typename: kotlin.String,
    val grade: com.prinelix.android.graphQL.fragment.Grade,
  )

  data class Department(
    val __typename: kotlin.String,
    val shopDepartment: ShopDepartment,
  )

  companion object
}
