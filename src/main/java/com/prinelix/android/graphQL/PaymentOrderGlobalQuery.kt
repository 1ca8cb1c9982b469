/*
 * Fetches one payment order by its order number. serializeVariables sends orderNumber,
 * courseSquareImageWidth and dpr. The document reads account.paymentData, and adapter() builds the
 * nested chain Data, Account, PaymentData, OnPayment. The order's contents arrive through the
 * PaymentOrderGlobal fragment, while payment details are read only for the CyraLioDetails
 * inline fragment. Because this is a data class, two queries are equal exactly when their three
 * variables match.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PaymentOrderGlobalQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PaymentOrderGlobalQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PaymentOrderGlobal
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * No top-level field uses courseSquareImageWidth or dpr. The document passes both as the width and
 * dpr arguments of every image field inside the CourseOrderItem, CourseBundleOrderItem and
 * PsgOrderItem fragments, so one pair of values sizes all item images.
 */
data class PaymentOrderGlobalQuery(
  val orderNumber: String,
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<PaymentOrderGlobalQuery.Data> {
  
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  
    name = "data",
  
    type = com.prinelix.android.graphQL.type.Query.type
  
  )
  
  .selections(selections = PaymentOrderGlobalQuerySelections.accountField)
  
  .build()

  
  override fun name(): String = OPERATION_NAME
  
  /**
   * Each value is written right after its name, and the names must match the $-variables declared
   * in OPERATION_DOCUMENT. For example, orderNumber "A1" and dpr 2 are written as
   * "orderNumber":"A1" and "dpr":2. The enum goes through OptimizedImageSize_ResponseAdapter
   * instead of a scalar adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("orderNumber")
    StringAdapter.toJson(writer, customScalarAdapters, orderNumber)
    writer.name("courseSquareImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }
  
  override fun adapter(): ObjectAdapter<Data> =
      PaymentOrderGlobalQuery_ResponseAdapter.Data.obj(false)
  
  data class Data(
    val account: Account,
  ) : Query.Data
  
  data class Account(
    val paymentData: PaymentData,
  )
  
  /**
   * The document reaches order and details only through "... on Payment". This class keeps that
   * branch as a non-null onPayment next to the __typename of the returned object.
   */
  data class PaymentData(
    val __typename: String,
    val onPayment: OnPayment,
  )
  
  data class OnPayment(
    val order: Order,
    val details: Details?,
  )
  
  /**
   * The PaymentOrderGlobal fragment pulls in the Money, DiscountedMoney, order item, address and
   * Phone fragments, which are declared after the query inside OPERATION_DOCUMENT.
   */
  data class Order(
    val __typename: String,
    val paymentOrderGlobal: PaymentOrderGlobal,
  )
  
  /**
   * onCyraLioDetails can hold a value only when the details object matched CyraLioDetails.
   * Other detail types leave it null, and __typename still names them.
   */
  data class Details(
    val __typename: String,
    val onCyraLioDetails: OnCyraLioDetails?,
  )
  
  data class OnCyraLioDetails(
    val transactionId: String?,
    val paymentId: String,
  )
  
  companion object {
    const val OPERATION_ID: String =
        "675fd8a4918e7bb9d7865e5792b3a68b2dedb373ba8c9370d9f1c59795f05b2e"
    
    val OPERATION_DOCUMENT: String =
        "query PaymentOrderGlobal(\$orderNumber: String!, \$courseSquareImageWidth: OptimizedImageSize!, \$dpr: Int!) { account { paymentData(orderNumber: \$orderNumber) { __typename ... on Payment { order { __typename ...PaymentOrderGlobal } details { __typename ... on CyraLioDetails { transactionId paymentId } } } } } }  fragment Money on Money { currency value valueWithSubunits }  fragment DiscountedMoney on DiscountedMoney { discount { __typename ...Money } discountedAmount { __typename ...Money } originalAmount { __typename ...Money } }  fragment CourseOrderItem on CourseSubscriptionOrderItem { __typename id name expiresOn gradeName iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } price { __typename ...DiscountedMoney } expired }  fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem { __typename id name expiresOn gradeName largeImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } mediumImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } thumbnailImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } price { __typename ...DiscountedMoney } expired }  fragment PsgOrderItem on PsgPackOptionOrderItem { __typename id name gradeName term coverImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } type price { __typename ...DiscountedMoney } }  fragment Phone on Phone { country countryCode number }  fragment ApartmentAddress on ApartmentAddress { additionalDirection apartment area avenue block building buildingType floor latitude longitude street contactFullName contactPhone { __typename ...Phone } }  fragment HouseAddress on HouseAddress { street longitude latitude buildingType block avenue area additionalDirection house contactFullName contactPhone { __typename ...Phone } }  fragment PaymentOrderGlobal on Order { id completedAt couponCode gateway platform status total { __typename ...DiscountedMoney } items { __typename ...CourseOrderItem ...CourseBundleOrderItem ...PsgOrderItem } address { __typename ...ApartmentAddress ...HouseAddress } country { name } }"
    
    val OPERATION_NAME: String = "PaymentOrderGlobal"
  }
}
