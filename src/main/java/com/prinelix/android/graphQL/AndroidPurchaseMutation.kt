/*
 * Describes the AndroidPurchase GraphQL mutation for Apollo. It takes one
 * ShopPurchaseAndroidV2Input variable, which serializeVariables writes under the name input. The
 * adapter from adapter() builds Data, then Shop, then Purchase, then the nullable AndroidV2
 * result. The only branch the document selects is ShopPurchaseAndroidV2Success, and it asks for
 * nothing beyond __typename. The response therefore tells the caller which result type came back
 * and carries no further purchase details. Every type compares by value.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AndroidPurchaseMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AndroidPurchaseMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.ShopPurchaseAndroidV2Input
import com.prinelix.android.graphQL.type.adapter.ShopPurchaseAndroidV2Input_InputAdapter

public class AndroidPurchaseMutation(
  public val input: ShopPurchaseAndroidV2Input,
) : Mutation<AndroidPurchaseMutation.Data> {
  /**
   * Writes the single variable under "input", the name the document declares as non-null; any
   * other name would leave it unbound.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    ShopPurchaseAndroidV2Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  /**
   * Parses the data object into Data without buffering, as obj(false) requests.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      AndroidPurchaseMutation_ResponseAdapter.Data.obj(false)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = AndroidPurchaseMutationSelections.shopSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Equality and hashing depend only on input, so two mutations with equal inputs are
   * interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidPurchaseMutation) return false
    if (input != other.input) return false
    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "AndroidPurchaseMutation(input=$input)"

  public data class Data(
    public val shop: Shop,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (shop != other.shop) return false
      return true
    }

    public override fun hashCode(): Int = shop.hashCode()

    public override fun toString(): String = "Data(shop=$shop)"
  }

  public data class Shop(
    public val purchase: Purchase,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Shop) return false
      if (purchase != other.purchase) return false
      return true
    }

    public override fun hashCode(): Int = purchase.hashCode()

    public override fun toString(): String = "Shop(purchase=$purchase)"
  }

  /**
   * androidV2 is nullable, so a parsed purchase may carry no result at all.
   */
  public data class Purchase(
    public val androidV2: AndroidV2?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Purchase) return false
      if (androidV2 != other.androidV2) return false
      return true
    }

    public override fun hashCode(): Int = androidV2?.hashCode() ?: 0

    public override fun toString(): String = "Purchase(androidV2=$androidV2)"
  }

  /**
   * __typename holds the concrete result type. onShopPurchaseAndroidV2Success mirrors the inline
   * fragment and is nullable, since that selection applies only when the result has that type.
   */
  public data class AndroidV2(
    public val __typename: String,
    public val onShopPurchaseAndroidV2Success: OnShopPurchaseAndroidV2Success?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AndroidV2) return false
      if (__typename != other.__typename) return false
      if (onShopPurchaseAndroidV2Success != other.onShopPurchaseAndroidV2Success) return false
      return true
    }

    /**
     * Hashes the nested success through its __typename rather than its own hashCode. This still
     * agrees with equals, because equal nested values share the same __typename. When it is null,
     * the result is 31 times the outer __typename hash.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onShopPurchaseAndroidV2Success?.__typename?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "AndroidV2(__typename=$__typename, onShopPurchaseAndroidV2Success=$onShopPurchaseAndroidV2Success)"
  }

  /**
   * Success branch carrying only __typename, the one field the document selects on it.
   */
  public data class OnShopPurchaseAndroidV2Success(
    public val __typename: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnShopPurchaseAndroidV2Success) return false
      if (__typename != other.__typename) return false
      return true
    }

    public override fun hashCode(): Int = __typename.hashCode()

    public override fun toString(): String =
        "OnShopPurchaseAndroidV2Success(__typename=$__typename)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "a587734d54468babbecade9ff016a3043c67a8f5b942d3187db3e7f1e410efbf"

    public const val OPERATION_NAME: String = "AndroidPurchase"

    /**
     * Text sent to the server; ${'$'} produces the literal dollar sign of the input variable.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation AndroidPurchase(${'$'}input: ShopPurchaseAndroidV2Input!) { shop { purchase { androidV2(input: ${'$'}input) { __typename ... on ShopPurchaseAndroidV2Success { __typename } } } } }"
  }
}
