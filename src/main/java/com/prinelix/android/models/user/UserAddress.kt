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
     * Null parts are skipped, and the type picks what follows the avenue. For example, HOUSE
     * with area A, block 1, street S, avenue null and house 7 gives "A, 1, S, 7".
     */
    fun formatAddress(): String = buildList<String?> {
        addAll(listOf(area, block, street, avenue))
        when (type) {
            UserAddressType.HOUSE -> add(house)
            UserAddressType.APARTMENT -> addAll(listOf(building, floor, apartment))
            else -> Unit
        }
    }.filterNotNull().joinToString(", ")
}
