package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds StoreWatchedSecondsV2Data from FIELDS indexes 0 to 3. __typename must be present, and
 * only the fragment whose type condition matches the returned type is non-null.
 */
object OnboardingUserMapper : (ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data {
    override fun invoke(reader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data = StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data(
        __typename = reader.readString(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data.FIELDS[0])!!,
        asLessonVideoStoreWatchedSecondsV2Data = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data.FIELDS[1], AccountMapper),
        asNotAuthorizedProblem = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data.FIELDS[2], ComposedEventAdapter),
        asNotFoundProblem = reader.readFragment(StoreVideoWatchedSecondsV2Mutation.StoreWatchedSecondsV2Data.FIELDS[3], ObjectWithNestedReader)
    )
}
