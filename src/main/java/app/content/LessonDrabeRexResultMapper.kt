/*
 * Maps the response of the mutation that completes a drabeRex in a lesson to an error value. The
 * base class's result is kept unless the complete payload is a not-authorized or not-found
 * problem. DrabeRexLessonAction sends the mutation with this mapper's callback.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.CompleteDrabeRexMutation
import app.error.ApiException
import com.apollographql.apollo.api.Response

class LessonDrabeRexResultMapper(val repository: BaseScreen) :
    TokenRefreshInteractor<CompleteDrabeRexMutation.Data>() {

    override fun mapResponseToState(response: Response<CompleteDrabeRexMutation.Data>) =
        super.mapResponseToState(response).let { error ->
            response.data?.let { data ->
                val lesson = data.lesson?.drabeRex?.complete
                when (lesson?.typename) {
                    null -> error
                    // Only the not-authorized case passes its reason on as accountErrorCode; a
                    // cast that doesn't match yields null, which the first branch already took.
                    lesson?.asNotAuthorizedProblem?.typename ->
                        ApiException(
                            lesson?.asNotAuthorizedProblem?.fragments?.problemInterface,
                            accountErrorCode = lesson?.asNotAuthorizedProblem?.reason,
                        )

                    lesson?.asNotFoundProblem?.typename ->
                        ApiException(lesson?.asNotFoundProblem?.fragments?.problemInterface)

                    else -> error
                }
            } ?: error
        }

    companion object {
        const val DEFAULT_ID = 0
    }
}
