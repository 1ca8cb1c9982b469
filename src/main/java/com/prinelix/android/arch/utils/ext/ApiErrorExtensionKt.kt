/*
 * Maps API errors to text for the user, trying the server's message first, then a localized string
 * for the error type, then the raw message.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ResourceUtils

fun ApiError.markHiddenIfNotFound() {
	if (type == ApiErrorType.NOT_FOUND) {
		// Hidden resources still map to the not-found string in getErrorResId, so the text shown
		// stays the same.
		type = ApiErrorType.HIDDEN_RESOURCE
	}
}

fun ApiError.getErrorMessage(resourceUtils: ResourceUtils): String {
	return if (message.isNullOrEmpty()) {
		// A null or zero id falls through; for example, NETWORK_ERROR with an empty message
		// yields the network_error string.
		getErrorResId()?.takeIf { it != 0 }?.let {
			resourceUtils.getStringById(it)
		} ?: ""
	} else {
		message ?: ""
	}
}

fun ApiError.getErrorResId(): Int? {
	return when (type) {
		ApiErrorType.RECAPTCHA_ERROR -> R.string.recaptcha_error
		ApiErrorType.NETWORK_ERROR -> R.string.network_error
		ApiErrorType.NOT_FOUND, ApiErrorType.HIDDEN_RESOURCE -> R.string.not_found_error
		ApiErrorType.SESSIONS_LIMIT_EXCEEDED -> R.string.devices_limit_exceed
		ApiErrorType.SERVER_CONNECTION_ERROR -> R.string.server_connection_error
		else -> null
	}
}
