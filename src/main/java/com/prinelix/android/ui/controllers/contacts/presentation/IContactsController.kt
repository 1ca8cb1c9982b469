/*
 * Contacts controller contract, fixed to the common shared-flow controller type.
 */
package com.prinelix.android.ui.controllers.contacts.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IContactsController:
    ICommonController<CommonControllerSharedFlow>
