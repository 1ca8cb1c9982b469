/*
 * Describes the Address union. It is built after ApartmentAddress and HouseAddress have run their
 * static initialization, which happens when their type fields are read.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class Address {
    companion object {
        @JvmField
        val type: UnionType = UnionType("Address")
    }
}
