package app.codec

import app.graphql.EducationFragment
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [EducationFragment] from a response. */
object EducationReader : (ResponseReader) -> EducationFragment {
    /**
     * All field reading is left to the EducationFragment constructor.
     */
    override fun invoke(reader: ResponseReader): EducationFragment =
        EducationFragment(reader)
}
