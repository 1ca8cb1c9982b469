/*
 * Decodes RequestPhoneChangeMutation.RequestPhoneChange from a type name and three nested objects,
 * read with readObject rather than readFragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadFourPartRecord : (ResponseReader) -> RequestPhoneChangeMutation.RequestPhoneChange {
    override fun invoke(reader: ResponseReader): RequestPhoneChangeMutation.RequestPhoneChange {
        val companion = RequestPhoneChangeMutation.RequestPhoneChange.Companion
        val fields = RequestPhoneChangeMutation.RequestPhoneChange.RESPONSE_FIELDS
        // A null type name throws NullPointerException; the three nested objects are passed on
        // without a null check.
        val name = reader.readString(fields[0])!!
        val left = reader.readObject(fields[1], InterfaceFieldMapper)
        // ReviewMapper2 is reached through its instance member, while the other readers are passed
        // directly.
        val right = reader.readObject(fields[2], ReviewMapper2.instance)
        val problem = reader.readObject(fields[3], GroupDecoder)
        return RequestPhoneChangeMutation.RequestPhoneChange(name, left, right, problem)
    }
}
