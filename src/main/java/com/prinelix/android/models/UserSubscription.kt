/*
 * Describes a user's subscription state as a Parcelable value in which every field has a default.
 * An empty construction gives a non-expiring UNKNOWN__ subscription dated the construction day.
 */
package com.prinelix.android.models

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
class UserSubscription(
    val expires: Boolean = false,
    val expiresOn: LocalDate = LocalDate.now(),
    val status: SubscriptionStatus = SubscriptionStatus.UNKNOWN__,
    val timeRemaining: String = "",
    val isBundleSubscription: Boolean? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSubscription) return false

        if (expires != other.expires) return false
        if (expiresOn != other.expiresOn) return false
        if (status != other.status) return false
        if (timeRemaining != other.timeRemaining) return false
        if (isBundleSubscription != other.isBundleSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expires.hashCode()
        result = 31 * result + expiresOn.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timeRemaining.hashCode()
        // A null isBundleSubscription hashes as 0, which keeps it distinct from false (1237) and
        // true (1231).
        result = 31 * result + (isBundleSubscription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserSubscription(expires=$expires, expiresOn=$expiresOn, status=$status, timeRemaining=$timeRemaining, isBundleSubscription=$isBundleSubscription)"
    }
}
