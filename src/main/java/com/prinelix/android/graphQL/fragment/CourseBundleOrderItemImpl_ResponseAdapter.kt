/*
 * Converts between JSON and the CourseBundleOrderItem fragment model, in both directions. The
 * outer adapter reads or writes the item's fields in a fixed order. It hands each nested object to
 * its own adapter: LargeImage, MediumImage and ThumbnailImage hold a single src string, and Price
 * embeds the DiscountedMoney fragment. Fields a response leaves out are caught only after the
 * whole object has been read, and each one then stops parsing with an error naming that field. On
 * the way out, values are written back under the same names and in the order of RESPONSE_NAMES.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

// fragment CourseBundleOrderItem {
//  __typename
//  id
//  name
//  expiresOn
//  gradeName
//  largeImage {
//    src
//  }
//  mediumImage {
//    src
//  }
//  thumbnailImage {
//    src
//  }
//  price {
//    __typename
//    ... DiscountedMoney
//  }
//  expired
// }
object CourseBundleOrderItemImpl_ResponseAdapter {

    // fragment CourseBundleOrderItem {
    //  __typename
    //  id
    //  name
    //  expiresOn
    //  gradeName
    //  largeImage {
    //    src
    //  }
    //  mediumImage {
    //    src
    //  }
    //  thumbnailImage {
    //    src
    //  }
    //  price {
    //    __typename
    //    ... DiscountedMoney
    //  }
    //  expired
    // }
    object CourseBundleOrderItem : Adapter<com.prinelix.android.graphQL.fragment.CourseBundleOrderItem> {
        /**
         * The position of each name is the number returned by selectName and matched by the when
         * branches below, so reordering this list without renumbering those branches would put
         * values in the wrong fields; for example, "expiresOn" at position 3 goes to
         * localDateAdapter.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "name", "expiresOn", "gradeName", "largeImage", "mediumImage", "thumbnailImage", "price", "expired")
        /**
         * Every field starts as null, so after the loop null means the key never arrived, and the
         * constructor call then rejects it; if a key appears twice, the later value overwrites the
         * earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseBundleOrderItem {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var expiresOn: java.time.LocalDate? = null
            var gradeName: String? = null
            var largeImage: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.LargeImage? = null
            var mediumImage: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.MediumImage? = null
            var thumbnailImage: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.ThumbnailImage? = null
            var price: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.Price? = null
            var expired: Boolean? = null
            while(true) {
              // Stays in the loop while selectName keeps finding listed names in the current
              // object, and any other result ends it through the else branch.
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Dates go through the project's localDateAdapter and not a built-in scalar
                // adapter, so the accepted text format is whatever that adapter parses.
                3 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
                4 -> gradeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps the src-only adapter so it opens and closes the nested JSON
                // object while streaming straight from the reader.
                5 -> largeImage = LargeImage.obj(false).fromJson(reader, customScalarAdapters)
                6 -> mediumImage = MediumImage.obj(false).fromJson(reader, customScalarAdapters)
                7 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole price object first, which Price.fromJson needs
                // because it reads that object twice through rewind.
                8 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
                9 -> expired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
              }
            }
            // Each missing required field goes to missingField, which throws, so a returned item
            // always has all ten values set.
            return com.prinelix.android.graphQL.fragment.CourseBundleOrderItem(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                expiresOn = expiresOn ?: missingField(reader, "expiresOn"),
                gradeName = gradeName ?: missingField(reader, "gradeName"),
                largeImage = largeImage ?: missingField(reader, "largeImage"),
                mediumImage = mediumImage ?: missingField(reader, "mediumImage"),
                thumbnailImage = thumbnailImage ?: missingField(reader, "thumbnailImage"),
                price = price ?: missingField(reader, "price"),
                expired = expired ?: missingField(reader, "expired")
            )
          }

          /**
           * Writes names only, never beginObject or endObject, so the caller must already have
           * opened the enclosing JSON object.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("expiresOn")
            // Uses the same localDateAdapter as fromJson, so dates written here can be read back
            // by this adapter.
            localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
            writer.name("gradeName")
            StringAdapter.toJson(writer, customScalarAdapters, value.gradeName)
            writer.name("largeImage")
            LargeImage.obj(false).toJson(writer, customScalarAdapters, value.largeImage)
            writer.name("mediumImage")
            MediumImage.obj(false).toJson(writer, customScalarAdapters, value.mediumImage)
            writer.name("thumbnailImage")
            ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
            writer.name("price")
            // Price writes its DiscountedMoney fields into the same price object, so the
            // unbuffered and buffered wrappers must match the read side.
            Price.obj(true).toJson(writer, customScalarAdapters, value.price)
            writer.name("expired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.expired)
          }
     }

    /**
     * Reads and writes an object whose only field is src.
     */
    object LargeImage : Adapter<com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.LargeImage> {
        val RESPONSE_NAMES = listOf("src")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.LargeImage {
            var src: String? = null
            while(true) {
              // Other keys in the object are not matched here; the loop ends once src has been
              // read or the object has no further listed names.
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
              }
            }
            // A largeImage object without src is rejected even when the object itself is present.
            return com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.LargeImage(
                src = src ?: missingField(reader, "src")
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.LargeImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
          }
     }

    /**
     * Works the same as LargeImage, but for mediumImage.
     */
    object MediumImage : Adapter<com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.MediumImage> {
        val RESPONSE_NAMES = listOf("src")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.MediumImage {
            var src: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
              }
            }
            // Throws through missingField when src is absent.
            return com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.MediumImage(
                src = src ?: missingField(reader, "src")
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.MediumImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
          }
     }

    /**
     * Reads the price object twice: once for its own __typename, then again as a DiscountedMoney
     * fragment over the same keys.
     */
    object Price : Adapter<com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.Price> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.Price {
            var __typename: String? = null
            // Only __typename is listed, so the DiscountedMoney keys in this object are left for
            // the second pass.
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
              }
            }

            // Moves back to the start of the buffered object so that DiscountedMoney can see every
            // key, including those the first pass went past; this works only because the caller
            // wrapped this adapter with obj(true).
            reader.rewind()
            // The fragment adapter reads its own fields from the rewound object, and any that are
            // missing are reported by that adapter.
            val discountedMoney = DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.fromJson(reader, customScalarAdapters)

            // The typename comes from the first pass and the money fields from the second; both
            // describe the same JSON object.
            return com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.Price(
                __typename = __typename ?: missingField(reader, "__typename"),
                discountedMoney = discountedMoney
            )
          }

          /**
           * Flattens the two parts back into one object: __typename first, then the
           * DiscountedMoney fields with no nested object around them.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.Price) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.toJson(writer, customScalarAdapters, value.discountedMoney)
          }
     }

    /**
     * Works the same as the other image adapters, for thumbnailImage.
     */
    object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.ThumbnailImage> {
        val RESPONSE_NAMES = listOf("src")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.ThumbnailImage {
            var src: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
              }
            }
            // Throws through missingField when src is absent, just like the other image adapters.
            return com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.ThumbnailImage(
                src = src ?: missingField(reader, "src")
            )
          }

          /**
           * Writes only src, inside an object that the obj(false) wrapper in the outer adapter
           * opens and closes.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseBundleOrderItem.ThumbnailImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters, value.src)
          }
     }
}
