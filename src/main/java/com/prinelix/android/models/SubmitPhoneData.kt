/*
 * Wraps one Verification, and its empty companion lets extension functions attach to it.
 */
package com.prinelix.android.models

import com.prinelix.android.models.verification.Verification

data class SubmitPhoneData(
    val verification: Verification
) {
    companion object
}
