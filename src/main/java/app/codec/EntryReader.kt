package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object EntryReader : (ResponseReader) -> StartQuizMutation.Snapshot {
  /**
   * Throws NullPointerException when the string field at FIELDS[0] is null; the fragment object
   * may be null.
   */
  override fun invoke(reader: ResponseReader): StartQuizMutation.Snapshot =
      StartQuizMutation.Snapshot(
          reader.readString(StartQuizMutation.Snapshot.FIELDS[0])!!,
          StartQuizMutation.Snapshot.Fragments(
              reader.readObject(StartQuizMutation.Snapshot.Fragments.FIELDS[0], ItemsReader),
          ),
      )
}
