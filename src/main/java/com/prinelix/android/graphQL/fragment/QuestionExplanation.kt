/*
 * Models a question's explanation read from GraphQL: the concrete __typename plus two optional
 * shapes, one with video details and one with a picture, each in its own nullable property. Nested
 * classes hold the video's stream manifest and the picture's image. Every class implements equals,
 * hashCode and toString field by field, so comparing whole explanations descends through the
 * nested objects.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class QuestionExplanation(
  val __typename: String,
  val onVideoExplanation: OnVideoExplanation?,
  val onPictureExplanation: OnPictureExplanation?,
) : Fragment.Data {
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is QuestionExplanation) return false
    if (__typename != other.__typename) return false
    if (onVideoExplanation != other.onVideoExplanation) return false
    if (onPictureExplanation != other.onPictureExplanation) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onVideoExplanation?.hashCode() ?: 0)
    result = 31 * result + (onPictureExplanation?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "QuestionExplanation(__typename=$__typename, onVideoExplanation=$onVideoExplanation, onPictureExplanation=$onPictureExplanation)"

  /**
   * Pairs a type name with a streamManifestInterface value and compares both; that value's own
   * equals decides whether two manifests match.
   */
  class StreamManifest(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is StreamManifest) return false
      if (__typename != other.__typename) return false
      if (streamManifestInterface != other.streamManifestInterface) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + streamManifestInterface.hashCode()
      return result
    }

    override fun toString(): String =
        "StreamManifest(__typename=$__typename, streamManifestInterface=$streamManifestInterface)"
  }

  class OnVideoExplanation(
    val id: String,
    val name: String,
    val streamManifest: StreamManifest,
    val duration: Int,
    val licenseStorageKey: String?,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoExplanation) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (streamManifest != other.streamManifest) return false
      if (duration != other.duration) return false
      if (licenseStorageKey != other.licenseStorageKey) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + streamManifest.hashCode()
      // The Int duration enters the hash as its own value. For example, a running result of 10 and
      // a duration of 5 give 31 * 10 + 5 = 315, and overflow simply wraps.
      result = 31 * result + duration
      result = 31 * result + (licenseStorageKey?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnVideoExplanation(id=$id, name=$name, streamManifest=$streamManifest, duration=$duration, licenseStorageKey=$licenseStorageKey)"
  }

  /**
   * Image compares on its src string alone, so two images with the same src are equal.
   */
  class Image(
    val src: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (src != other.src) return false
      return true
    }

    override fun hashCode(): Int {
      var result = src.hashCode()
      return result
    }

    override fun toString(): String = "Image(src=$src)"
  }

  class OnPictureExplanation(
    val image: Image,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is OnPictureExplanation) return false
      if (image != other.image) return false
      return true
    }

    override fun hashCode(): Int {
      var result = image.hashCode()
      return result
    }

    override fun toString(): String = "OnPictureExplanation(image=$image)"
  }
}
