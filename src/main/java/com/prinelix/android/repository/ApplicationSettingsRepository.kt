/*
 * Uses CommonRepository's GraphQL calls and error mapping exactly as they are.
 */
package com.prinelix.android.repository

import android.content.Context

class ApplicationSettingsRepository(context: Context) : CommonRepository(context)
