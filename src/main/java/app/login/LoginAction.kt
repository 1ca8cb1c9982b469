/*
 * A zero-argument function that clears the "CurrentUser" entry in the owner's repository and then
 * sends a RequestLoginChangeMutation with the given email and password. It returns whatever mutate
 * returns.
 */
package app.login

import com.apollographql.apollo.api.Input
import app.codec.RequestLoginChangeMutation
import kotlin.jvm.internal.Lambda

internal class LoginAction(
    private val owner: LoginViewModel,
    private val email: String,
    private val password: String
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val repository = owner.repository
        val callback = owner.callback
        val mutation = RequestLoginChangeMutation(Input.fromNullable(email), password)
        repository.clearCache("CurrentUser")
        return repository.mutate(mutation, callback)
    }
}
