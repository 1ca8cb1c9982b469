package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.CheckLoginChangeCodeMutation.Verification2

/**
 * Typename and the verification fragment are required; a null in either throws
 * NullPointerException.
 */
object NestedEntryDecoder: Function1<ResponseReader, Verification2> {
    override fun invoke(p1: ResponseReader): Verification2 {
							val f = CheckLoginChangeCodeMutation.Verification2
							return Verification2(
								__typename = p1.readString(CheckLoginChangeCodeMutation.Verification2.RESPONSE_FIELDS[0])!!,
								Fragments = CheckLoginChangeCodeMutation.Verification2.Fragments(
									verification = p1.readFragment(CheckLoginChangeCodeMutation.Verification2.Fragments.RESPONSE_FIELDS[0]) { r1 -> CodeRecordReader.invoke(r1)}!!
								)
							)
						}
}
