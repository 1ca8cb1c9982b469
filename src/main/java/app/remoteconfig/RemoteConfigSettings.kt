/*
 * Holds the remote config handle and a flag raised when fetching completes.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigSettings {

    var remoteConfig: FirebaseRemoteConfig? = null

    var isDeveloperMode: Boolean = false

}
