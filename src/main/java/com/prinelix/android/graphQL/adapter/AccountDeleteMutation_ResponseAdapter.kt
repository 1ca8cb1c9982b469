/*
 * Decodes and encodes the account-delete mutation response, going from account to a nullable
 * destroy result whose __typename decides whether a Problem fragment is attached. Destroy reads
 * the type name and then rewinds to let the shared Problem fragment reader walk the same object.
 * That rewind is why Account wraps Destroy with obj(true), which buffers the object. A missing
 * required key throws through missingField.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.AccountDeleteMutation
import com.prinelix.android.graphQL.fragment.Problem
import com.prinelix.android.graphQL.fragment.ProblemImpl_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
public object AccountDeleteMutation_ResponseAdapter {
  public object Data : Adapter<AccountDeleteMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDeleteMutation.Data {
      var _account: AccountDeleteMutation.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Account never rewinds, so it is read unbuffered.
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountDeleteMutation.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountDeleteMutation.Data) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<AccountDeleteMutation.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("destroy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDeleteMutation.Account {
      var _destroy: AccountDeleteMutation.Destroy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Destroy.fromJson calls reader.rewind. A JSON null yields a null
          // destroy without calling Destroy.
          0 -> _destroy = Destroy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField, so a missing destroy key is treated like a JSON null.
      return AccountDeleteMutation.Account(
        destroy = _destroy
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountDeleteMutation.Account) {
      writer.name("destroy")
      Destroy.obj(true).nullable().toJson(writer, customScalarAdapters, value.destroy)
    }
  }

  public object Destroy : Adapter<AccountDeleteMutation.Destroy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: {"__typename":"Problem",...} matches the type check, so the object is reread as a
     * Problem fragment. Any other type name returns Destroy(typename, null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDeleteMutation.Destroy {
      var __typename: String? = null
      var problem: Problem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type check below needs a non-null name, so an object without __typename fails with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves back to the first key of the buffered object so the fragment reader sees all of
        // its fields.
        reader.rewind()
        problem = ProblemImpl_ResponseAdapter.Problem.fromJson(reader, customScalarAdapters)
      }
      return AccountDeleteMutation.Destroy(
        __typename = __typename,
        problem = problem
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountDeleteMutation.Destroy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename; a null problem
      // adds nothing.
      value.problem?.let { ProblemImpl_ResponseAdapter.Problem.toJson(writer, customScalarAdapters, it) }
    }
  }
}
// @formatter:on
