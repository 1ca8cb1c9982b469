/*
 * Parcelable subscription option without its course, carrying the expiry date, interval count,
 * price, optional Google Play data and whether it prolongs access, so it can travel in a Bundle.
 */
package com.prinelix.android.models.course

import android.os.Parcelable
import com.prinelix.android.models.GooglePlayInformation
import com.prinelix.android.models.Money
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseIntervalSubscriptionOptionWithoutCourse(
    val id: String,
    val name: String,
    val expiresOn: LocalDate,
    val interval: Int,
    val price: Money,
    val googlePlayInformation: GooglePlayInformation?,
    val prolongsAccess: Boolean
) : Parcelable
