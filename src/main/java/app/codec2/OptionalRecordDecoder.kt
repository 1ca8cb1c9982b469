package app.codec2

import app.codec2.EducationsQuery.Education
import app.query.FieldReader
import app.graphql.ShopEducation

public class OptionalRecordDecoder : Function1<FieldReader, Education> {
    override fun invoke(reader: FieldReader): Education {
        val data = reader.run {
            val __typename = readString(Education.FIELDS[0])!!
            // The shopEducation fragment is required; a null from readObject throws instead of
            // yielding an Education without it.
            val fragments = Education.Fragments(
                shopEducation = readObject<ShopEducation>(Education.Fragments.FIELDS[0], UserOrderMapper())!!,
            )

            Education(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
