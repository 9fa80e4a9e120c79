/*
 * Each call of instanceFactory builds a new PublicApi.
 */
package com.ixbetix.yzapp.app

internal val instanceFactory: () -> PublicApi = { PublicApi() }
