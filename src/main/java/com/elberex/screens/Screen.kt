package com.elberex.screens

/**
 * Base of every screen. The type parameters describe the screen's UI parts, which are not part of
 * this project; here a screen holds the arguments that the router opened it with.
 */
abstract class Screen<V, P, S, I, R> {

    var arguments: Any? = null
}
