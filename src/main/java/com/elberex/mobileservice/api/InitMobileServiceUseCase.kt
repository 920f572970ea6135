/*
 * Initialises the given MobileService when executed; its arguments are ignored and it returns
 * nothing.
 */
package com.elberex.mobileservice.api

import com.elberex.core.utils.UseCase

class InitMobileServiceUseCase(private val service: MobileService) : UseCase<Unit, Unit>() {

    override suspend fun execute(args: Unit?) {
        service.initialize()
    }
}
