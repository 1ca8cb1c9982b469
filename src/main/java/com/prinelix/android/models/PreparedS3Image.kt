/*
 * Wraps an S3 upload target parsed by Gson: the URL plus form fields, whose key is split into a
 * folder and a file name.
 */
package com.prinelix.android.models

import com.google.gson.annotations.SerializedName

data class PreparedS3Image(
    @SerializedName("url")
    private val url: String,
    @SerializedName("fields")
    private val fields: PreparedS3ImageFields,
) {
    /**
     * For the key "avatars/pic.png", the folder is "avatars" and the file name is "pic.png"; a
     * null key gives empty strings.
     */
    fun getFolder(): String = fields.key?.split("/")?.firstOrNull() ?: ""

    fun getFileName(): String = fields.key?.split("/")?.getOrNull(1) ?: ""

    fun getFields(): PreparedS3ImageFields = fields

    fun getUrl(): String = url
}
