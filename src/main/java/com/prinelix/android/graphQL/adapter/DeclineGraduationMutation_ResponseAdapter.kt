/*
 * Converts the DeclineGraduationMutation JSON response to and from its Kotlin model, one adapter
 * per level: Data holds account, Account holds graduation, Graduation holds an optional decline,
 * and Decline holds only __typename. Each fromJson reads names from the current object until
 * selectName signals the end, keeps the last value seen for each name, and then builds the model.
 * Each nested object goes through obj(false), which opens and closes that JSON object around the
 * inner adapter. toJson follows the same path, writing a field name and then handing off to the
 * child adapter.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DeclineGraduationMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType","LocalVariableName","REDUNDANT_PROJECTION")
object DeclineGraduationMutation_ResponseAdapter {
  object Data : Adapter<DeclineGraduationMutation.Data> {
    /**
     * The position of each name here is the index selectName returns, so the branch numbers in
     * fromJson must match this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclineGraduationMutation.Data {
      var _account: DeclineGraduationMutation.Account? = null
      // Loops until selectName reports the end of the object; a repeated key simply overwrites the
      // earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without account fails here with missingField's exception rather than yielding a
      // Data with no account.
      val account = _account ?: missingField(reader, "account")

      return DeclineGraduationMutation.Data(
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeclineGraduationMutation.Data) {
      writer.name("account")
      // Writes only the field; the object around Data is opened by the caller, while Account's own
      // object is opened by obj(false).
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<DeclineGraduationMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "graduation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclineGraduationMutation.Account {
      var _graduation: DeclineGraduationMutation.Graduation? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _graduation = Graduation.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Same required-field rule as account: {"account":{}} fails on the missing graduation.
      val graduation = _graduation ?: missingField(reader, "graduation")

      return DeclineGraduationMutation.Account(
        graduation = graduation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeclineGraduationMutation.Account) {
      writer.name("graduation")
      Graduation.obj(false).toJson(writer, customScalarAdapters, value.graduation)
    }
  }

  object Graduation : Adapter<DeclineGraduationMutation.Graduation> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "decline"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclineGraduationMutation.Graduation {
      var _decline: DeclineGraduationMutation.Decline? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before obj would try to open an
          // object.
          0 -> _decline = Decline.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check at this level, so an absent decline key and an explicit
      // null both give decline = null.
      val decline = _decline

      return DeclineGraduationMutation.Graduation(
        decline = decline
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeclineGraduationMutation.Graduation) {
      writer.name("decline")
      Decline.obj(false).nullable().toJson(writer, customScalarAdapters, value.decline)
    }
  }

  object Decline : Adapter<DeclineGraduationMutation.Decline> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclineGraduationMutation.Decline {
      var _typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"decline":{}} throws here, while {"decline":null} never reaches this adapter.
      val typename = _typename ?: missingField(reader, "__typename")

      return DeclineGraduationMutation.Decline(
        __typename = typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeclineGraduationMutation.Decline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
