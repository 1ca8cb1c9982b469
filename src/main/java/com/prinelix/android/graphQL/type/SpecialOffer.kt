/*
 * Declares SpecialOffer with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

class SpecialOffer {
    companion object {
        val placeholder: Int = 0
    }
}
