/*
 * Converts the UserOrdersQuery JSON response into its models and back, going from Data through
 * account to a required list of orders. Each order is read twice from one buffered object: first
 * by Order for __typename, then, after a rewind, by OnOrder. OnOrder also reads __typename and
 * rewinds again before handing the object to the user order fragment adapter. Writing mirrors
 * this, putting an order's __typename and the fragment's keys into one flat object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.UserOrdersQuery
import com.prinelix.android.graphQL.fragment.UserOrderImpl_ResponseAdapter

class UserOrdersQuery_ResponseAdapter {
  object Account : Adapter<UserOrdersQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrdersQuery.Account {
      var orders: List<UserOrdersQuery.Order>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Order.obj(true) buffers each order, and both Order and OnOrder rely on that buffer
          // when they call rewind; without it the second pass would have nothing to read.
          0 -> orders = ListAdapter(Order.obj(true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // orders is required; an empty array is accepted and gives an empty list.
      return UserOrdersQuery.Account(
        orders = orders ?: missingField(reader, "orders")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserOrdersQuery.Account,
    ) {
      writer.name("orders")
      ListAdapter(Order.obj(true)).toJson(writer, customScalarAdapters, value.orders)
    }

    val RESPONSE_NAMES: List<String> = listOf("orders")
  }

  object Data : Adapter<UserOrdersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrdersQuery.Data {
      var account: UserOrdersQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // account has no nullable wrapper, and if the key is absent, missingField below throws.
          0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserOrdersQuery.Data(
        account = account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserOrdersQuery.Data,
    ) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object OnOrder : Adapter<UserOrdersQuery.OnOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrdersQuery.OnOrder {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the second rewind of the same buffered order after the one in Order, so the
      // fragment adapter again sees every key from the start.
      reader.rewind()
      val userOrder = UserOrderImpl_ResponseAdapter.UserOrder.fromJson(reader, customScalarAdapters)

      // OnOrder is always built with the fragment, whatever __typename holds; no type check is
      // made here.
      return UserOrdersQuery.OnOrder(
        __typename = __typename ?: missingField(reader, "__typename"),
        userOrder = userOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserOrdersQuery.OnOrder,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserOrderImpl_ResponseAdapter.UserOrder.toJson(writer, customScalarAdapters,
          value.userOrder)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Order : Adapter<UserOrdersQuery.Order> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrdersQuery.Order {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // OnOrder is called directly, not through obj(), because the reader is already inside this
      // order's object.
      val onOrder = OnOrder.fromJson(reader, customScalarAdapters)

      return UserOrdersQuery.Order(
        __typename = __typename ?: missingField(reader, "__typename"),
        onOrder = onOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserOrdersQuery.Order,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnOrder adds its keys to the object Order is writing rather than opening a nested one.
      OnOrder.toJson(writer, customScalarAdapters, value.onOrder)
    }

    /**
     * This single name serves the one when branch in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
