/*
 * Holds the replaceable repository used by CourseTermFetchAction; the callback comes from
 * TokenRefreshInteractor.
 */
package wi

import inbox.entry.InboxScreen
import app.auth.token.TokenRefreshInteractor
import app.codec2.TermQuery

class CourseViewModel(var repository: InboxScreen) : TokenRefreshInteractor<TermQuery.Data>()
{}
