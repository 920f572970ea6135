package com.elberex.screens.assembly

import org.codejargon.feather.Feather

/**
 * The application's object graph, built from its dependency containers.
 */
class Assembly(vararg containers: DependencyContainer) {

    private val feather = Feather.with(*containers)

    fun <T> getInstance(type: Class<T>): T = feather.instance(type)
}
