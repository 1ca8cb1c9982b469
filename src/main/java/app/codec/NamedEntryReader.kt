package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Only the leading string is asserted non-null. A missing fragment object is passed into
 * ProblemFragments as null.
 */
object NamedEntryReader : Function1<FieldReader, AsCouponsNotApplicableCouponProblem> {
    override fun invoke(fieldReader: FieldReader): AsCouponsNotApplicableCouponProblem =
        AsCouponsNotApplicableCouponProblem(
      fieldReader.readString(AsCouponsNotApplicableCouponProblem.FIELDS[0])!!,
      AsCouponsNotApplicableCouponProblem.ProblemFragments(
        fieldReader.readObject(AsCouponsNotApplicableCouponProblem.ProblemFragments.FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
