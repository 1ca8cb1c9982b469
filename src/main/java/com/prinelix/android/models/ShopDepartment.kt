/*
 * Parcelable department record in which two instances sharing an id compare equal even when their
 * names or specialization differ, so a set keeps only one of them.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopDepartment(
    val id: String,
    val name: String,
    val englishName: String,
    val isSpecialization: Boolean,
) : Parcelable {
    // Departments are identified by their id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopDepartment) return false
        return id == other.id
    }

    /**
     * Hashes the id only, to stay consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
