package com.elberex

import com.elberex.core.app.BaseApp
import com.elberex.router.Router
import com.elberex.screens.Screen

/** The app's screen stack, bottom first: each screen's class name, then its arguments if any. */
fun screenStack() = BaseApp.getApplication().assembly.getInstance(Router::class.java).screens
    .map { listOfNotNull(it!!.javaClass.simpleName, (it as Screen<*, *, *, *, *>).arguments).joinToString(" ") }
