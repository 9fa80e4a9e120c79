package zlc.season.butterfly

import android.content.Context
import zlc.season.butterfly.interceptor.Interceptor
import zlc.season.butterfly.module.Module

/**
 * Stand-in for the Butterfly router (zlc.season.butterfly, not served): the entry point.
 * Routes come from the generated module zlc.season.butterfly.module.ButterflyAppModule,
 * loaded by that name on first use; global interceptors run before every navigation that
 * does not skip them.
 */
object Butterfly {
    private const val APP_MODULE = "zlc.season.butterfly.module.ButterflyAppModule"

    internal val globalInterceptors = mutableListOf<Interceptor>()

    private val module: Module by lazy {
        Class.forName(APP_MODULE).getDeclaredConstructor().newInstance() as Module
    }

    /**
     * A navigator from this context; without one it works on the top activity.
     */
    fun of(context: Context? = null): Navigator {
        return Navigator(context)
    }

    fun addGlobalInterceptor(interceptor: Interceptor) {
        globalInterceptors.add(interceptor)
    }

    internal fun destination(route: String): Class<*>? {
        return module.destination[route]
    }
}
