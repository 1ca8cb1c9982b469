/*
 * Relies entirely on CommonRepository for GraphQL queries, mutations and subscriptions.
 */
package com.prinelix.android.repository

import android.content.Context

class PhoneCountryRepository(context: Context) : CommonRepository(context)
