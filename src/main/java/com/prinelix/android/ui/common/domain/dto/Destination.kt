/*
 * Target that is either a Compose route or an XML destination id; DEFAULT is an XML target with id
 * 0.
 */
package com.prinelix.android.ui.common.domain.dto

sealed interface Destination {

    // Only a Compose destination can be converted; any other one fails the cast.
    fun asCompose(): Compose = this as Compose

    data class Compose(val route: String) : Destination {
        override fun asCompose() = this
    }

    data class Xml(@androidx.annotation.IdRes val destId: Int) : Destination

    companion object {
        val DEFAULT = Xml(0)

    }
}
