/*
 * Extends CommentsScreenState with event streams; CommentsViewModel posts NOT_FOUND errors to
 * errorEvent and edited position-0 comments to selectedComment2.
 */
package app.comments3

import app.comments2.CommentsScreenState
import app.error.ApiException
import app.error.EventLiveData
import app.graphql.Comment

class CommentsViewState (

) : CommentsScreenState() {
    val errorEvent = EventLiveData<ApiException>()
    val selectedComment2 = EventLiveData<Comment?>()
    val refreshEvent3 = EventLiveData<Any?>()
}
