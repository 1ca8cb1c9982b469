/*
 * Holds the repository RefreshTokenAction sends its mutation through; the superclass argument
 * fixes the mutation's data type.
 */
package app.refreshtoken

import app.auth.token.TokenRefreshInteractor
import app.codec.UpdatePushNotificationKeyMutation
import base.DefaultBase

class RefreshTokenViewModel(var repository: DefaultBase) : TokenRefreshInteractor<UpdatePushNotificationKeyMutation.Data>() {
    companion object {
        @Suppress("unused")
        const val DEFAULT_STATE = 0
    }
}
