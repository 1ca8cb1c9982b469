/*
 * Holds the parsed fields of one course order item fragment as Fragment.Data; the images may be
 * null, and the other fields are required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

public data class CourseOrderItem(
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val expiresOn: LocalDate,
  public val gradeName: String,
  public val iconImage: IconImage?,
  public val backgroundImage: BackgroundImage?,
  public val price: Price,
  public val expired: Boolean,
) : Fragment.Data {
  public data class IconImage(
    public val src: String,
  )

  public data class BackgroundImage(
    public val src: String,
  )

  /**
   * Wraps the DiscountedMoney fragment data together with its own __typename.
   */
  public data class Price(
    public val __typename: String,
    public val discountedMoney: DiscountedMoney,
  )
}
