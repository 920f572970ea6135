/*
 * Declares the Discover home screen, which tests expect at the stack's bottom.
 */
package com.elberex.discover.screens.pager

import com.elberex.screens.Screen

class DiscoverPagerScreen : Screen<Unit, Unit, Unit, Unit, Unit>()
