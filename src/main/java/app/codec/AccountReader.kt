/*
 * Reads a LikeDrabeRexMutation.AsNotAuthorizedProblem: its __typename plus a Fragments holder for
 * problemInterface.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object AccountReader : (ResponseReader) -> LikeDrabeRexMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: ResponseReader): LikeDrabeRexMutation.AsNotAuthorizedProblem {
        val fields = LikeDrabeRexMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS
        // __typename comes from the outer RESPONSE_FIELDS and must be present (!!).
        // problemInterface uses the descriptor in Fragments.RESPONSE_FIELDS, decoded by
        // DelegatingDecoderG.
        return LikeDrabeRexMutation.AsNotAuthorizedProblem(
            __typename = reader.readString(fields[0])!!,
            fragments = LikeDrabeRexMutation.AsNotAuthorizedProblem.Fragments(
                problemInterface = reader.readFragment(
                    LikeDrabeRexMutation.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
                    DelegatingDecoderG
                )
            )
        )
    }
}
