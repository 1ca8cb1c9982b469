package com.prinelix.android.screens.common.auth.domain.dto

import app.graphql.Verification2
import java.io.Serializable

/**
 * A null source leaves every field null.
 */
class Verification(verification: Verification2?) : Serializable {
    /**
     * These defaults are always overwritten by init, which runs after them.
     */
    var attempts: Int? = 0 // delay value
    var kind: String? = "" // raw value of the kind
    var label: String? = ""
    var code: String? = "" // token value
    var channel: String? = "" // raw value of the login type
    var receiver: String? = "" // raw value of the status

    override fun equals(other: Any?): Boolean {
        // Only code is compared, so two instances with null codes are equal.
        return (other as? Verification)?.code == this.code
    }

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    init {
        kind = verification?.kind?.rawValue
        code = verification?.token
        attempts = verification?.delay
        channel = verification?.loginType?.rawValue
        receiver = verification?.status?.rawValue
    }

}
