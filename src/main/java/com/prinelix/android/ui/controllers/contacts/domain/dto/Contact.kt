/*
 * Holds one address-book contact's id and all its phone numbers.
 */
package com.prinelix.android.ui.controllers.contacts.domain.dto

data class Contact(
    val id: String,
    val phoneNumbers: List<String>
)
