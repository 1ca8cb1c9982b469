/*
 * Holds the Firebase Remote Config instance and a mutable ready flag that loadRemoteConfig polls.
 */
package com.prinelix.android.controller.remoteConfig.presentation

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigState(val remoteConfig: FirebaseRemoteConfig) {
    var ready = false
}
