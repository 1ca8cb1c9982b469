/*
 * Decodes and encodes the address-update mutation's response, whose account.updateUserAddress
 * field holds one of several result types told apart by __typename. Data and Account are plain
 * single-field levels. UpdateUserAddress first reads __typename, then rewinds the reader and
 * decodes the same JSON object again with each inline fragment whose type matches. OnFormProblem
 * repeats the pattern, reading __typename and rewinding so the shared FormProblem fragment adapter
 * can read the object's fields. These rewinds need a buffered reader, which is why Account wraps
 * UpdateUserAddress with obj(true) while every other level uses obj(false).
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
import com.prinelix.android.graphQL.UpdateAddressMutation
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

object UpdateAddressMutation_ResponseAdapter {
  object Data  : Adapter<UpdateAddressMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.Data {
      var _account: UpdateAddressMutation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.Data(
        _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.Data
    ) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account  : Adapter<UpdateAddressMutation.Account> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.Account {
      var _updateUserAddress: UpdateAddressMutation.UpdateUserAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole updateUserAddress object before decoding, so the rewind()
          // calls inside UpdateUserAddress and OnFormProblem can return to its start; with
          // nullable(), a JSON null or a missing key both leave the result null.
          0 -> _updateUserAddress =
              UpdateUserAddress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.Account(
        _updateUserAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.Account
    ) {
      writer.name("updateUserAddress")
      UpdateUserAddress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateUserAddress)
    }
  }

  object UpdateUserAddress  : Adapter<UpdateAddressMutation.UpdateUserAddress> {
    /**
     * Only __typename is listed, so the first pass reads just the type name, and the fragment
     * fields are picked up by the later rewound passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.UpdateUserAddress {
      var _typename: String? = null
      var _onAccountUpdateUserAddressSuccess:
          UpdateAddressMutation.OnAccountUpdateUserAddressSuccess? = null
      var _onFormProblem: UpdateAddressMutation.OnFormProblem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other levels, a missing __typename raises IllegalStateException through check,
      // because without it no fragment can be chosen.
      check(_typename != null) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the same object from the start
      val tmpOnAccountUpdateUserAddressSuccess = possibleTypes("AccountUpdateUserAddressSuccess")
      // For example, __typename AccountUpdateUserAddressSuccess matches this type list, so the
      // success fields are decoded and onFormProblem stays null; a typename matching neither check
      // leaves both fragments null.
      if (tmpOnAccountUpdateUserAddressSuccess.evaluate(customScalarAdapters.falseVariables,
          _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved through the object's names, so the reader returns to
        // the start before the success fragment looks for user.
        reader.rewind()
        _onAccountUpdateUserAddressSuccess =
            OnAccountUpdateUserAddressSuccess.fromJson(reader, customScalarAdapters)
      }
      val tmpOnFormProblem = possibleTypes("FormProblem")
      if (tmpOnFormProblem.evaluate(customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onFormProblem = OnFormProblem.fromJson(reader, customScalarAdapters)
      }
      return UpdateAddressMutation.UpdateUserAddress(
        __typename = _typename,
        onAccountUpdateUserAddressSuccess = _onAccountUpdateUserAddressSuccess,
        onFormProblem = _onFormProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.UpdateUserAddress
    ) {
      // Everything goes into one JSON object: __typename first, then the fields of whichever
      // fragments are non-null, so a value with both fragments null writes only the type name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onAccountUpdateUserAddressSuccess?.let {
        OnAccountUpdateUserAddressSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onFormProblem?.let {
        OnFormProblem.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnAccountUpdateUserAddressSuccess  :
      Adapter<UpdateAddressMutation.OnAccountUpdateUserAddressSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.OnAccountUpdateUserAddressSuccess {
      var _user: UpdateAddressMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.OnAccountUpdateUserAddressSuccess(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.OnAccountUpdateUserAddressSuccess
    ) {
      writer.name("user")
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object OnFormProblem  : Adapter<UpdateAddressMutation.OnFormProblem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.OnFormProblem {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the FormProblem fragment adapter read the same object, including the fields
      // this pass skipped, and it relies on the buffered reader set up by obj(true) in Account.
      reader.rewind()
      val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader,
          customScalarAdapters)

      // The __typename check runs only after the fragment has been read, so a missing name is
      // reported after the fragment decode rather than before it.
      return UpdateAddressMutation.OnFormProblem(
        __typename = _typename ?: missingField(reader, "__typename"),
        formProblem = formProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.OnFormProblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the same open object after __typename, not
      // nested under a name of their own.
      FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters,
          value.formProblem)
    }
  }

  object User  : Adapter<UpdateAddressMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.User {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.User(
        _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
