/*
 * Reads and writes the HasNewNotificationsQuery response, where Data holds a required "inbox"
 * object and Inbox holds a required boolean "hasNewNotifications". Data enters the nested object
 * through Inbox.obj(false), and both levels gather keys in a selectName loop before checking them.
 * A missing key at either level throws through missingField, so a false in a returned Inbox always
 * comes from the response and never from a default.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasNewNotificationsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION")
object HasNewNotificationsQuery_ResponseAdapter {
  object Data : Adapter<HasNewNotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "inbox"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewNotificationsQuery.Data {
      // Stays null unless selectName matches "inbox".
      var inbox: HasNewNotificationsQuery.Inbox? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, which is enough because Inbox
          // reads its key once.
          0 -> inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if(inbox == null) {
        missingField(reader, "inbox")
      }
      return HasNewNotificationsQuery.Data(
              inbox = inbox
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewNotificationsQuery.Data) {
      writer.name("inbox")
      Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  object Inbox : Adapter<HasNewNotificationsQuery.Inbox> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "hasNewNotifications"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewNotificationsQuery.Inbox {
      var hasNewNotifications: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNewNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // hasNewNotifications is non-null in the model, so an absent key throws here.
      if(hasNewNotifications == null) {
        missingField(reader, "hasNewNotifications")
      }
      return HasNewNotificationsQuery.Inbox(
              hasNewNotifications = hasNewNotifications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewNotificationsQuery.Inbox) {
      writer.name("hasNewNotifications")
      // The enclosing braces are written by the obj wrapper in Data.toJson, not here.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewNotifications)    }
  }

}
