package com.elberex.router

import javax.inject.Singleton

/**
 * The app's one screen stack, its top last. A screen in it may carry a mark that back(mark)
 * returns to.
 */
@Singleton
class Router<S> {

    private class Entry<S>(val screen: S, var mark: String? = null)

    private val stack = mutableListOf<Entry<S>>()

    val screens: List<S>
        get() = stack.map { it.screen }

    val currentScreen: S?
        get() = stack.lastOrNull()?.screen

    fun forward(screen: S) {
        stack.add(Entry(screen))
    }

    fun replace(screen: S) {
        stack.removeLastOrNull()
        forward(screen)
    }

    fun setRoot(screen: S) {
        stack.clear()
        forward(screen)
    }

    fun back() {
        stack.removeLastOrNull()
    }

    /**
     * Pops every screen above the nearest one carrying the mark; without such a screen the stack
     * stays as it is.
     */
    fun back(mark: String) {
        val index = stack.indexOfLast { it.mark == mark }
        if (index >= 0) {
            stack.subList(index + 1, stack.size).clear()
        }
    }

    fun addMarkToCurrentScreen(mark: String) {
        stack.lastOrNull()?.mark = mark
    }
}
