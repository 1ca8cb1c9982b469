/*
 * Uses CommonRepository's GraphQL query, mutation and subscription handling unchanged.
 */
package com.prinelix.android.repository

import android.content.Context

class AirTutorRepository(context: Context) : CommonRepository(context)
