/*
 * Wraps a single androidUserHash string with value equality, so two instances match exactly when
 * their strings match.
 */
package com.prinelix.android.models.user

class UserIntercom(val androidUserHash: String) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UserIntercom) return false
        if(this.androidUserHash != other.androidUserHash) return false
        return true
    }

    override fun hashCode(): Int {
        var result = androidUserHash.hashCode()
        return result
    }

    /**
     * The text form includes the full androidUserHash value.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UserIntercom(")
        sb.append("androidUserHash=" + androidUserHash + ")")
        return sb.toString()
    }
}
