/*
 * Marker interface with no members, parameterized by a type T.
 */
package com.prinelix.android.arch.presentation.adapter

interface ViewStateDelegate<T>
