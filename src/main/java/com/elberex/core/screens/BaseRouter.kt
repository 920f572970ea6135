/*
 * Gives module routers helpers that build a screen class by reflection, set its arguments and hand
 * it to the Router. The Router then pushes it, swaps it for the top screen or makes it the new
 * root. currentScreen reads the top of that same shared Router.
 */
package com.elberex.core.screens

import com.elberex.core.parser.Deeplink
import com.elberex.router.Router
import com.elberex.screens.Screen

/**
 * Opens a module's screens on the app's Router. Screens that start() buffers open when the launcher
 * runs the buffer, in the order they were added.
 */
abstract class BaseRouter(router: Router<*>) {

    @Suppress("UNCHECKED_CAST")
    protected val router = router as Router<Screen<*, *, *, *, *>>

    private val buffer = mutableListOf<() -> Unit>()

    protected val currentScreen: Screen<*, *, *, *, *>?
        get() = router.currentScreen

    abstract fun start(deeplink: Deeplink?)

    fun runBuffer() {
        buffer.forEach { it() }
        // Because the buffer is cleared after running, a second runBuffer() does nothing until
        // start() buffers again.
        buffer.clear()
    }

    protected fun addScreenToBuffer(block: () -> Unit) {
        buffer.add(block)
    }

    protected fun forward(screen: Class<out Screen<*, *, *, *, *>>, arguments: Any? = null) {
        router.forward(create(screen, arguments))
    }

    protected fun replace(screen: Class<out Screen<*, *, *, *, *>>, arguments: Any? = null) {
        router.replace(create(screen, arguments))
    }

    protected fun setRoot(screen: Class<out Screen<*, *, *, *, *>>, arguments: Any? = null) {
        router.setRoot(create(screen, arguments))
    }

    protected fun addMarkToCurrentScreen(mark: String) {
        router.addMarkToCurrentScreen(mark)
    }

    /**
     * Each screen class needs a no-argument constructor; getDeclaredConstructor throws
     * NoSuchMethodException otherwise. The arguments are set after construction, so a constructor
     * never sees them.
     */
    private fun create(screen: Class<out Screen<*, *, *, *, *>>, arguments: Any?) =
        screen.getDeclaredConstructor().newInstance().also { it.arguments = arguments }
}
