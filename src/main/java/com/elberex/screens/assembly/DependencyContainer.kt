package com.elberex.screens.assembly

/**
 * Marks a class whose @Provides methods the assembly hands to the injector.
 */
interface DependencyContainer
