/*
 * Builds an OnboardingEducationFilter from a response reader, reading each field by its position
 * in the filter's FIELDS array.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CartLineMapper : Function1<ResponseReader, OnboardingEducationFilter> {
    override fun invoke(reader: ResponseReader): OnboardingEducationFilter {
        val fields = OnboardingEducationFilter.FIELDS
        // Every `!!` throws if a required field is absent. The school list must be present, and a
        // null element in it also throws. Each school reads its type name and then parses its
        // fragment with QuizQuestionsParser.
        return OnboardingEducationFilter(
                reader.readString(fields[0])!!,
                reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                reader.readString(fields[2])!!,
                reader.readString(fields[3])!!,
                reader.readBoolean(fields[4])!!,
                reader.readList(fields[5]) { item ->
                    item.readObject { r ->
                        OnboardingEducationFilter.School(r.readString(OnboardingEducationFilter.School.FIELDS[0])!!,
                                OnboardingEducationFilter.School.Fragments(
                                        r.readFragment(OnboardingEducationFilter.School.Fragments.FIELDS[0], QuizQuestionsParser)!!))
                    }
                }!!.map { it!! }
        )
    }
}
