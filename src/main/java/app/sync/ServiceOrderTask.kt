/*
 * Forwards twenty-three service fields, unchanged and in declaration order, to one API call and
 * returns its result.
 */
package app.sync

import app.network2.ApiClient

/**
 * Unlike the tasks that read preferences, this one needs the caller to supply the device id, user
 * id and token. Many parameters share a type, so reordering them would silently shift values
 * between fields.
 */
suspend fun ServiceOrderTask(
    comment: String?,
    serviceImage2: String?,
    deviceId: String?,
    userId: String?,
    userToken: Int?,
    user_service_id: String?,
    service_id: String?,
    level: String?,
    service_quantity: String?,
    service_unit: String?,
    experience: String?,
    min_requirement: Int?,
    max_requirement: Int?,
    weight: Int?,
    service_image1: Int?,
    service_image3: Int?,
    service_image4: Int?,
    service_document: Int?,
    service_name: Int?,
    service_code: Int?,
    extra_id: Int?,
    extra_flag: Int?,
    extra_note: String?
)
= ApiClient.getApiService().generateBriteRoPaymentToken(comment, serviceImage2, deviceId, userId, userToken, user_service_id, service_id, level, service_quantity, service_unit, experience, min_requirement, max_requirement, weight, service_image1, service_image3, service_image4, service_document, service_name, service_code, extra_id, extra_flag, extra_note)
