/*
 * Decodes a CreateField from a reader: a required type name followed by five fragment reads, each
 * with its own reader and each left nullable, so the result carries whichever fragments the reader
 * produced.
 */
package app.codec

import app.codec.CreateCommentMutation.CreateField
import com.apollographql.apollo.api.internal.ResponseReader

public object ReadPhoneVerification : (ResponseReader) -> CreateField {
  override fun invoke(reader: ResponseReader): CreateField {
    val d = CreateField.RESPONSE_FIELDS
    return CreateField(
        reader.readString(d[0])!!,
        reader.readFragment(d[1], CreateCommentDataReader),
        reader.readFragment(d[2], CreateCommentProblemReader),
        reader.readFragment(d[3], NestedHolderReader),
        reader.readFragment(d[4], NamedWrappedRefReaderE),
        reader.readFragment(d[5], ReadNamedWrapperB)
    )
  }
}
