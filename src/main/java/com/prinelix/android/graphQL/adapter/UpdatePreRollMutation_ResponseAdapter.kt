/*
 * Converts the JSON response of the pre-roll update mutation into nested UpdatePreRollMutation
 * values and back. Data holds account, and Account holds an optional updatePreRoll. UpdatePreRoll
 * reads __typename and, when BooleanExpressions.b accepts it for the success type, rewinds and
 * builds OnAccountUpdatePreRollSuccess from the same object. That success part holds only
 * __typename, so the name is read twice from one JSON object. Writing walks the same nesting,
 * passing each key to writer.m before delegating its value.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.UpdatePreRollMutation

class UpdatePreRollMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreRollMutation.Data> {
    val responseNames: List<String> = listOf(
        "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreRollMutation.Data {
      var _account: UpdatePreRollMutation.Account? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // IntAdapter gets false here. It gets true only for UpdatePreRoll, the one adapter whose
          // fromJson rewinds the reader.
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If account never appeared, Assertions.a is called with the reader and the key name.
      if (_account == null) {
        missingField(reader, "account")
      }
      return UpdatePreRollMutation.Data(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreRollMutation.Data
    ) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<UpdatePreRollMutation.Account> {
    val responseNames: List<String> = listOf(
        "updatePreRoll"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreRollMutation.Account {
      var _updatePreRoll: UpdatePreRollMutation.UpdatePreRoll? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _updatePreRoll = UpdatePreRoll.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // updatePreRoll is never asserted, so an absent key yields an Account whose updatePreRoll is
      // null.
      return UpdatePreRollMutation.Account(
        updatePreRoll = _updatePreRoll
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreRollMutation.Account
    ) {
      writer.name("updatePreRoll")
      UpdatePreRoll.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePreRoll)
    }
  }

  object UpdatePreRoll : Adapter<UpdatePreRollMutation.UpdatePreRoll> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreRollMutation.UpdatePreRoll {
      var __typename: String? = null
      var onAccountUpdatePreRollSuccess: UpdatePreRollMutation.OnAccountUpdatePreRollSuccess? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the object has no __typename, since the type test
      // below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment only applies to the success type; its fields are read from the start
      if (possibleTypes("AccountUpdatePreRollSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Example: if __typename is AccountUpdatePreRollSuccess and BooleanExpressions.b accepts
        // it, the success part reads __typename again from the rewound object. Any typename it
        // rejects leaves this field null.
        onAccountUpdatePreRollSuccess = OnAccountUpdatePreRollSuccess.read(reader,
            customScalarAdapters)
      }

      return UpdatePreRollMutation.UpdatePreRoll(
        __typename = __typename,
        onAccountUpdatePreRollSuccess = onAccountUpdatePreRollSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreRollMutation.UpdatePreRoll
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When present, the success part passes its own __typename key to writer.m in the same
      // object, after the outer one.
      value.onAccountUpdatePreRollSuccess?.let{ OnAccountUpdatePreRollSuccess.write(writer,
          customScalarAdapters, it) }
    }
  }

  object OnAccountUpdatePreRollSuccess : Adapter<UpdatePreRollMutation.OnAccountUpdatePreRollSuccess> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreRollMutation.OnAccountUpdatePreRollSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreRollMutation.OnAccountUpdatePreRollSuccess
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Parses the object the reader is already in. It is shared by fromJson and by UpdatePreRoll
     * after that adapter's rewind.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreRollMutation.OnAccountUpdatePreRollSuccess {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename here goes to Assertions.a, unlike the outer adapter, which uses
      // check.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdatePreRollMutation.OnAccountUpdatePreRollSuccess(
        __typename = __typename
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreRollMutation.OnAccountUpdatePreRollSuccess
    ) {
      writer.name("__typename")
      // Writes the one key that read selects, keeping both directions symmetric.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
