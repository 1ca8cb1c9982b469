/*
 * Describes the StudentsByPhones GraphQL query. The constructor holds the variables, d() returns
 * the query text, and b() writes phones and dpr under the names the text declares. The response
 * adapter from a() reads the server reply into the nested Data, Community, StudentsByPhone and
 * Avatar classes, which follow the selection level by level. The Student and Avatar64 fragment
 * fields are grouped into their own objects.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StudentsByPhonesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StudentsByPhonesQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Avatar64
import com.prinelix.android.graphQL.fragment.Student

data class StudentsByPhonesQuery(
  val phones: ArrayList<String>,
  val dpr: Int
) : Query<StudentsByPhonesQuery.Data> {
  // Operation id
  override fun id(): String = "c47a25792e08457d9e73e45d0bb668bb0a9180ccae6c6cd1fbcfe794856d199a"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = StudentsByPhonesQuerySelections.communitySelections)
  .build()


  override fun name(): String = "StudentsByPhones"

  // Operation document
  override fun document(): String =
      "query StudentsByPhones(\$phones: [String!]!, \$dpr: Int!) { community { studentsByPhones(phones: \$phones) { __typename ...Student avatar { __typename ...Avatar64 } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment Student on Student { id grade { __typename ...Grade } fullName }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }"

  // Response adapter
  override fun adapter(): ObjectAdapter<Data> = StudentsByPhonesQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phones")
    // The phones list goes out as one JSON array in list order. Empty lists and duplicates are
    // passed on unchanged, since nothing here checks them.
    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, phones)
    writer.name("dpr")
    // Only the Avatar64 fragment's image arguments read dpr. It must still be written, because the
    // query declares it as a non-null variable.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  companion object

  data class Data(
    val community: Community
  ) : Query.Data

  data class Community(
    val studentsByPhones: List<StudentsByPhone>
  )

  /**
   * Each entry pairs the Student fragment with the avatar selection, along with the __typename the
   * query requests.
   */
  data class StudentsByPhone(
    val __typename: String,
    val avatar: Avatar,
    val student: Student
  )

  data class Avatar(
    val __typename: String,
    val avatar64: Avatar64
  )
}
