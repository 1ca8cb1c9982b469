/*
 * Builds CheckLoginChangeCodeMutation.Verification from its typename and a verification fragment
 * that CodeRecordReader decodes, wrapping that fragment in the Fragments holder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.CheckLoginChangeCodeMutation.Verification

object NestedEntryDecoder: Function1<ResponseReader, Verification> {
    override fun invoke(reader: ResponseReader): Verification {
							val f = CheckLoginChangeCodeMutation.Verification
							// The verification fragment is forced with !!, so a reader that
							// returns null for it throws instead of building an empty Fragments.
							return Verification(
								typename = reader.readString(CheckLoginChangeCodeMutation.Verification.RESPONSE_FIELDS[0])!!,
								fragments = CheckLoginChangeCodeMutation.Verification.Fragments(
									verification = reader.readFragment(CheckLoginChangeCodeMutation.Verification.Fragments.RESPONSE_FIELDS[0]) { r1 -> CodeRecordReader.invoke(r1)}!!
								)
							)
						}
}
