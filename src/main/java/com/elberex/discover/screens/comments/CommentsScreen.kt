/*
 * Declares the Discover comments screen; tests show it opened with CommentsArguments.
 */
package com.elberex.discover.screens.comments

import com.elberex.screens.Screen

class CommentsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()
