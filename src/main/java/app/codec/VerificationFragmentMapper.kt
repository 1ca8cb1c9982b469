/*
 * Builds an UpdateCommentMutation.Update from a response reader. __typename is required, so a null
 * from the reader throws NullPointerException. The five type-specific parts at field indices 1 to
 * 5 are then each read with readFragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object VerificationFragmentMapper : ( ResponseReader) -> UpdateCommentMutation.Update {

    /**
     * None of the five fragment reads is forced with !!, so any of them may be null; each lambda
     * creates a new instance of its reader class and invokes it with the nested reader.
     */
    override fun invoke(reader: ResponseReader): UpdateCommentMutation.Update = UpdateCommentMutation.Update(
        __typename = reader.readString(UpdateCommentMutation.Update.RESPONSE_FIELDS[0])!!,
        asLessonCommentUpdateData = reader.readFragment<UpdateCommentMutation.AsLessonCommentUpdateData>(
            UpdateCommentMutation.Update.RESPONSE_FIELDS[1]
        ) { reader ->
            NamedRefDecoder()(reader)
        },
        asLessonCommentUpdateProblem = reader.readFragment<UpdateCommentMutation.AsLessonCommentUpdateProblem>(
            UpdateCommentMutation.Update.RESPONSE_FIELDS[2]
        ) { reader ->
            AsAccountResendVerificationCodeSuccessReader()(reader)
        },
        asNotAuthenticatedProblem = reader.readFragment<UpdateCommentMutation.AsNotAuthenticatedProblem>(
            UpdateCommentMutation.Update.RESPONSE_FIELDS[3]
        ) { reader ->
            StringWithChildReaderB()(reader)
        },
        asNotAuthorizedProblem = reader.readFragment<UpdateCommentMutation.AsNotAuthorizedProblem>(
            UpdateCommentMutation.Update.RESPONSE_FIELDS[4]
        ) { reader ->
            AsNotAuthorizedProblemReader()(reader)
        },
        asNotFoundProblem = reader.readFragment<UpdateCommentMutation.AsNotFoundProblem>(
            UpdateCommentMutation.Update.RESPONSE_FIELDS[5]
        ) { reader ->
            ReadVerificationFragment()(reader)
        }
    )
}
