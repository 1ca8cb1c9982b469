/*
 * Initializes the default FirebaseApp at app startup and turns the outcome into a Boolean. A
 * non-null app counts as success and null counts as failure. Each outcome is logged before it is
 * returned, and no other initializer has to run first.
 */
package com.prinelix.android.arch.presentation.initializers

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.prinelix.android.utils.LogUtil

class FirebaseInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val result = FirebaseApp.initializeApp(context) != null

        if (result) {
            LogUtil.logErrorMessage(this, "FirebaseApp initialization successful")
        } else {
            LogUtil.logErrorMessage(this, "FirebaseApp initialization unsuccessful")
        }

        return result
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
