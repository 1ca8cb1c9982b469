/*
 * Inherits CommonRepository's client lookup and response mapping without changes.
 */
package com.prinelix.android.repository

import android.content.Context

class BundleRepository(context: Context) : CommonRepository(context)
