/*
 * Models the result of EnterByOtp as a sealed pair of cases, so a when over EnterByOtpResult can
 * cover both without an else branch. Both cases carry an optional User and Verification, and the
 * failure case adds an optional ApiError. Each case defines equality, hashing and text form over
 * its own properties only.
 */
package com.prinelix.android.models.verification

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.user.User

sealed class EnterByOtpResult {
    /**
     * Every property defaults to null, so EnterByOtpSuccess() with no arguments is a valid result.
     */
    class EnterByOtpSuccess(val user: User? = null, val verification: Verification? = null) : EnterByOtpResult() {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is EnterByOtpSuccess) return false
            if(this.user != other.user) return false
            if(this.verification != other.verification) return false
            return true
        }
        /**
         * Kotlin's hashCode on a nullable receiver returns 0 for null. So a success with both
         * fields null hashes to 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = user.hashCode()
            result = 31 * result + verification.hashCode()
            return result
        }
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("EnterByOtpSuccess(")
            sb.append("user=" + user + ", ")
            sb.append("verification=" + verification + ")")
            return sb.toString()
        }
    }
    class EnterByOtpFailed(val user: User? = null, val verification: Verification? = null, val error: ApiError? = null) : EnterByOtpResult() {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            // A failure never equals an EnterByOtpSuccess, even one with the same user and
            // verification, because this type check rejects the other case.
            if(other !is EnterByOtpFailed) return false
            if(this.user != other.user) return false
            if(this.verification != other.verification) return false
            if(this.error != other.error) return false
            return true
        }
        /**
         * Uses the same folding as the success case, with error as a third term. An all-null
         * failure also hashes to 0 but still never equals an all-null success.
         */
        override fun hashCode(): Int {
            var result = user.hashCode()
            result = 31 * result + verification.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("EnterByOtpFailed(")
            sb.append("user=" + user + ", ")
            sb.append("verification=" + verification + ", ")
            sb.append("error=" + error + ")")
            return sb.toString()
        }
    }
}
