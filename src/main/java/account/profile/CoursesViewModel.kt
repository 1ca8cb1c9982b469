/*
 * Holds the repository LoadCoursesAction calls, typed to decline-graduation mutation data.
 */
package account.profile

import app.auth.token.TokenRefreshInteractor
import app.codec.DeclineGraduationMutation
import base.DefaultBase

class CoursesViewModel(var repository: DefaultBase
) : TokenRefreshInteractor<DeclineGraduationMutation.Data>()
