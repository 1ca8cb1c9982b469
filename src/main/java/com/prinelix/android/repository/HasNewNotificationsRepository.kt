/*
 * Uses CommonRepository's query, mutation and subscription handling with no changes.
 */
package com.prinelix.android.repository

import android.content.Context

class HasNewNotificationsRepository(context: Context) : CommonRepository(context)
