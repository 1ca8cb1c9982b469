/*
 * Holds offline-material preview data as an Apollo fragment result. Equality and hashing compare
 * all fields by value, and the nested ThumbnailImage and Progress types do the same.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class ContentPreviewDrabeRex(
  val id: String,
  val name: String,
  val thumbnailImage: ThumbnailImage,
  val progress: Progress?,
  val pages: Int,
) : Fragment.Data {
  override fun toString(): String = "ContentPreviewDrabeRex(id=$id, name=$name, thumbnailImage=$thumbnailImage, progress=$progress, pages=$pages)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentPreviewDrabeRex) return false
    return id == other.id &&
        name == other.name &&
        thumbnailImage == other.thumbnailImage &&
        progress == other.progress &&
        pages == other.pages
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + thumbnailImage.hashCode()
    // A null progress adds 0, so two objects that both have null progress and equal other fields
    // hash alike. Each step multiplies the running result by 31 before adding the next field.
    result = 31 * result + (progress?.hashCode() ?: 0)
    result = 31 * result + pages.hashCode()
    return result
  }

  class ThumbnailImage(
    val src: String,
  ) {
    override fun toString(): String = "ThumbnailImage(src=$src)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThumbnailImage) return false
      return src == other.src
    }

    override fun hashCode(): Int = src.hashCode()
  }

  /**
   * Pairs the DrabeRexProgress fragment with the concrete __typename. Both values take part
   * in equality and hashing.
   */
  class Progress(
    val __typename: String,
    val drabeRexProgress: DrabeRexProgress,
  ) {
    override fun toString(): String = "Progress(__typename=$__typename, drabeRexProgress=$drabeRexProgress)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Progress) return false
      return __typename == other.__typename &&
          drabeRexProgress == other.drabeRexProgress
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + drabeRexProgress.hashCode()
      return result
    }
  }
}
