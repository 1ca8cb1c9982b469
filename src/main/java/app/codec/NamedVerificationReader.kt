package app.codec

import app.graphql.Verification2
import app.query.FieldReader

/**
 * Unlike the problem readers, this fragment is required: a null verification object throws
 * NullPointerException.
 */
object NamedVerificationReader : Function1<FieldReader, VerificationFragment> {
    override fun invoke(fieldReader: FieldReader): VerificationFragment =
        VerificationFragment(
      fieldReader.readString(VerificationFragment.FIELDS[0])!!,
      VerificationFragment.VerificationFragmentFragments(
        fieldReader.readObject(VerificationFragment.VerificationFragmentFragments.FIELDS[0])
      { reader ->
          Verification2.fromResponse(reader)
      }!!
      )
    )
}
