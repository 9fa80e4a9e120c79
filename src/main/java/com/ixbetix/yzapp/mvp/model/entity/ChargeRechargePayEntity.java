/*
 * Adds nothing to the raw BaseResponse, whose T-typed getters return Object.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class ChargeRechargePayEntity extends BaseResponse {
}
