/*
 * Converts the JSON response of the locale-update mutation into nested UpdateLocaleMutation values
 * and back, with one stateless adapter object per nesting level. Reading descends Data → Account →
 * SetLocale → User → Locale. Each fromJson selects its single listed key and hands the nested
 * object to the next adapter. SetLocale and Locale read their object twice: first for __typename,
 * then, after reader.rewind(), for fields that a separate read method or fragment adapter owns.
 * Writing follows the same path, passing each key name to writer.m before delegating the value to
 * the child adapter.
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
import com.prinelix.android.graphQL.UpdateLocaleMutation
import com.prinelix.android.graphQL.fragment.LocaleImpl_ResponseAdapter

/**
 * Holds no state of its own. Each nested object keeps a responseNames list that is shared by every
 * parse, and each index in that list must stay aligned with the branches of the matching when.
 */
class UpdateLocaleMutation_ResponseAdapter {
  object Data : Adapter<UpdateLocaleMutation.Data> {
    /**
     * selectName returns a matched key's position in this list, so branch 0 below stands for
     * "account". Adding a key here needs a matching numbered branch.
     */
    val responseNames: List<String> = listOf(
        "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.Data {
      var _account: UpdateLocaleMutation.Account? = null

      // The loop keeps reading while selectName returns 0 and stops on any other result. If the
      // key repeats, _account keeps the last value read.
      while (true) {
        when (reader.selectName(responseNames)) {
          // IntAdapter gets false here. It gets true only for SetLocale and Locale, the two
          // adapters whose fromJson calls reader.rewind().
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If account never appeared, _account is still null, and Assertions.a is called with the
      // reader and the key name.
      if (_account == null) {
        missingField(reader, "account")
      }
      return UpdateLocaleMutation.Data(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.Data
    ) {
      writer.name("account")
      // Wraps Account exactly as the read side does, so both directions agree on the shape of the
      // value.
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<UpdateLocaleMutation.Account> {
    val responseNames: List<String> = listOf(
        "setLocale"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.Account {
      var _setLocale: UpdateLocaleMutation.SetLocale? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _setLocale = SetLocale.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No assertion follows the loop, so setLocale stays null when the key never appears in the
      // object.
      return UpdateLocaleMutation.Account(
        setLocale = _setLocale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.Account
    ) {
      writer.name("setLocale")
      SetLocale.obj(true).nullable().toJson(writer, customScalarAdapters, value.setLocale)
    }
  }

  object SetLocale : Adapter<UpdateLocaleMutation.SetLocale> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.SetLocale {
      var __typename: String? = null
      var onAccountSetLocaleSuccess: UpdateLocaleMutation.OnAccountSetLocaleSuccess? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when no __typename was read, because
      // the type test below needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment only applies to the success type; its fields are read from the start
      if (possibleTypes("AccountSetLocaleSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // read, not fromJson, is called here, so the success fields come from the same object that
        // already gave __typename. When BooleanExpressions.b returns false for a typename,
        // onAccountSetLocaleSuccess stays null.
        onAccountSetLocaleSuccess = OnAccountSetLocaleSuccess.read(reader, customScalarAdapters)
      }

      return UpdateLocaleMutation.SetLocale(
        __typename = __typename,
        onAccountSetLocaleSuccess = onAccountSetLocaleSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.SetLocale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The success fields go into the same object right after __typename, and only when that part
      // is present. Otherwise __typename is the only key emitted.
      value.onAccountSetLocaleSuccess?.let{ OnAccountSetLocaleSuccess.write(writer,
          customScalarAdapters, it) }

    }
  }

  object OnAccountSetLocaleSuccess : Adapter<UpdateLocaleMutation.OnAccountSetLocaleSuccess> {
    val responseNames: List<String> = listOf(
        "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.OnAccountSetLocaleSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.OnAccountSetLocaleSuccess
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Parses the object the reader is already positioned in, which is how SetLocale uses it after
     * rewinding. fromJson delegates here, so both entry points share one parse.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.OnAccountSetLocaleSuccess {
      var _user: UpdateLocaleMutation.User? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _user = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If user is missing, Assertions.a receives the reader and the key.
      if (_user == null) {
        missingField(reader, "user")
      }
      return UpdateLocaleMutation.OnAccountSetLocaleSuccess(
        user = _user
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.OnAccountSetLocaleSuccess
    ) {
      writer.name("user")
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UpdateLocaleMutation.User> {
    val responseNames: List<String> = listOf(
        "locale"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.User {
      var _locale: UpdateLocaleMutation.Locale? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Passes true, which matches Locale's call to reader.rewind() in its fromJson.
          0 -> _locale = Locale.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_locale == null) {
        missingField(reader, "locale")
      }
      return UpdateLocaleMutation.User(
        locale = _locale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.User
    ) {
      writer.name("locale")
      Locale.obj(true).toJson(writer, customScalarAdapters, value.locale)
    }
  }

  object Locale : Adapter<UpdateLocaleMutation.Locale> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLocaleMutation.Locale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read from the start of the object
      reader.rewind()
      // The whole object is read a second time by the shared fragment adapter, so the result
      // carries both __typename and the fragment's fields. __typename is only tested after this
      // second read.
      val locale = LocaleImpl_ResponseAdapter.Locale.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdateLocaleMutation.Locale(
          __typename, locale)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateLocaleMutation.Locale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val optionalFragment = value.locale
      // The fragment's fields follow __typename in the same object, in the order fromJson reads
      // them.
      LocaleImpl_ResponseAdapter.Locale.toJson(writer, customScalarAdapters, optionalFragment)
    }
  }
}
