/*
 * Decodes and encodes the graduation-accept mutation response as a chain of nested adapters, from
 * account through graduation to the nullable accept result. Each fromJson collects its listed keys
 * through reader.selectName and builds the model afterward. An absent required key is reported
 * through missingField. No adapter here rewinds the reader, so every nested object is wrapped with
 * the unbuffered obj(false), and toJson writes the keys back in the same order.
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
import com.prinelix.android.graphQL.AcceptGraduationMutation

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
public object AcceptGraduationMutation_ResponseAdapter {
  public object Data : Adapter<AcceptGraduationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    /**
     * Keys other than "account" are skipped by selectName, and the loop ends at the close of the
     * object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGraduationMutation.Data {
      var _account: AcceptGraduationMutation.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The account key is required; without it missingField throws instead of returning a partial
      // model.
      return AcceptGraduationMutation.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptGraduationMutation.Data) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<AcceptGraduationMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("graduation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGraduationMutation.Account {
      var _graduation: AcceptGraduationMutation.Graduation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _graduation = Graduation.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // graduation is required the same way, so an absent key throws.
      return AcceptGraduationMutation.Account(
        graduation = _graduation ?: missingField(reader, "graduation")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptGraduationMutation.Account) {
      writer.name("graduation")
      Graduation.obj(false).toJson(writer, customScalarAdapters, value.graduation)
    }
  }

  public object Graduation : Adapter<AcceptGraduationMutation.Graduation> {
    public val RESPONSE_NAMES: List<String> = listOf("accept")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGraduationMutation.Graduation {
      var _accept: AcceptGraduationMutation.Accept? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered, unlike adapters that rewind, because Accept here only reads __typename.
          // nullable() maps a JSON null to a null accept.
          0 -> _accept = Accept.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both a JSON null and an absent accept key end as accept = null.
      return AcceptGraduationMutation.Graduation(
        accept = _accept
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptGraduationMutation.Graduation) {
      writer.name("accept")
      Accept.obj(false).nullable().toJson(writer, customScalarAdapters, value.accept)
    }
  }

  public object Accept : Adapter<AcceptGraduationMutation.Accept> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGraduationMutation.Accept {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no fragments to choose, __typename is handled as an ordinary required field and does
      // not go through check.
      return AcceptGraduationMutation.Accept(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptGraduationMutation.Accept) {
      writer.name("__typename")
      // Only __typename is written, the one field this model holds.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
// @formatter:on
