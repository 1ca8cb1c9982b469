/*
 * Decodes AsCouponsNotApplicableCouponProblem from a required string and a nested object parsed as
 * ProblemInterface, wrapped in its Fragments holder.
 */
package app.codec

import app.codec.ApplyCouponMutation.AsCouponsNotApplicableCouponProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedEntryReader : Function1<ResponseReader, AsCouponsNotApplicableCouponProblem> {
    /**
     * Unlike the string, the ProblemInterface value has no !!, so a missing object reaches
     * Fragments as null.
     */
    override fun invoke(fieldReader: ResponseReader): AsCouponsNotApplicableCouponProblem =
        AsCouponsNotApplicableCouponProblem(
      fieldReader.readString(AsCouponsNotApplicableCouponProblem.FIELDS[0])!!,
      AsCouponsNotApplicableCouponProblem.Fragments(
        fieldReader.readObject(AsCouponsNotApplicableCouponProblem.Fragments.FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
