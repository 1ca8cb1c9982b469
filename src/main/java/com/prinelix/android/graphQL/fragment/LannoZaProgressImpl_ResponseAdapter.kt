/*
 * Reads and writes the LannoZaProgress fragment as JSON. fromJson collects id and status from
 * the keys of one object, in any order, and requires both; toJson writes them back, with status as
 * its rawValue.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.LannoZaProgressStatus
import com.prinelix.android.graphQL.type.adapter.LannoZaProgressStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "UnnecessaryVariable", "SpellCheckingInspection")
public object LannoZaProgressImpl_ResponseAdapter {
  /**
   * LannoZaImpl_ResponseAdapter.Progress calls this on a rewound reader whose object also holds
   * __typename; selectName skips that key because it is not in RESPONSE_NAMES.
   */
  public object LannoZaProgress : Adapter<com.prinelix.android.graphQL.fragment.LannoZaProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZaProgress {
      var id: String? = null
      var status: LannoZaProgressStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = LannoZaProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if either key was absent, so a returned value always has both id and
      // status.
      return com.prinelix.android.graphQL.fragment.LannoZaProgress(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZaProgress,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("status")
      // The enum is written directly as its rawValue instead of going through
      // LannoZaProgressStatus_ResponseAdapter.
      writer.value(value.status.rawValue)

    }
  }
}
