/*
 * Checks that UserAddress.formatAddress joins only the non-null parts with ", ". In the house case
 * the null house part leaves no gap. In the apartment case the null floor is skipped between
 * building and apartment. With a null type, the four general text parts remain and nothing
 * type-specific is added.
 */
package com.prinelix.android.models.user

import org.junit.Assert.assertEquals
import org.junit.Test

/** The address line the raffle result and purchase screens show: missing parts are left out. */
class UserAddressTest {
    @Test
    fun missingPartsLeaveNoNullAndNoTrailingComma() {
        val house = UserAddress(null, null, "A", UserAddressType.HOUSE, "1", "S", null, house = null, additionalDirection = null)
        assertEquals("A, 1, S", house.formatAddress())
        val flat = UserAddress(null, null, "A", UserAddressType.APARTMENT, "1", "S", "Av", building = "B", floor = null, apartment = "5", additionalDirection = null)
        assertEquals("A, 1, S, Av, B, 5", flat.formatAddress())
        val untyped = UserAddress(null, null, "A", null, "1", "S", "Av", additionalDirection = null)
        assertEquals("A, 1, S, Av", untyped.formatAddress())
    }
}
