/*
 * Stores a phone as an optional country code and number, both text, as a Parcelable value compared
 * by both fields.
 */
package com.prinelix.android.models.verification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class VerificationPhone(val countryCode: String?, val number: String?) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is VerificationPhone) return false
        if(this.countryCode != other.countryCode) return false
        if(this.number != other.number) return false
        return true
    }

    /**
     * hashCode on a null String? returns 0 here. So a phone with both parts null hashes to 31 * 0
     * + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("VerificationPhone(")
        sb.append("countryCode=" + countryCode + ", ")
        sb.append("number=" + number + ")")
        return sb.toString()
    }
}
