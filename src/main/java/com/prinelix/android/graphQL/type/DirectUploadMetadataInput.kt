package com.prinelix.android.graphQL.type

/**
 * Input containing details about direct uploaded file
 */
data class DirectUploadMetadataInput(
  /**
   * uploaded file name
   */
  val filename: String,
  /**
   * mime type of the uploaded file
   */
  val mimeType: String,
  /**
   * size of the uploaded file
   */
  val size: Int
)
