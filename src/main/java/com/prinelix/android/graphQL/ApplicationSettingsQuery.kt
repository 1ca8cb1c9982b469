/*
 * Describes the variable-free ApplicationSettings GraphQL query for Apollo. Its response nests
 * Data, then System, then ApplicationSettings. Only __typename is selected, so the parsed result
 * reports the type name of the settings object and nothing else.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ApplicationSettingsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ApplicationSettingsQuery_ResponseAdapter

public class ApplicationSettingsQuery : Query<ApplicationSettingsQuery.Data> {
  /**
   * Left empty because the query declares no variables, so nothing is written to the writer.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
}

  /**
   * Parses the data object into Data without buffering.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      ApplicationSettingsQuery_ResponseAdapter.Data.obj(false)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ApplicationSettingsQuerySelections.systemSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * With no variables to compare, any two instances of this class are equal. hashCode below keys
   * on the class alone so that it stays consistent with this.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val system: System,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (system != other.system) return false
      return true
    }

    public override fun hashCode(): Int = system.hashCode()

    public override fun toString(): String = "Data(system=$system)"
  }

  public data class System(
    public val applicationSettings: ApplicationSettings,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is System) return false
      if (applicationSettings != other.applicationSettings) return false
      return true
    }

    public override fun hashCode(): Int = applicationSettings.hashCode()

    public override fun toString(): String = "System(applicationSettings=$applicationSettings)"
  }

  /**
   * Holds only __typename, matching the single field the document selects on applicationSettings.
   */
  public data class ApplicationSettings(
    public val __typename: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ApplicationSettings) return false
      if (__typename != other.__typename) return false
      return true
    }

    public override fun hashCode(): Int = __typename.hashCode()

    public override fun toString(): String = "ApplicationSettings(__typename=$__typename)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "db7de8298f4d86509a64d43af6e0d7d1c603f0e19dc1b1e7544894e414ad0e01"

    public const val OPERATION_NAME: String = "ApplicationSettings"

    /**
     * Query text sent to the server; since it has no variables, it needs no ${'$'} escapes.
     */
    public val OPERATION_DOCUMENT: String =
        "query ApplicationSettings { system { applicationSettings { __typename } } }"
  }
}
