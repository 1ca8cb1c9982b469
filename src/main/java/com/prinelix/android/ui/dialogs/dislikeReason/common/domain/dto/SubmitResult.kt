/*
 * Wraps the optional ApiError from a submit, serializable as java.io.Serializable.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto

import com.prinelix.android.arch.domain.dto.ApiError
import java.io.Serializable

data class SubmitResult(
        val error: ApiError?
) : Serializable
