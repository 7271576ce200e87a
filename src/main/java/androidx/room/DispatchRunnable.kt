/*
 * Packs three untyped arguments and a branch selector into one Runnable, so several different
 * deferred calls can share one class. run casts the arguments to the types the chosen branch
 * expects and forwards them.
 */
package androidx.room

import com.raldador.aifemhealth.ui.detail.CycleAnalysisReportItemListAdapter
import java.io.IOException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response
import retrofit2.l_2
import retrofit2.r_2

class DispatchRunnable(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val type: Int // 指示执行哪个分支
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts param1 to param3 to fixed types. A wrong type throws
        // ClassCastException only when run executes, not when the object is built.
        when (type) {
            0 -> QueryInterceptorDatabase.d(param1 as QueryInterceptorDatabase, param2 as String, param3 as Array<Any?>)
            1 -> QueryInterceptorDatabase.e(param1 as QueryInterceptorDatabase, param2 as String, param3 as MutableList<Any?>)
            2 -> CycleAnalysisReportItemListAdapter.applyProgressWidth(param1 as Ref.ObjectRef<*>, param2 as Function1<Any?, Int>, param3 as Ref.FloatRef)
            3 -> {
                // 已取消的请求回调失败, 否则回调响应
                val call = (param1 as l_2<*>).c as r_2<Any?>
                if (call.b.isCanceled) {
                    (param2 as Callback<Any?>).onFailure(call, IOException("Canceled"))
                } else {
                    (param2 as Callback<Any?>).onResponse(call, param3 as Response<Any?>)
                }
            }
            else -> (param2 as Callback<Any?>).onFailure((param1 as l_2<*>).c as r_2<Any?>, param3 as Throwable)
        }
    }
}
