/*
 * Wraps the push-key update mutation as a callable. Invoking it sends the refresh token and push
 * key through the view model's repository and callback, with a null push key sent as an empty
 * string.
 */
package app.refreshtoken

import app.codec.UpdatePushNotificationKeyMutation
import app.graphql.input.AccountUpdatePushNotificationKeyInput

class RefreshTokenAction(private val viewModel: RefreshTokenViewModel, private val refreshToken: String, private val pushNotificationToken: String?) : Function0<Any?> {
    override fun invoke(): Any? = viewModel.repository.mutate(UpdatePushNotificationKeyMutation(AccountUpdatePushNotificationKeyInput(refreshToken = refreshToken, pushNotificationKey = pushNotificationToken
            ?: "")), viewModel.callback)
}
