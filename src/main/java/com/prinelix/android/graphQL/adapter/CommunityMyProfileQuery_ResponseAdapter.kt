/*
 * Converts the JSON response of the community profile query into nested model objects and back.
 * Data reads the community field and hands it to Community, then MyProfile, then QrCode, and
 * QrCode hands its image field to Image, so parsing goes down one adapter per nesting level. Each
 * nested adapter is wrapped with obj(), which opens and closes the JSON object around the field
 * reading. Every field is required: a missing field raises through missingField rather than
 * producing null.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CommunityMyProfileQuery

object CommunityMyProfileQuery_ResponseAdapter {
  object QrCode : Adapter<CommunityMyProfileQuery.QrCode> {
    /**
     * Index order in this list matters, because selectName returns the position of the matched
     * name: 0 means image and 1 means linkUrl in the when below.
     */
    val RESPONSE_FIELDS: List<String> = listOf("image", "linkUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMyProfileQuery.QrCode {
      var _image: CommunityMyProfileQuery.Image? = null
      var _linkUrl: String? = null
      // The loop reads names until selectName returns -1, which happens when no listed name
      // remains in the current object; a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _image = Image.obj().fromJson(reader, customScalarAdapters)
          1 -> _linkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so after these checks both locals count as non-null and can be passed
      // to the non-null constructor parameters.
      if (_image == null) {
        missingField(reader, "image")
      }
      if (_linkUrl == null) {
        missingField(reader, "linkUrl")
      }
      return CommunityMyProfileQuery.QrCode(
        image = _image,
        linkUrl = _linkUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityMyProfileQuery.QrCode,
    ) {
      // Fields are written in the same order as RESPONSE_FIELDS, although the reader matches them
      // by name rather than by position.
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)

      writer.name("linkUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
    }
  }

  object Image : Adapter<CommunityMyProfileQuery.Image> {
    val RESPONSE_FIELDS: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMyProfileQuery.Image {
      var _src: String? = null
      while (true) {
        // Image has a single field, so any selectName result other than 0 ends the read.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image object without src fails here instead of yielding an Image with no source.
      if (_src == null) {
        missingField(reader, "src")
      }
      return CommunityMyProfileQuery.Image(
        src = _src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityMyProfileQuery.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object MyProfile : Adapter<CommunityMyProfileQuery.MyProfile> {
    val RESPONSE_FIELDS: List<String> = listOf("qrCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMyProfileQuery.MyProfile {
      var _qrCode: CommunityMyProfileQuery.QrCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // QrCode.obj() reads the whole nested object, including its image, before control
          // returns to this loop.
          0 -> _qrCode = QrCode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_qrCode == null) {
        missingField(reader, "qrCode")
      }
      return CommunityMyProfileQuery.MyProfile(
        qrCode = _qrCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityMyProfileQuery.MyProfile,
    ) {
      writer.name("qrCode")
      QrCode.obj().toJson(writer, customScalarAdapters, value.qrCode)
    }
  }

  object Community : Adapter<CommunityMyProfileQuery.Community> {
    val RESPONSE_FIELDS: List<String> = listOf("myProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMyProfileQuery.Community {
      var _myProfile: CommunityMyProfileQuery.MyProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _myProfile = MyProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same required-field rule applies one level up: a response with no myProfile key stops
      // parsing of the whole community.
      if (_myProfile == null) {
        missingField(reader, "myProfile")
      }
      return CommunityMyProfileQuery.Community(
        myProfile = _myProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityMyProfileQuery.Community,
    ) {
      writer.name("myProfile")
      MyProfile.obj().toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  object Data : Adapter<CommunityMyProfileQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf("community")

    /**
     * This is the start of the chain: the top-level data object is read here, and each level
     * passes its field inward until Image is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMyProfileQuery.Data {
      var _community: CommunityMyProfileQuery.Community? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_community == null) {
        missingField(reader, "community")
      }
      return CommunityMyProfileQuery.Data(
        community = _community
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityMyProfileQuery.Data,
    ) {
      writer.name("community")
      // Writing mirrors reading, going down through Community, MyProfile, QrCode and Image to
      // write the full nested structure.
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }
}
