/*
 * Stores a delivery address in which every part is optional, and renders it as one comma-separated
 * line whose ending depends on the address type.
 */
package com.prinelix.android.models.user

import com.prinelix.android.models.Phone

data class UserAddress(
    val contactFullName: String?,
    val contactPhone: Phone?,
    val area: String?,
    val type: UserAddressType?,
    val block: String?,
    val street: String?,
    val avenue: String?,
    val building: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val house: String? = null,
    val additionalDirection: String?
) {

    /**
     * Only avenue is skipped when null, and the type picks what follows it. For example, HOUSE
     * with area A, block 1, street S, avenue null and house 7 gives "A, 1, S, 7".
     */
    fun formatAddress(): String = buildString {
        append("$area, $block, $street, ")
        avenue?.let { append("$it, ") }
        when (type) {
            UserAddressType.HOUSE -> append(house)
            UserAddressType.APARTMENT -> append("$building, $floor, $apartment")
            else -> Unit
        }
    }
}
