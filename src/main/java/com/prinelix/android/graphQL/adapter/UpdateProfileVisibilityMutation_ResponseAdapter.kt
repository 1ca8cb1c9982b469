/*
 * Converts the JSON response of the profile-visibility update mutation into nested
 * UpdateProfileVisibilityMutation values and back. The path runs Data → Account → CurrentUser →
 * CommunitySettings → UpdateProfileVisibility. Each adapter selects its one key and passes the
 * nested object to the next. Unlike the locale and pre-roll adapters, none of these rewinds the
 * reader or tests __typename against a type, so every object is read in one pass and IntAdapter is
 * always given false. Every level except updateProfileVisibility calls Assertions.a when its key
 * is missing.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.UpdateProfileVisibilityMutation

/**
 * Holds no state; each nested object is a singleton whose responseNames entries match the numbered
 * when branches.
 */
class UpdateProfileVisibilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileVisibilityMutation.Data> {
    val responseNames: List<String> = listOf(
        "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileVisibilityMutation.Data {
      var _account: UpdateProfileVisibilityMutation.Account? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Every level repeats this pattern. The loop runs until selectName stops returning 0,
          // and Assertions.a is called with the key if nothing was read.
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_account == null) {
        missingField(reader, "account")
      }
      return UpdateProfileVisibilityMutation.Data(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileVisibilityMutation.Data
    ) {
      writer.name("account")
      // The value of each key is delegated to the child adapter with the same IntAdapter flag used
      // when reading.
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<UpdateProfileVisibilityMutation.Account> {
    val responseNames: List<String> = listOf(
        "currentUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileVisibilityMutation.Account {
      var _currentUser: UpdateProfileVisibilityMutation.CurrentUser? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // currentUser is required. If the key is missing, the reader and the name go to
          // Assertions.a.
          0 -> _currentUser = CurrentUser.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_currentUser == null) {
        missingField(reader, "currentUser")
      }
      return UpdateProfileVisibilityMutation.Account(
        currentUser = _currentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileVisibilityMutation.Account
    ) {
      writer.name("currentUser")
      CurrentUser.obj(false).toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  object CurrentUser : Adapter<UpdateProfileVisibilityMutation.CurrentUser> {
    val responseNames: List<String> = listOf(
        "communitySettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileVisibilityMutation.CurrentUser {
      var _communitySettings: UpdateProfileVisibilityMutation.CommunitySettings? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // communitySettings is checked the same way after the loop, so all three outer levels
          // must be present.
          0 -> _communitySettings = CommunitySettings.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (_communitySettings == null) {
        missingField(reader, "communitySettings")
      }
      return UpdateProfileVisibilityMutation.CurrentUser(
        communitySettings = _communitySettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileVisibilityMutation.CurrentUser
    ) {
      writer.name("communitySettings")
      // Keys are written in nesting order, one per level, matching the read path.
      CommunitySettings.obj(false).toJson(writer, customScalarAdapters,
          value.communitySettings)
    }
  }

  object CommunitySettings : Adapter<UpdateProfileVisibilityMutation.CommunitySettings> {
    val responseNames: List<String> = listOf(
        "updateProfileVisibility"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileVisibilityMutation.CommunitySettings {
      var _updateProfileVisibility:
          UpdateProfileVisibilityMutation.UpdateProfileVisibility? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // This value is also wrapped in StringAdapter and is not asserted after the loop, so an
          // absent key leaves updateProfileVisibility null.
          0 -> _updateProfileVisibility = UpdateProfileVisibility.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UpdateProfileVisibilityMutation.CommunitySettings(
        updateProfileVisibility = _updateProfileVisibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileVisibilityMutation.CommunitySettings
    ) {
      writer.name("updateProfileVisibility")
      UpdateProfileVisibility.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.updateProfileVisibility)
    }
  }

  /**
   * Only the type name is selected, so the result carries no other data.
   */
  object UpdateProfileVisibility : Adapter<UpdateProfileVisibilityMutation.UpdateProfileVisibility> {
    val responseNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileVisibilityMutation.UpdateProfileVisibility {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename goes to Assertions.a, not check, because no type test depends on it
      // here.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdateProfileVisibilityMutation.UpdateProfileVisibility(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileVisibilityMutation.UpdateProfileVisibility
    ) {
      writer.name("__typename")
      // Writing emits only __typename, the same single key fromJson reads.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
