/*
 * User name, which may be null, with a required phone number.
 */
package com.prinelix.android.ui.screens.purchase.success.domain.dto

data class UserInfo(
	val userName: String?,
	val phone: String,
)
