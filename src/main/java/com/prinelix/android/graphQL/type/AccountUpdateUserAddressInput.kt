/*
 * Wraps an AddressInput as mutation input. Equality, the hash and the text form all defer to that
 * nested object's own equals, hashCode and toString.
 */
package com.prinelix.android.graphQL.type

class AccountUpdateUserAddressInput(
    val address: AddressInput
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountUpdateUserAddressInput) return false

      if (address != other.address) return false

      return true
    }

    override fun hashCode(): Int {
      return address.hashCode()
    }

    override fun toString(): String = "AccountUpdateUserAddressInput(address=$address)"
}
