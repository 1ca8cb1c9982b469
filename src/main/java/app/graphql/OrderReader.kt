/*
 * Reads each list element as an object through EducationReader, giving one
 * OnboardingUserStep.Education per item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OrderReader : Function1<ResponseReader.ListItemReader, OnboardingUserStep.Education> {
  override fun invoke(reader: ResponseReader.ListItemReader): OnboardingUserStep.Education {
    return reader.readObject(EducationReader)
  }
}
