package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ContactDecoder : Function1<ResponseReader, OnboardingGradeFilter> {
  /**
   * FIELDS[1] must be a ResponseField.CustomTypeField or the cast throws. FIELDS[3] is the only nullable value;
   * the other three are asserted.
   */
  public override operator fun invoke(objectReader: ResponseReader): OnboardingGradeFilter =
      OnboardingGradeFilter(objectReader.readString(OnboardingGradeFilter.FIELDS[0])!!, objectReader.readCustomType<String>(OnboardingGradeFilter.FIELDS[1]
      as ResponseField.CustomTypeField)!!, objectReader.readString(OnboardingGradeFilter.FIELDS[2])!!, objectReader.readString(OnboardingGradeFilter.FIELDS[3]))
}
