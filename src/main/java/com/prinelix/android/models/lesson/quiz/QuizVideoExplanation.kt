/*
 * Holds one quiz video explanation as a Parcelable value, so it can be put into an Android Bundle
 * or Intent. Equality, hashing and the string form are written out by hand over all five
 * constructor fields.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import com.prinelix.android.models.StreamManifest
import kotlinx.parcelize.Parcelize

@Parcelize
class QuizVideoExplanation(val id: String,
                           val name: String,
                           val streamManifest: StreamManifest?,
                           val duration: Int,
                           val licenseStorageKey: String?) : Parcelable {

    /**
     * Equal only when all five fields match. The nullable manifest and key are compared with ==,
     * so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizVideoExplanation) return false
        val that = other
        if (id != that.id) return false
        if (name != that.name) return false
        if (streamManifest != that.streamManifest) return false
        return if (duration != that.duration) {
            false
        } else licenseStorageKey == that.licenseStorageKey
    }

    /**
     * Folds the fields in the same order as equals, using the 31 multiplier. A null manifest or
     * key adds 0, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (streamManifest?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + (licenseStorageKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuizVideoExplanation(id=$id, name=$name, streamManifestUrl=$streamManifest, duration=$duration, licenseStorageKey=$licenseStorageKey)"
    }
}
