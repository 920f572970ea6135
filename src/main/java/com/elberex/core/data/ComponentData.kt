/*
 * Declares an empty class that description and filter arguments refer to.
 */
package com.elberex.core.data

class ComponentData
