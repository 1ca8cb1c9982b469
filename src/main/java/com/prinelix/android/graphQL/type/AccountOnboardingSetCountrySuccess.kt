/*
 * Exposes a static int type field that a payload union reads to force this class's initialization.
 */
package com.prinelix.android.graphQL.type

class AccountOnboardingSetCountrySuccess {
    companion object {
        @JvmField
        val type = 0
    }
}
