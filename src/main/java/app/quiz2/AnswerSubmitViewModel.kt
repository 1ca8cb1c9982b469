/*
 * Supplies the repository and callback that AnswerSubmitLoader reads when it sends a choice-answer
 * mutation.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec.SubmitChoiceAnswerMutation
import app.fallback.NoOpBase

class AnswerSubmitViewModel(var repository: NoOpBase) : TokenRefreshInteractor<SubmitChoiceAnswerMutation.Data>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
