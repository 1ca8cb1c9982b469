/*
 * Uses CommonRepository's shared Apollo client and response mapping unchanged.
 */
package com.prinelix.android.repository

import android.content.Context

class CountryRepository(context: Context) : CommonRepository(context)
