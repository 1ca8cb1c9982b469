/*
 * Empty marker interface parameterised by a CommonViewState subtype; it declares no members.
 */
package com.prinelix.android.arch.presentation

interface ICommonViewModel<VS : CommonViewState>
