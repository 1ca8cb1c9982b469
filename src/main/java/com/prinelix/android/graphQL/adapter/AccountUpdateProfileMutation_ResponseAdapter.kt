/*
 * Converts the JSON response of the account profile update mutation into
 * AccountUpdateProfileMutation's nested data classes and back, with one adapter object per level
 * of the selection. Reading starts at Data and goes down through Account, UpdateProfile,
 * OnAccountUpdateProfileSuccess, User and Avatar, or through OnFormProblem. Each level wraps the
 * next with obj(), which consumes the nested object's braces. UpdateProfile and Avatar are wrapped
 * with obj(true), which buffers the whole object so it can be rewound and read again: first for
 * __typename, then once for each fragment. Writing follows the same tree, and fragment fields are
 * written into their parent object.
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
import com.prinelix.android.graphQL.AccountUpdateProfileMutation
import com.prinelix.android.graphQL.fragment.Avatar256Impl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

class AccountUpdateProfileMutation_ResponseAdapter {
  /**
   * Root adapter; a response without an account object fails to read.
   */
  object Data : Adapter<AccountUpdateProfileMutation.Data> {
    /**
     * Keys are matched by position in this list, so selectName returning 0 means "account"; keys
     * not listed are skipped by the reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.Data {
      var account: AccountUpdateProfileMutation.Account? = null

      // The loop runs until selectName reports no further listed key, so the order of fields in
      // the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response without account never yields a Data; the elvis also
      // narrows the type to non-null.
      return AccountUpdateProfileMutation.Data(
        account = account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.Data,
    ) {
      writer.name("account")
      // obj() writes the opening and closing braces around the account fields.
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<AccountUpdateProfileMutation.Account> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.Account {
      var updateProfile: AccountUpdateProfileMutation.UpdateProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives null without calling UpdateProfile, through nullable().
          // obj(true) buffers the object so UpdateProfile can rewind it for its fragments.
          0 -> updateProfile = UpdateProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent updateProfile key also leaves null, because this nullable field has no
      // missingField check.
      return AccountUpdateProfileMutation.Account(
        updateProfile = updateProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.Account,
    ) {
      writer.name("updateProfile")
      UpdateProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<AccountUpdateProfileMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.UpdateProfile {
      var __typename: String? = null
      var onAccountUpdateProfileSuccess: AccountUpdateProfileMutation.OnAccountUpdateProfileSuccess? =
          null
      var onFormProblem: AccountUpdateProfileMutation.OnFormProblem? = null

      // This first pass reads only __typename and skips the other keys; the fragments read them
      // after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without the typename, so reading stops here with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each inline fragment is read again from the buffered object only when the typename matches it.
      if (possibleTypes("AccountUpdateProfileSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        onAccountUpdateProfileSuccess = reader.run {
          rewind()
          OnAccountUpdateProfileSuccess.fromJson(reader, customScalarAdapters = customScalarAdapters)
        }
      }

      // Both checks run independently. For example, __typename "FormProblem" sets only
      // onFormProblem, and a typename that matches neither leaves both fields null and still
      // returns a value.
      if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        onFormProblem = reader.run {
          // Rewinds again because the previous fragment read may have moved past the start of the
          // buffered object.
          rewind()
          OnFormProblem.fromJson(reader, customScalarAdapters = customScalarAdapters)
        }
      }

      return AccountUpdateProfileMutation.UpdateProfile(
        __typename = __typename,
        onAccountUpdateProfileSuccess = onAccountUpdateProfileSuccess,
        onFormProblem = onFormProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.UpdateProfile,
    ) {
      // Fragment fields are written into the same object after __typename; a null fragment writes
      // nothing, which matches a typename that was not matched on reading.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountUpdateProfileSuccess != null) {
        OnAccountUpdateProfileSuccess.toJson(writer, customScalarAdapters,
            value.onAccountUpdateProfileSuccess)
      }
      if (value.onFormProblem != null) {
        OnFormProblem.toJson(writer, customScalarAdapters, value.onFormProblem)
      }
    }
  }

  object OnAccountUpdateProfileSuccess : Adapter<AccountUpdateProfileMutation.OnAccountUpdateProfileSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "user")

    /**
     * Reached only after a rewind by UpdateProfile, so it reads the buffered updateProfile object
     * from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.OnAccountUpdateProfileSuccess {
      var __typename: String? = null
      var user: AccountUpdateProfileMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // user uses a plain obj() because User reads only its own keys; the avatar one level
          // down is the part that is buffered.
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so after these two checks both values are non-null for the
      // constructor.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (user == null) {
        missingField(reader, "user")
      }

      return AccountUpdateProfileMutation.OnAccountUpdateProfileSuccess(
        __typename = __typename,
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.OnAccountUpdateProfileSuccess,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<AccountUpdateProfileMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.User {
      var avatar: AccountUpdateProfileMutation.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the avatar object because Avatar rewinds it to read the Avatar256
          // fragment.
          0 -> avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (avatar == null) {
        missingField(reader, "avatar")
      }

      return AccountUpdateProfileMutation.User(
        avatar = avatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.User,
    ) {
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Avatar : Adapter<AccountUpdateProfileMutation.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.Avatar {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the start of the buffered object lets the fragment adapter read its own
      // fields, including those this loop skipped.
      reader.rewind()
      val avatar256 = Avatar256Impl_ResponseAdapter.Avatar256.fromJson(reader, customScalarAdapters)

      // The typename check runs after the fragment read, so a missing __typename throws only after
      // Avatar256 has parsed.
      return AccountUpdateProfileMutation.Avatar(
        __typename = __typename ?: missingField(reader, "__typename"),
        avatar256 = avatar256
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same avatar object, right after __typename.
      Avatar256Impl_ResponseAdapter.Avatar256.toJson(writer, customScalarAdapters, value.avatar256)
    }
  }

  object OnFormProblem : Adapter<AccountUpdateProfileMutation.OnFormProblem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileMutation.OnFormProblem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the object buffered by UpdateProfile so FormProblem reads its fields from the
      // start.
      reader.rewind()
      val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)

      // As in Avatar, __typename is checked after the fragment has been read.
      return AccountUpdateProfileMutation.OnFormProblem(
        __typename = __typename ?: missingField(reader, "__typename"),
        formProblem = formProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateProfileMutation.OnFormProblem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The FormProblem fragment's fields are written into the same object as __typename.
      FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
    }
  }
}
