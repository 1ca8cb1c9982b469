/*
 * Converts the JSON response of UserAddressQuery to and from Kotlin models along the path Data,
 * account, currentUser, address. account is required, currentUser and address may be null, and
 * address is polymorphic. Address reads __typename first, then rewinds a buffered copy of the
 * object once for each fragment whose type condition matches that typename. The apartment and
 * house fragment adapters then parse the same fields again into their own models. On output,
 * __typename and the fields of every non-null fragment are written into one shared object.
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
import com.prinelix.android.graphQL.UserAddressQuery
import com.prinelix.android.graphQL.fragment.ApartmentAddress
import com.prinelix.android.graphQL.fragment.ApartmentAddressImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.HouseAddress
import com.prinelix.android.graphQL.fragment.HouseAddressImpl_ResponseAdapter

public object UserAddressQuery_ResponseAdapter {
  /**
   *  @return [com.prinelix.android.graphQL.UserAddressQuery.Data]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Data : Adapter<UserAddressQuery.Data> {
    /**
     * Only "account" is selected. If it never arrives, missingField fails, so Data always holds an
     * account.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAddressQuery.Data {
      var localAccount: UserAddressQuery.Account? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localAccount = Account.obj()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAddressQuery.Data(
        account = localAccount ?: missingField(reader, "account")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAddressQuery.Data
    ) {
      writer.name("account")
      Account.obj()
      .toJson(writer, customScalarAdapters, value.account)
    }

    private val RESPONSE_NAMES: List<String> = listOf("account")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UserAddressQuery.Account]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Account : Adapter<UserAddressQuery.Account> {
    /**
     * currentUser is optional: an absent field or a JSON null yields an Account whose currentUser
     * is null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAddressQuery.Account {
      var localCurrentUser: UserAddressQuery.CurrentUser? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localCurrentUser = CurrentUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserAddressQuery.Account(
        currentUser = localCurrentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAddressQuery.Account
    ) {
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }

    private val RESPONSE_NAMES: List<String> = listOf("currentUser")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UserAddressQuery.CurrentUser]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object CurrentUser : Adapter<UserAddressQuery.CurrentUser> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAddressQuery.CurrentUser {
      var localAddress: UserAddressQuery.Address? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the address object so that Address.fromJson can call reader.rewind()
          // and parse it more than once. A plain obj() would not allow the rewinds below.
          0 -> localAddress = Address.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserAddressQuery.CurrentUser(
        address = localAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAddressQuery.CurrentUser
    ) {
      writer.name("address")
      // The same buffered wrapper is used on output so the adapter pairing stays symmetric. A null
      // address is written as JSON null.
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
    }

    private val RESPONSE_NAMES: List<String> = listOf("address")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UserAddressQuery.Address]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Address : Adapter<UserAddressQuery.Address> {
    /**
     * The first loop picks out only __typename and stops at the first selectName result that is
     * not 0. The fragment fields are left for the fragment adapters to read after a rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAddressQuery.Address {
      var localTypename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localTypename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no type condition can be evaluated, so parsing stops with an
      // IllegalStateException carrying this message, rather than through missingField.
      check(localTypename != null) {
        "__typename was not found"
      }
      // Both fragment locals start as null and are filled only when their condition matches. For
      // example, with __typename "HouseAddress", only the second check is expected to pass, so
      // apartmentAddress stays null and houseAddress is parsed.
      val knownTypeValue = localTypename.let { __typename ->
        var localApartmentAddress: ApartmentAddress? = null
        var localHouseAddress: HouseAddress? =
            null
        // Each matching fragment re-reads the buffered object from its start.
        if (possibleTypes("ApartmentAddress").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The earlier loop has already moved past fields, so the reader must return to the start
          // of the object before the fragment adapter reads it.
          reader.rewind()
          localApartmentAddress = ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.fromJson(reader, customScalarAdapters)
        }
        // This check does not depend on the first one. If both conditions hold, the object is
        // rewound and read a second time, and both fragments end up filled.
        if (possibleTypes("HouseAddress").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          localHouseAddress = HouseAddressImpl_ResponseAdapter.HouseAddress.fromJson(reader, customScalarAdapters)
        }
        // The typename is always kept, even when no fragment matched and both fragment fields are
        // null.
        UserAddressQuery.Address(
          __typename = __typename,
          apartmentAddress = localApartmentAddress,
          houseAddress = localHouseAddress)
      }
      return knownTypeValue
    }

    /**
     * Writes __typename and then each non-null fragment straight into the same object, with no
     * nested key. A fragment's fields therefore sit next to __typename in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAddressQuery.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val knownTypeValue = value
      // A null fragment writes nothing. When both fragments are set, both sets of fields go into
      // the one object.
      if (knownTypeValue.apartmentAddress != null) {
        ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.toJson(writer, customScalarAdapters, knownTypeValue.apartmentAddress)
      }
      if (knownTypeValue.houseAddress != null) {
        HouseAddressImpl_ResponseAdapter.HouseAddress.toJson(writer, customScalarAdapters, knownTypeValue.houseAddress)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
