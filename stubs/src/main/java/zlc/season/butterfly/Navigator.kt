package zlc.season.butterfly

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zlc.season.butterfly.entities.DestinationData
import zlc.season.butterfly.interceptor.Interceptor

/**
 * Stand-in for Butterfly's navigator (zlc.season.butterfly, not served), what Butterfly.of returns.
 * navigate runs the interceptors (the global ones first, unless skipped), opens the destination
 * activity with the params as extras and, once that activity returns, reports the bundle it
 * handed back. popBack finishes the current activity with the pairs as its result.
 */
class Navigator internal constructor(private val context: Context?) {
    private val params = Bundle()
    private var flags = 0
    private val interceptors = mutableListOf<Interceptor>()
    private var skipGlobalInterceptor = false

    fun params(vararg pair: Pair<String, Any?>): Navigator {
        params.putAll(bundleOf(*pair))
        return this
    }

    fun clearTop(): Navigator {
        flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return this
    }

    fun addInterceptor(interceptor: Interceptor): Navigator {
        interceptors.add(interceptor)
        return this
    }

    fun skipGlobalInterceptor(): Navigator {
        skipGlobalInterceptor = true
        return this
    }

    fun navigate(route: String, onResult: (Result<Bundle>) -> Unit) {
        val context: Context = context ?: ActivityUtils.getTopActivity()
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main.immediate)
        scope.launch {
            var destinationData = DestinationData(route)
            val all = if (skipGlobalInterceptor) interceptors else Butterfly.globalInterceptors + interceptors
            for (interceptor in all) {
                if (interceptor.shouldIntercept(context, destinationData)) {
                    destinationData = interceptor.intercept(context, destinationData)
                }
            }
            val className = destinationData.className.ifEmpty { Butterfly.destination(destinationData.route)?.name }
            if (className == null) {
                onResult(Result.failure(IllegalArgumentException("No destination for route " + destinationData.route)))
                return@launch
            }
            start(context, Intent().setClassName(context, className).putExtras(params).addFlags(flags), onResult)
        }
    }

    fun popBack(vararg pair: Pair<String, Any?>) {
        val activity = context?.findActivity() ?: ActivityUtils.getTopActivity() ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*pair)))
        activity.finish()
    }

    private fun start(context: Context, intent: Intent, onResult: (Result<Bundle>) -> Unit) {
        val activity = context.findActivity()
        if (activity is ComponentActivity) {
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(
                "butterfly_" + requests.incrementAndGet(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                onResult(Result.success(result.data?.extras ?: Bundle()))
            }
            launcher.launch(intent)
        } else if (activity != null) {
            activity.startActivity(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun Context.findActivity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    companion object {
        private val requests = AtomicInteger()
    }
}
