/*
 * Converts the JSON response of PaymentOrderGlobalQuery to its Kotlin model and back, with one
 * adapter object for each selection level. Parsing runs top-down: Data reads account, Account
 * reads paymentData, and PaymentData rewinds and passes the same object to OnPayment, which reads
 * order and the optional details. Order rewinds again to feed the shared PaymentOrderGlobal
 * fragment adapter, and Details rewinds only when the CyraLioDetails inline fragment applies.
 * Every adapter that rewinds is reached through obj(true), which buffers the object so it can be
 * read more than once. Writing walks the same tree and emits __typename before any fragment
 * fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.PaymentOrderGlobalQuery
import com.prinelix.android.graphQL.fragment.PaymentOrderGlobalImpl_ResponseAdapter

/**
 * Holds no state of its own, and the nested adapters are singleton objects with no mutable fields,
 * so one instance serves every parse and write.
 */
class PaymentOrderGlobalQuery_ResponseAdapter {
  object Account : Adapter<PaymentOrderGlobalQuery.Account> {
    val responseNames: List<String> = listOf(
      "paymentData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.Account {
      var _paymentData: PaymentOrderGlobalQuery.PaymentData? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers paymentData because PaymentData.fromJson rewinds it to read the same
          // object a second time.
          0 -> _paymentData = PaymentData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when paymentData never appeared, so a returned Account always has a
      // non-null paymentData.
      return PaymentOrderGlobalQuery.Account(
        paymentData = _paymentData ?: missingField(reader, "paymentData")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.Account) {
      writer.name("paymentData")
      PaymentData.obj(true).toJson(writer, customScalarAdapters, value.paymentData)
    }
  }

  object Data : Adapter<PaymentOrderGlobalQuery.Data> {
    val responseNames: List<String> = listOf(
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.Data {
      var _account: PaymentOrderGlobalQuery.Account? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Account never rewinds, so plain obj() reads it without buffering.
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentOrderGlobalQuery.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.Data) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Details : Adapter<PaymentOrderGlobalQuery.Details> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.Details {
      var __typename: String? = null
      // Has no initializer because it is assigned exactly once below, after __typename is known.
      var onCyraLioDetails: PaymentOrderGlobalQuery.OnCyraLioDetails?
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is needed to decide on the inline fragment, so its absence is caught here
      // rather than after parsing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: a __typename of "CyraLioDetails" makes this true, so the buffered object is
      // rewound and read again for transactionId and paymentId; any other typename leaves
      // onCyraLioDetails null.
      onCyraLioDetails = if (possibleTypes("CyraLioDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnCyraLioDetails.fromJson(reader, customScalarAdapters)
      } else null

      return PaymentOrderGlobalQuery.Details(
        __typename = __typename,
        onCyraLioDetails = onCyraLioDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.Details) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are added to the same object after __typename, and only when the inline
      // fragment was parsed.
      value.onCyraLioDetails?.let { OnCyraLioDetails.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnCyraLioDetails : Adapter<PaymentOrderGlobalQuery.OnCyraLioDetails> {
    /**
     * selectName returns a matched name's position in this list, so branch 0 is transactionId and
     * branch 1 is paymentId; reordering the list without the branches would swap them.
     */
    val responseNames: List<String> = listOf(
      "transactionId",
      "paymentId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.OnCyraLioDetails {
      var _transactionId: String? = null
      var _paymentId: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _transactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // transactionId may be null or absent, but an absent paymentId makes missingField throw.
      return PaymentOrderGlobalQuery.OnCyraLioDetails(
        transactionId = _transactionId,
        paymentId = _paymentId ?: missingField(reader, "paymentId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.OnCyraLioDetails) {
      writer.name("transactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("paymentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentId)
    }
  }

  object OnPayment : Adapter<PaymentOrderGlobalQuery.OnPayment> {
    val responseNames: List<String> = listOf(
      "order",
      "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.OnPayment {
      var _order: PaymentOrderGlobalQuery.Order? = null
      var _details: PaymentOrderGlobalQuery.Details? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _order = Order.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling Details, and obj(true) buffers
          // a non-null object because Details may rewind it.
          1 -> _details = Details.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // order is required and throws via missingField when absent, while details stays null when
      // absent or null.
      return PaymentOrderGlobalQuery.OnPayment(
        order = _order ?: missingField(reader, "order"),
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.OnPayment) {
      writer.name("order")
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)

      writer.name("details")
      Details.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Order : Adapter<PaymentOrderGlobalQuery.Order> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts this buffered object, so the fragment adapter sees every field,
      // including those the loop above skipped.
      reader.rewind()
      val paymentOrderGlobal = PaymentOrderGlobalImpl_ResponseAdapter.PaymentOrderGlobal.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment adapter has consumed the object.
      return PaymentOrderGlobalQuery.Order(
        __typename = __typename ?: missingField(reader, "__typename"),
        paymentOrderGlobal = paymentOrderGlobal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No object is opened here, so the fragment's fields go into the object that the caller's
      // obj() opened, right after __typename.
      PaymentOrderGlobalImpl_ResponseAdapter.PaymentOrderGlobal.toJson(writer, customScalarAdapters, value.paymentOrderGlobal)
    }
  }

  object PaymentData : Adapter<PaymentOrderGlobalQuery.PaymentData> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOrderGlobalQuery.PaymentData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // OnPayment reads order and details from the start of the same object, with no typename
      // check, so it runs for every paymentData.
      reader.rewind()
      val onPayment = OnPayment.fromJson(reader, customScalarAdapters)

      return PaymentOrderGlobalQuery.PaymentData(
        __typename = __typename ?: missingField(reader, "__typename"),
        onPayment = onPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentOrderGlobalQuery.PaymentData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnPayment writes order and details into this same object, after __typename.
      OnPayment.toJson(writer, customScalarAdapters, value.onPayment)
    }
  }
}
