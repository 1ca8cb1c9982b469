/*
 * Turns a prepared S3 image into the GraphQL upload input in two steps: the image and the caller's
 * file details first become a DirectUploadFile, which then maps field by field into the input
 * types.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.type.DirectUploadFileInput
import com.prinelix.android.graphQL.type.DirectUploadMetadataInput

/**
 * The image's fileName becomes the id and its folder becomes the storage value, while filename,
 * MIME type and size come from the caller rather than the image.
 */
fun PreparedS3Image.toDirectUploadFile(
    filename: String,
    mimeType: String,
    size: Int
): DirectUploadFile {
    return DirectUploadFile(
        id = this.getFileName(),
        metadata = DirectUploadFile.DirectUploadMetadata(
            filename = filename,
            mimeType = mimeType,
            size = size
        ),
        storage = this.getFolder()
    )
}

/**
 * Copies every field unchanged, so the metadata values reach the input exactly as they were
 * stored.
 */
fun DirectUploadFile.toDirectUploadFileInput() = DirectUploadFileInput(
    id = this.id,
    metadata = DirectUploadMetadataInput(
        filename = this.metadata.filename,
        mimeType = this.metadata.mimeType,
        size = this.metadata.size
    ),
    storage = this.storage
)
