/*
 * Holds the form fields for an S3 POST upload of an image, read by Gson under the exact AWS field
 * names given in each SerializedName.
 */
package com.prinelix.android.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null.
 */
data class PreparedS3ImageFields(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("policy")
    val policy: String? = null,

    @SerializedName("x-amz-credential")
    val xAmzCredential: String? = null,

    @SerializedName("x-amz-date")
    val xAmzDate: String? = null,

    @SerializedName("x-amz-algorithm")
    val xAmzAlgorithm: String? = null,

    @SerializedName("x-amz-security-token")
    val xAmzSecurityToken: String? = null,

    @SerializedName("x-amz-signature")
    val xAmzSignature: String? = null,

    @SerializedName("Content-Disposition")
    val contentDisposition: String? = null,

    @SerializedName("Content-Type")
    val contentType: String? = null
)
