/*
 * Holds one verification step as a Parcelable value: its delay, kind, token, optional phone, login
 * type and status. Equality, hashing and text form cover all six properties.
 */
package com.prinelix.android.models.verification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Verification(val delay: Int, val kind: VerificationKind, val token: String, val phone: VerificationPhone?, val loginType: VerificationLoginType, var status: VerificationStatus?) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Verification) return false
        if(this.delay != other.delay) return false
        // Enum constants are singletons, so identity checks here and on loginType and status give
        // the same answer as ==, including when both statuses are null.
        if(this.kind !== other.kind) return false
        if(this.token != other.token) return false
        if(this.phone != other.phone) return false
        if(this.loginType !== other.loginType) return false
        if(this.status !== other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = delay
        result = 31 * result + kind.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + loginType.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Verification(")
        sb.append("delay=" + delay + ", ")
        sb.append("kind=" + kind + ", ")
        sb.append("token=" + token + ", ")
        sb.append("phone=" + phone + ", ")
        sb.append("loginType=" + loginType + ", ")
        sb.append("status=" + status + ")")
        return sb.toString()
    }
}
