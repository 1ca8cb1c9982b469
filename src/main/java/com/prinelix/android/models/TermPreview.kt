/*
 * Carries a term's id with its English and display names as a Parcelable value that is equal only
 * when all three strings match.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TermPreview(
    val id: String,
    val englishName: String,
    val name: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermPreview) return false

        if (id != other.id) return false
        if (englishName != other.englishName) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Hashes id, englishName and name in that order, multiplying by 31 at each step, which covers
     * the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + englishName.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "TermPreview(id=$id, englishName=$englishName, name=$name)"
    }
}
