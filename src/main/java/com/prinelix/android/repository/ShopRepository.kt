/*
 * Relies on CommonRepository for every GraphQL request and response mapping.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class ShopRepository @Inject constructor( @ApplicationContext context: Context) : CommonRepository(context)
