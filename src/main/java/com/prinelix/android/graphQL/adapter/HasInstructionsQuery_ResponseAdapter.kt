/*
 * Reads and writes the HasInstructionsQuery response. Data reads the "featureHighlights" object
 * through FeatureHighlights.obj(false), which enters and leaves that nested object, and
 * FeatureHighlights reads two required booleans. Both levels gather keys into nullable locals in a
 * selectName loop and then turn any absent key into a thrown error through missingField. Writing
 * runs the same path in reverse, with the name written before the value at each level.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasInstructionsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION")
object HasInstructionsQuery_ResponseAdapter {
  object Data : Adapter<HasInstructionsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "featureHighlights"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasInstructionsQuery.Data {
      // Stays null if the response object has no "featureHighlights" key, which the check after
      // the loop turns into an error.
      var featureHighlights: HasInstructionsQuery.FeatureHighlights? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> featureHighlights = FeatureHighlights.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if(featureHighlights == null) {
        missingField(reader, "featureHighlights")
      }
      return HasInstructionsQuery.Data(
              featureHighlights = featureHighlights
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasInstructionsQuery.Data) {
      writer.name("featureHighlights")
      FeatureHighlights.obj(false).toJson(writer, customScalarAdapters, value.featureHighlights)
    }
  }

  object FeatureHighlights : Adapter<HasInstructionsQuery.FeatureHighlights> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "hasNewHighlights",
                    "hasHighlights"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasInstructionsQuery.FeatureHighlights {
      var hasNewHighlights: Boolean? = null
      var hasHighlights: Boolean? = null
      // The two keys may arrive in either order, because selectName maps each one to its index in
      // RESPONSE_NAMES: 0 for hasNewHighlights and 1 for hasHighlights.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNewHighlights = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasHighlights = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both checks run after the loop, so when both keys are absent, hasNewHighlights is the one
      // reported.
      if(hasNewHighlights == null) {
        missingField(reader, "hasNewHighlights")
      }
      if(hasHighlights == null) {
        missingField(reader, "hasHighlights")
      }
      return HasInstructionsQuery.FeatureHighlights(
              hasNewHighlights = hasNewHighlights,
              hasHighlights = hasHighlights
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasInstructionsQuery.FeatureHighlights) {
      writer.name("hasNewHighlights")
      // The helper gets the hasNewHighlights value with its adapter and also the next key,
      // "hasHighlights". The line after writes the hasHighlights value with no name call of its
      // own, so this call must emit that key first. Changing the helper or the key string here
      // changes the written object.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewHighlights)
      writer.name("hasHighlights")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHighlights)
    }
  }

}
