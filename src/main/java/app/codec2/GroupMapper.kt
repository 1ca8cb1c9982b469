package app.codec2

import app.graphql.ChapterReader2
import app.graphql.CountryLocaleReader
import app.graphql.DiscountReader2
import app.graphql.ExplanationFragmentMapper
import app.graphql.GraduationReader
import app.graphql.MaterialReader
import app.graphql.NameAndValueReader
import app.graphql.ReaderAdapter
import app.graphql.ShortCourseMapper3
import app.graphql.User
import app.graphql.ValuesReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GroupMapper : (ResponseReader) -> User {
    /**
     * Arguments are positional and follow User.FIELDS. Fields 7, 8, 9, 10 and 12 may be null, and
     * field 1 must be a custom type field for the cast.
     */
    override operator fun invoke(reader: ResponseReader): User {
        val f = User.FIELDS
        // The discount list and all its elements are required. The onboarding fragment is read
        // through its own FIELDS array, not User.FIELDS, and is required too.
        return User(
            reader.readString(f[0])!!,
            reader.readCustomType<String>(f[1] as ResponseField.CustomTypeField)!!,
            reader.readList(f[2], DiscountReader2)!!.map { it!! },
            reader.readObject(f[3], MaterialReader)!!,
            reader.readObject(f[4], CountryLocaleReader)!!,
            reader.readObject(f[5], ExplanationFragmentMapper)!!,
            reader.readString(f[6])!!,
            reader.readObject(f[7], ChapterReader2),
            reader.readObject(f[8], NameAndValueReader),
            reader.readString(f[9]),
            reader.readObject(f[10], ShortCourseMapper3),
            reader.readObject(f[11], ValuesReader)!!,
            reader.readObject(f[12], GraduationReader),
            User.OnboardingFragments(
                reader.readFragment(User.OnboardingFragments.FIELDS[0], ReaderAdapter)!!,
            ),
        )
    }
}
