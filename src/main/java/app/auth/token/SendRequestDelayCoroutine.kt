/*
 * Suspends for 200 ms; sendRequest blocks on it while another request holds the refresh.
 */
package app.auth.token

import kotlinx.coroutines.delay

internal suspend fun sendRequestDelay() {
    delay(200)
}
