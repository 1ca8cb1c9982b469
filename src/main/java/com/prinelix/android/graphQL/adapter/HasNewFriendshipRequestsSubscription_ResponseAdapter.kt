/*
 * Reads and writes each HasNewFriendshipRequestsSubscription payload. Data reads the required
 * "hasNewFriendshipRequest" object and passes the reader to HasNewFriendshipRequest through
 * obj(false), which enters and leaves that nested object. HasNewFriendshipRequest then reads its
 * required boolean "value". Each level gathers keys in a selectName loop and throws through
 * missingField when a key is absent, so a returned Data always carries a non-null boolean.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasNewFriendshipRequestsSubscription

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION")
object HasNewFriendshipRequestsSubscription_ResponseAdapter {
  object Data : Adapter<HasNewFriendshipRequestsSubscription.Data> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "hasNewFriendshipRequest"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewFriendshipRequestsSubscription.Data {
      var hasNewFriendshipRequest: HasNewFriendshipRequestsSubscription.HasNewFriendshipRequest? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read straight from the stream, because the inner adapter reads
          // its one key once and never rewinds.
          0 -> hasNewFriendshipRequest = HasNewFriendshipRequest.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An event without this key throws here rather than producing Data with a null wrapper.
      if(hasNewFriendshipRequest == null) {
        missingField(reader, "hasNewFriendshipRequest")
      }
      return HasNewFriendshipRequestsSubscription.Data(
              hasNewFriendshipRequest = hasNewFriendshipRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewFriendshipRequestsSubscription.Data) {
      writer.name("hasNewFriendshipRequest")
      HasNewFriendshipRequest.obj(false).toJson(writer, customScalarAdapters, value.hasNewFriendshipRequest)
    }
  }

  object HasNewFriendshipRequest : Adapter<HasNewFriendshipRequestsSubscription.HasNewFriendshipRequest> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "value"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewFriendshipRequestsSubscription.HasNewFriendshipRequest {
      // This local shares its name with the field it fills; in toJson the parameter named value
      // holds the whole object, so value.value is the boolean.
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A payload whose object lacks "value" fails here rather than defaulting to false.
      if(value == null) {
        missingField(reader, "value")
      }
      return HasNewFriendshipRequestsSubscription.HasNewFriendshipRequest(
              value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewFriendshipRequestsSubscription.HasNewFriendshipRequest) {
      writer.name("value")
      // Only the key and its value are written; the obj wrapper that Data.toJson uses supplies the
      // enclosing braces.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.value)    }
  }

}
