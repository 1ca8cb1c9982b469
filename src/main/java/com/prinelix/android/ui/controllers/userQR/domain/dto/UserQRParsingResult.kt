/*
 * Outcome of handling a scanned QR code: handled, or the scanner's own code.
 */
package com.prinelix.android.ui.controllers.userQR.domain.dto

enum class UserQRParsingResult {
    SUCCESS,
    OWN_PROFILE,
}
