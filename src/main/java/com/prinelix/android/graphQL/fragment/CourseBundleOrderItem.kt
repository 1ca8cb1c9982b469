/*
 * Holds one course bundle order item as immutable Apollo fragment data, with its expiry date,
 * grade name, three image sizes and a price that wraps the DiscountedMoney fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

/**
 * expired is kept as received and is not derived from expiresOn here, so the two values are read
 * separately.
 */
data class CourseBundleOrderItem(
  val __typename: String,
  val id: String,
  val name: String,
  val expiresOn: LocalDate,
  val gradeName: String,
  val largeImage: LargeImage,
  val mediumImage: MediumImage,
  val thumbnailImage: ThumbnailImage,
  val price: Price,
  val expired: Boolean
) : Fragment.Data {
  override fun toString(): String = "CourseBundleOrderItem(__typename=$__typename, id=$id, name=$name, expiresOn=$expiresOn, gradeName=$gradeName, largeImage=$largeImage, mediumImage=$mediumImage, thumbnailImage=$thumbnailImage, price=$price, expired=$expired)"

  data class LargeImage(
    val src: String
  ) {
    override fun toString(): String = "LargeImage(src=$src)"
  }

  /**
   * Carries only __typename and the DiscountedMoney fragment data; amounts are read through
   * discountedMoney.
   */
  data class Price(
    val __typename: String,
    val discountedMoney: DiscountedMoney
  ) {
    override fun toString(): String = "Price(__typename=$__typename, discountedMoney=$discountedMoney)"
  }

  data class MediumImage(
    val src: String
  ) {
    override fun toString(): String = "MediumImage(src=$src)"
  }

  data class ThumbnailImage(
    val src: String
  ) {
    override fun toString(): String = "ThumbnailImage(src=$src)"
  }
}
