/*
 * Lists the two address shapes and maps each one back to its GraphQL AddressBuilding value.
 */
package com.prinelix.android.models.user

import com.prinelix.android.graphQL.type.AddressBuilding

enum class UserAddressType {
    APARTMENT, HOUSE;

    fun toAddressBuilding() = when (this) {
        HOUSE -> AddressBuilding.HOUSE
        APARTMENT -> AddressBuilding.APARTMENT
    }
}
