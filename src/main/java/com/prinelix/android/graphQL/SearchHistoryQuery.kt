/*
 * Describes a GraphQL query that lists a course's search history entries. The constructor takes
 * courseId, b writes it as the single $courseId variable, and a wraps the response adapter that
 * builds Data down to a list of History items. Each History keeps __typename and the id and text
 * that the inline fragment on HistoryEntry selects.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SearchHistoryQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SearchHistoryQuery_ResponseAdapter

data class SearchHistoryQuery(
    val courseId: String
) : Query<SearchHistoryQuery.Data> {

  override fun adapter(): ObjectAdapter<Data> = SearchHistoryQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("courseId")
    // courseId is declared ID! in the text from d, yet it is written through the same adapter as a
    // plain Kotlin String.
    StringAdapter.toJson(writer, customScalarAdapters, courseId)
  }

  override fun id(): String = "83d9b2fb5f56ae6b6db67caf0ec362a0644c1d4c2e23eb035bef9a19273473c9"

  override fun document(): String =
      "query SearchHistory(\$courseId: ID!) { course { searchScope { history(courseId: \$courseId) { __typename ... on HistoryEntry { id text } } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = SearchHistoryQuerySelections.courseFieldSelections)
  .build()

  override fun name(): String = "SearchHistory"

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val searchScope: SearchScope
  )

  data class SearchScope(
    val history: List<History>
  ) {
    override fun toString(): String = "SearchScope(history=$history)"
  }

  data class History(
    val typename: String,
    val onHistoryEntry: OnHistoryEntry
  ) {
    override fun toString(): String = "History(__typename=$typename, onHistoryEntry=$onHistoryEntry)"
  }

  data class OnHistoryEntry(
    val id: String,
    val text: String
  ) {
    override fun toString(): String = "OnHistoryEntry(id=$id, text=$text)"
  }

  companion object
}
