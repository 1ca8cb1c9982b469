/*
 * Builds a GraphQL query with no variables that reads two booleans from featureHighlights. The
 * response adapter maps the reply into Data and FeatureHighlights. Because the class has no
 * fields, equals and hashCode are written by hand so that every instance counts as the same query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasInstructionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.HasInstructionsQuery_ResponseAdapter

class HasInstructionsQuery : Query<HasInstructionsQuery.Data> {
  /**
   * Duplicates OPERATION_ID, so both literals must change together.
   */
  override fun id(): String = "3fd9269d0bf54d74f23de7926cf6d9e26ac1f07e17c06af100c047e2903fa21f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = HasInstructionsQuerySelections.highlightFlagSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = HasInstructionsQuery_ResponseAdapter.Data.obj(false)

  /**
   * All instances compare equal, and hashCode returns the class hash so it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == HasInstructionsQuery::class.java

  override fun hashCode(): Int = HasInstructionsQuery::class.hashCode()

  data class Data(
    val featureHighlights: FeatureHighlights,
  ) : Query.Data

  data class FeatureHighlights(
    val hasNewHighlights: Boolean,
    val hasHighlights: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "3fd9269d0bf54d74f23de7926cf6d9e26ac1f07e17c06af100c047e2903fa21f"

    const val OPERATION_NAME: String = "HasInstructions"

    val OPERATION_DOCUMENT: String =
        "query HasInstructions { featureHighlights { hasNewHighlights hasHighlights } }"
  }
}
