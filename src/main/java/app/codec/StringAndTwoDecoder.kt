/*
 * Builds AndroidPurchaseOperation.AndroidPurchase from __typename and two optional objects: a
 * not-authorized error read by ReadTypedPair and a payload read by PageRefReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndTwoDecoder :
        (ResponseReader) -> AndroidPurchaseOperation.AndroidPurchase {
    /**
     * The error and the payload are read independently, so both, either or neither may be set, and
     * nothing here chooses between them.
     */
    override fun invoke(reader: ResponseReader): AndroidPurchaseOperation.AndroidPurchase =
            AndroidPurchaseOperation.AndroidPurchase(__typename = reader.readString(AndroidPurchaseOperation.AndroidPurchase.fields[0])!!,
                    errorNotAuthorized = reader.readObject(AndroidPurchaseOperation.AndroidPurchase.fields[1], ReadTypedPair),
                    payload = reader.readObject(AndroidPurchaseOperation.AndroidPurchase.fields[2], PageRefReader))
}
