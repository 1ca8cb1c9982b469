package com.prinelix.android.graphQL.type

/**
 * Input containing direct uploaded filed data
 */
data class DirectUploadFileInput(
  /**
   * Id of the uploaded file
   */
  val id: String,
  /**
   * metadata of the uploaded file
   */
  val metadata: DirectUploadMetadataInput,
  val storage: String
)
