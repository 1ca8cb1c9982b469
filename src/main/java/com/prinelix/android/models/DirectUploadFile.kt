/*
 * Describes a directly uploaded file by its id, its storage value and nested metadata for name,
 * MIME type and size.
 */
package com.prinelix.android.models

data class DirectUploadFile(
    val id: String,
    val metadata: DirectUploadMetadata,
    val storage: String
) {
    data class DirectUploadMetadata(
        val filename: String,
        val mimeType: String,
        val size: Int,
    )
}
