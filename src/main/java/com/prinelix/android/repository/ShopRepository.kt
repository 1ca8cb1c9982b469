/*
 * Relies on CommonRepository for every GraphQL request and response mapping.
 */
package com.prinelix.android.repository

import android.content.Context

class ShopRepository( context: Context) : CommonRepository(context)
