/*
 * Decodes StoreVideoWatchedSecondsV2Mutation.VideoProgress from a required string and a required
 * nested object parsed by the imported VideoProgress.fromResponse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.VideoProgress

object NamedNestedReader : Function1<ResponseReader, StoreVideoWatchedSecondsV2Mutation.VideoProgress> {
    /**
     * The imported VideoProgress is the parsed fragment; the returned type wraps it through
     * Fragments, and both !! reads throw when their value is absent.
     */
    override fun invoke(fieldReader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.VideoProgress =
        StoreVideoWatchedSecondsV2Mutation.VideoProgress(
      fieldReader.readString(StoreVideoWatchedSecondsV2Mutation.VideoProgress.RESPONSE_FIELDS[0])!!,
      StoreVideoWatchedSecondsV2Mutation.VideoProgress.Fragments(
        fieldReader.readObject(StoreVideoWatchedSecondsV2Mutation.VideoProgress.Fragments.RESPONSE_FIELDS[0])
      { reader ->
          VideoProgress.fromResponse(reader)
      }!!
      )
    )
}
