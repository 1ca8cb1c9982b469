/*
 * Exposes one static int field, type, to Java through @JvmField.
 */
package com.prinelix.android.graphQL.type

class AccountGraduationSubmitSuccess {
    companion object {
        @JvmField
        val type = 0
    }
}
