package zlc.season.butterfly.interceptor

import android.content.Context
import zlc.season.butterfly.entities.DestinationData

/**
 * Stand-in for Butterfly's interceptor (zlc.season.butterfly, not served). When
 * shouldIntercept answers true, the navigation goes on to the destination intercept returns.
 */
interface Interceptor {
    suspend fun shouldIntercept(context: Context, destinationData: DestinationData): Boolean

    suspend fun intercept(context: Context, destinationData: DestinationData): DestinationData
}
