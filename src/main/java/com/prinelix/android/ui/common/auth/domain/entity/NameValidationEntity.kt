/*
 * Checks a name and returns a localized error text, or null when it passes; only letters and
 * spaces are accepted.
 */
package com.prinelix.android.ui.common.auth.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils

object NameValidationEntity {

    fun validateName(name: String, resourceUtils: ResourceUtils): String? {
        val regex = Regex("^[\\p{L} ]+$")
        return when {
            // Checked first so blank input gets the empty message, not the format one.
            name.isBlank() -> resourceUtils.getStringById(R.string.validator_name_empty)
            !regex.matches(name) -> resourceUtils.getStringById(R.string.validator_name_wrong_format)
            else -> null
        }
    }
}
