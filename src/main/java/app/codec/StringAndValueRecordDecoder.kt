/*
 * Builds StartVideoMutation.Video from __typename and an optional mediaProgression object read by
 * ProgressMapper. A missing __typename throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndValueRecordDecoder :
        (ResponseReader) -> StartVideoMutation.Video {
    override fun invoke(reader: ResponseReader): StartVideoMutation.Video =
            StartVideoMutation.Video(__typename = reader.readString(StartVideoMutation.Video.fields[0])!!,
                    mediaProgression = reader.readObject(StartVideoMutation.Video.fields[1], ProgressMapper))
}
