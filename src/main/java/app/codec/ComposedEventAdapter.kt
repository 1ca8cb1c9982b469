package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode

public object ComposedEventAdapter : (ResponseReader) -> ComposedEvent {
  override fun invoke(reader: ResponseReader): ComposedEvent {
    val fields = ComposedEvent.FIELDS
    // A null code skips AccountErrorCode.parse and stays null. Reason reads its field from its own
    // FIELDS array, not from this one.
    return ComposedEvent(
        status = reader.readString(fields[0]),
        code = reader.readString(fields[1])?.let { AccountErrorCode.parse(it) },
        reason = ComposedEvent.Reason(
            problem = reader.readFragment(ComposedEvent.Reason.FIELDS[0], ReadProblemReaderB),
        ),
    )
  }
}
