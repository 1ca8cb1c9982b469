/*
 * Builds EducationFilters from the typename and the filter list, with each element parsed by
 * OrderReader. A missing list or any null element throws NullPointerException; null elements are
 * not skipped.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsResponseReader : Function1<ResponseReader, OnboardingUserStep.EducationFilters> {
    override fun invoke(reader: ResponseReader): OnboardingUserStep.EducationFilters {
        val typename = reader.readString(OnboardingUserStep.EducationFilters.FIELDS[0])!!
        val filters = reader.readList(OnboardingUserStep.EducationFilters.FIELDS[1], OrderReader)!!.map { it!! }
        return OnboardingUserStep.EducationFilters(typename, filters)
    }

}
