/*
 * Lists four states for the rate-us prompt, with UNKNOWN as the fallback.
 */
package com.prinelix.android.models

enum class RateUsStatus {
    SHOW,
    NOT_SHOW,
    PASSED,
    UNKNOWN
}
