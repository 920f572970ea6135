/*
 * Base of use cases: one suspending execute that takes nullable arguments.
 */
package com.elberex.core.utils

abstract class UseCase<A, R> {

    abstract suspend fun execute(args: A?): R
}
