/*
 * Carries nullable, mutable gate, parking and project ids plus gate and parking names.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class NoLicenseCarEntity(
var gateId: String? = null,
var parkingId: String? = null,
var projectId: String? = null ,
var gateName: String? = null,
var parkingName: String? = null

) : BaseResponse<Any>()
