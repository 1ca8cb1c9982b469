/*
 * Converts the two GraphQL address fragments into the shared UserAddress model. Common fields are
 * copied directly, and the nested phone is rebuilt as a Phone. Each converter nulls the fields
 * that belong to the other shape, so apartment fields stay null for houses and house stays null
 * for apartments.
 */
package com.prinelix.android.models.user

import com.prinelix.android.graphQL.fragment.ApartmentAddress
import com.prinelix.android.graphQL.fragment.HouseAddress
import com.prinelix.android.graphQL.type.AddressBuilding
import com.prinelix.android.models.Phone

/**
 * The type follows the fragment's buildingType, not which converter runs, and any value other than
 * HOUSE or APARTMENT becomes null. A missing contact phone, or a missing inner phone, gives a null
 * contactPhone.
 */
fun ApartmentAddress.toUserAddress(): UserAddress =
    UserAddress(
        contactFullName = contactFullName,
        contactPhone = contactPhone?.phone?.let { Phone(country = it.country, countryCode = it.countryCode, number = it.number) },
        area = area,
        type = when (buildingType) {
            AddressBuilding.HOUSE -> UserAddressType.HOUSE
            AddressBuilding.APARTMENT -> UserAddressType.APARTMENT
            else -> null
        },
        block = block,
        street = street,
        avenue = avenue,
        building = building,
        floor = floor,
        apartment = apartment,
        house = null,
        additionalDirection = additionalDirection
    )

/**
 * Mirrors the apartment converter but keeps only house from the house-specific fields.
 */
fun HouseAddress.toUserAddress(): UserAddress =
    UserAddress(
        contactFullName = contactFullName,
        contactPhone = contactPhone?.phone?.let { Phone(country = it.country, countryCode = it.countryCode, number = it.number) },
        area = area,
        type = when (buildingType) {
            AddressBuilding.HOUSE -> UserAddressType.HOUSE
            AddressBuilding.APARTMENT -> UserAddressType.APARTMENT
            else -> null
        },
        block = block,
        street = street,
        avenue = avenue,
        building = null,
        floor = null,
        apartment = null,
        house = house,
        additionalDirection = additionalDirection
    )
