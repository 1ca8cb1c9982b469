/*
 * Lists loader animations by asset path together with the Lottie key paths each one uses.
 */
package app.filetype

import com.airbnb.lottie.model.KeyPath

enum class LoaderAnimation(
    val path: String,
    val actionKeyPaths: List<KeyPath> = emptyList()
) {
    ROCKET(
        path = "LoaderAnimation - Rocket.json",
        actionKeyPaths = listOf(KeyPath("F1"), KeyPath("F2"))
    );

    companion object
}
