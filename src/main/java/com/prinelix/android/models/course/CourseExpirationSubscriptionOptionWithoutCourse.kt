/*
 * Describes a subscription option that ends on a fixed expiresOn date, with a price and optional
 * Google Play information. It is Parcelable so it can be passed between components.
 */
package com.prinelix.android.models.course

import android.os.Parcelable

import com.prinelix.android.models.GooglePlayInformation
import com.prinelix.android.models.Money

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseExpirationSubscriptionOptionWithoutCourse(
    val id: String,
    val name: String,
    val expiresOn: LocalDate,
    val price: Money,
    val googlePlayInformation: GooglePlayInformation?,
    val prolongsAccess: Boolean
) : Parcelable
