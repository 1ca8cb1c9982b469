/*
 * Sealed marker for term types; implementers are limited to this package and module.
 */
package com.prinelix.android.models

interface ITerm
