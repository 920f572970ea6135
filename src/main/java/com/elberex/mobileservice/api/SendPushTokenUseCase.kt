/*
 * Sends a push token to the backend together with the mobile service's name.
 */
package com.elberex.mobileservice.api

import com.elberex.core.services.ElberexApiService
import com.elberex.core.utils.UseCase

class SendPushTokenUseCase(
        private val service: MobileService,
        private val apiService: ElberexApiService
) : UseCase<SendPushTokenUseCase.Arguments, Unit>() {

    override suspend fun execute(args: Arguments?) {
        // Null args, or args with a null token, fall back to the service's own token.
        val pushToken = args?.token ?: service.getPushToken()
        // Empty tokens are never sent.
        if (pushToken.isNotEmpty()) {
            apiService.sendToken(pushToken, service.name)
        }
    }

    class Arguments(val token: String?)
}
