/*
 * Builds a FiveFieldRecord from one response object: a string code plus four fragments, each
 * parsed by its own reader object from FIELDS positions 0 to 4.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object FiveFieldAdapter : (ResponseReader) -> FiveFieldRecord {
  override fun invoke(reader: ResponseReader): FiveFieldRecord {
    val fields = FiveFieldRecord.FIELDS
    return FiveFieldRecord(
        code = reader.readString(fields[0]),
        head1 = reader.readFragment(fields[1], TripleRefRecordReader),
        head2 = reader.readFragment(fields[2], NamedWrappedRefReaderF),
        tail1 = reader.readFragment(fields[3], ReadNamedWrapperC),
        tail2 = reader.readFragment(fields[4], VerificationPayloadReader),
    )
  }
}
