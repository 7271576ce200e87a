/*
 * Routes item clicks from RecyclerView adapters through one View.OnClickListener: type picks the
 * handler, and adapter and extra are cast to what that handler needs. Type 0 calls
 * HomeBookListAdapter.onBookClick; any other value fires RecordCardAdapter's menstrual-switch
 * callback.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

// adapter中子项点击事件统一封装类，需要拓展点击事件，仅需新增点击case
class AdapterClickListener(val adapter: RecyclerView.Adapter<*>, val extra: Any?, val type: Int): View.OnClickListener{
    companion object{
        // 首页——记录页-书籍列表
        const val HOME_BOOK_ADAPTER_BOOK_CLICK = 0
    }

    override fun onClick(v: View?) {
        when(type){
            // 书籍列表
            HOME_BOOK_ADAPTER_BOOK_CLICK -> {
                // Here extra must be a Ref.ObjectRef, or the cast throws.
                HomeBookListAdapter.onBookClick(adapter as HomeBookListAdapter, extra as Ref.ObjectRef<*> , v)
            }
            // 月经记录点击
            else -> {
                (adapter as RecordCardAdapter).mChangeMenstrualClickListener?.invoke((extra as RecordCardAdapter.MyHolder).binding.menstrualSwitch.isChecked)
            }
        }

    }

}
