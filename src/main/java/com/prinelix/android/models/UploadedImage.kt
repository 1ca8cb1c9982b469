/*
 * Models an uploaded image reference that Gson fills from the JSON keys id and name, exposing both
 * through getters and comparing by value.
 */
package com.prinelix.android.models

import com.google.gson.annotations.SerializedName

class UploadedImage {
    /**
     * No constructor or setter assigns these fields, so an instance made in code keeps both null.
     */
    @SerializedName("id")
    private val id: String? = null

    @SerializedName("name")
    private val name: String? = null

    fun getId(): String? = id

    fun getName(): String? = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadedImage) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadedImage(id=$id, name=$name)"
    }
}
