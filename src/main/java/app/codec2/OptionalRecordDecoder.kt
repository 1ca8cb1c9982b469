package app.codec2

import app.codec2.ShopFiltersQuery.Education
import app.graphql.ShopEducation
import com.apollographql.apollo.api.internal.ResponseReader

public class OptionalRecordDecoder : Function1<ResponseReader, Education> {
    override fun invoke(reader: ResponseReader): Education {
        val data = reader.run {
            val __typename = readString(Education.FIELDS[0])!!
            // The shopEducation fragment is required; a null from readFragment throws instead of
            // yielding an Education without it.
            val fragments = Education.Fragments(
                shopEducation = readFragment<ShopEducation>(Education.Fragments.FIELDS[0], ShopEducationMapper)!!,
            )

            Education(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
