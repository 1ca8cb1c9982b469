package app.codec

import app.graphql.Verification2
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object VerificationAdapter : Lambda<Verification2>(1), (FieldReader) -> Verification2 {
  /**
   * Decoding is left entirely to Verification2.fromResponse, and nothing is read here.
   */
  override fun invoke(reader: FieldReader): Verification2 = Verification2.fromResponse(reader)
}
