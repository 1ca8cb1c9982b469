package app.codec

import app.query.o_2
import app.codec.CheckLoginChangeCodeMutation.Verification2

/**
 * Typename and the verification fragment are required; a null in either throws
 * NullPointerException.
 */
object NestedEntryDecoder: Function1<o_2, Verification2> {
    override fun invoke(p1: o_2): Verification2 {
							val f = CheckLoginChangeCodeMutation.Verification2
							return Verification2(
								__typename = p1.f(app.compat.RESPONSE_FIELDS[0])!!,
								Fragments = CheckLoginChangeCodeMutation.Verification2.Fragments(
									verification = p1.e(CheckLoginChangeCodeMutation.Verification2.Fragments.RESPONSE_FIELDS[0]) { r1 -> CodeRecordReader.invoke(r1)}!!
								)
							)
						}
}
