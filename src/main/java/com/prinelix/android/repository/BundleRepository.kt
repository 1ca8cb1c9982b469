/*
 * Inherits CommonRepository's client lookup and response mapping without changes.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class BundleRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
