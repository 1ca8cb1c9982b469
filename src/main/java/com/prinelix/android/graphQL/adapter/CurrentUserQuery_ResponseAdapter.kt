/*
 * Converts the JSON response of CurrentUserQuery into its Kotlin data classes and back. Data reads
 * the required account and system objects; Account reads an optional currentUser, and System reads
 * a required abTests list. CurrentUser and AbTest each make two passes over one buffered object.
 * They first pick out __typename, rewind the reader, and then hand the whole object to the shared
 * User or AbTest fragment reader. Every fromJson loops on selectName until no listed name remains
 * and then checks required fields, and every toJson writes the same names in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CurrentUserQuery
import com.prinelix.android.graphQL.fragment.AbTestImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.UserImpl_ResponseAdapter

class CurrentUserQuery_ResponseAdapter {

    /**
     * @Adapter for [CurrentUserQuery.Data]
     */
    object Data : Adapter<CurrentUserQuery.Data> {
        /**
         * selectName returns an index into this list, so the order must match the when branches
         * below: 0 is account and 1 is system.
         */
        val RESPONSE_NAMES: List<String> = listOf("account", "system")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.Data {
          var _account: CurrentUserQuery.Account? = null
          var _system: CurrentUserQuery.System? = null
          // selectName yields the list index of the next matching key and -1 at the end of the
          // object; for {"account":{…},"system":{…}} it returns 0, then 1, then -1, which breaks
          // the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(false) opens and closes the nested object around the Account adapter without
              // buffering it, since Account never rewinds.
              0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
              1 -> _system = System.obj(false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // missingField throws and returns Nothing, so past these checks both locals are
          // smart-cast to non-null for the constructor.
          if (_account == null) {
            missingField(reader, "account")
          }
          if (_system == null) {
            missingField(reader, "system")
          }
          return CurrentUserQuery.Data(
            account = _account,
            system = _system
          )
        }

        /**
         * Writes only field names and values; the object around Data is begun and ended by the
         * caller, just as obj() does for the nested adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.Data) {
          writer.name("account")
          Account.obj(false).toJson(writer, customScalarAdapters, value.account)
          writer.name("system")
          System.obj(false).toJson(writer, customScalarAdapters, value.system)
        }
    }

    /**
     * @Adapter for [CurrentUserQuery.Account]
     */
    object Account : Adapter<CurrentUserQuery.Account> {
        val RESPONSE_NAMES: List<String> = listOf("currentUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.Account {
          var _currentUser: CurrentUserQuery.CurrentUser? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // currentUser may be JSON null, which nullable() maps to null, and obj(true) buffers
              // the object so CurrentUser can rewind over it. No required check follows, so an
              // absent key also gives null.
              0 -> _currentUser = CurrentUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CurrentUserQuery.Account(
            currentUser = _currentUser
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.Account) {
          writer.name("currentUser")
          CurrentUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUser)
        }
    }

    /**
     * @Adapter for [CurrentUserQuery.CurrentUser]
     */
    object CurrentUser : Adapter<CurrentUserQuery.CurrentUser> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.CurrentUser {
          var resolvedTypename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // First pass only: keys other than __typename are passed over here and read again
              // after the rewind.
              0 -> resolvedTypename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewinding to the start of the buffered object lets readUser see every key, including
          // __typename; the first pass left the reader at the object's end.
          reader.rewind()
          val _user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
          // Checked after readUser, so a response without __typename is still fully read by the
          // fragment before missingField throws.
          if (resolvedTypename == null) {
            missingField(reader, "__typename")
          }
          return CurrentUserQuery.CurrentUser(
            user = _user,
            __typename = resolvedTypename
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.CurrentUser) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // User fields are written into the same object right after __typename, not as a nested
          // object, mirroring how fromJson reads both from one object.
          UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * @Adapter for [CurrentUserQuery.System]
     */
    object System : Adapter<CurrentUserQuery.System> {
        val RESPONSE_NAMES: List<String> = listOf("abTests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.System {
          var _abTests: List<CurrentUserQuery.AbTest>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each list element goes through AbTest.obj(true), buffered so AbTest can rewind. An
              // empty list passes the required check below; only a missing key fails.
              0 -> _abTests = AbTest.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_abTests == null) {
            missingField(reader, "abTests")
          }
          return CurrentUserQuery.System(
            abTests = _abTests
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.System) {
          writer.name("abTests")
          // ListAdapter writes the array, and obj(true) wraps each element in its own object.
          ListAdapter(AbTest.obj(true)).toJson(writer, customScalarAdapters, value.abTests)
        }
    }

    /**
     * @Adapter for [CurrentUserQuery.AbTest]
     */
    object AbTest : Adapter<CurrentUserQuery.AbTest> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.AbTest {
          var resolvedTypename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> resolvedTypename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Same two-pass read as CurrentUser: back to the object start so readAbTest sees all
          // keys.
          reader.rewind()
          val _abTest = AbTestImpl_ResponseAdapter.AbTest.fromJson(reader, customScalarAdapters)
          if (resolvedTypename == null) {
            missingField(reader, "__typename")
          }
          return CurrentUserQuery.AbTest(
            abTest = _abTest,
            __typename = resolvedTypename
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.AbTest) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          AbTestImpl_ResponseAdapter.AbTest.toJson(writer, customScalarAdapters, value.abTest)
        }
    }
}
