/*
 * Pairs a new and an old GraduationGrade as a Parcelable value, with equality, hashing and text
 * form over both.
 */
package com.prinelix.android.models.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UserGraduation(val newGrade: GraduationGrade, val oldGrade: GraduationGrade) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UserGraduation) return false
        if(this.newGrade != other.newGrade) return false
        if(this.oldGrade != other.oldGrade) return false
        return true
    }

    override fun hashCode(): Int {
        var result = newGrade.hashCode()
        result = 31 * result + oldGrade.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UserGraduation(")
        sb.append("newGrade=" + newGrade + ", ")
        sb.append("oldGrade=" + oldGrade + ")")
        return sb.toString()
    }
}
