package com.elberex.mobileservice.api

import com.elberex.core.services.analytics.AnalyticTracker
import com.elberex.core.services.analytics.PerformanceTracker
import com.elberex.core.services.geolocation.LocationService

/**
 * Сервис гугла, хуавея и т.п.
 */
interface MobileService {
    /**
     * Строковой идентификатор сервиса
     */
    val name: String

    /**
     * Получить трекер аналитики
     */
    val tracker: AnalyticTracker

    /**
     * Провайдер данных о местоположении пользователя
     */
    val locationService: LocationService

    /**
     * Инициализация сервиса
     */
    fun initialize()

    /**
     * Проверка доступности сервиса
     */
    fun isAvailable(): Boolean

    /**
     * Push token of this service; SendPushTokenUseCase does not send an empty result to the
     * server.
     */
    suspend fun getPushToken(): String

    /**
     * The Huawei implementation returns a stub here.
     */
    val performanceTracker: PerformanceTracker
}
