package base

import datasource.BaseScreen

/**
 * Extends BaseScreen through its no-argument constructor.
 */
class DefaultBase(type: Int) : BaseScreen()
