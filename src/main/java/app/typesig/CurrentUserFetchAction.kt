package app.typesig

import app.codec2.CurrentUserQuery

/** Loads the current user through the holder's repository. */
class CurrentUserFetchAction(private val owner: UserSessionHolder) : () -> Any? {
    override fun invoke(): Any? {
        val ownerRef = owner
        val callbackRef = ownerRef.callback
        val loadSpec = CurrentUserQuery()
        // Returns the query handle; results go to the holder's callback.
        return ownerRef.repository.query(loadSpec, callbackRef)
    }
}
