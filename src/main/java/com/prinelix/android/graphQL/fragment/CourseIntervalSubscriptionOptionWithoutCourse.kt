/*
 * Holds the parsed fields of a course interval subscription option, without its course, as
 * Fragment.Data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

public data class CourseIntervalSubscriptionOptionWithoutCourse(
  public val id: String,
  public val name: String,
  public val expiresOn: LocalDate,
  public val interval: Int,
  public val price: Price,
  public val googlePlayInformation: GooglePlayInformation?,
  public val prolongsAccess: Boolean,
) : Fragment.Data {
  /**
   * __typename sits beside the embedded Money fragment data, not inside it.
   */
  public data class Price(
    public val __typename: String,
    public val money: Money,
  )

  public data class GooglePlayInformation(
    public val __typename: String,
    public val googlePlayInformation: com.prinelix.android.graphQL.fragment.GooglePlayInformation,
  )
}
