package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a grade's __typename and its fragment.
public val gradeReader: (ResponseReader) -> OnboardingSchoolFilter.Grade = { reader ->
  val typename = reader.readString(OnboardingSchoolFilter.Grade.FIELDS[0])!!
  val gradeFragment = reader.readFragment(
    OnboardingSchoolFilter.Grade.Fragments.FIELDS[0], ContactDecoder)!!
  val fragments = OnboardingSchoolFilter.Grade.Fragments(gradeFragment)
  OnboardingSchoolFilter.Grade(typename, fragments)
}
