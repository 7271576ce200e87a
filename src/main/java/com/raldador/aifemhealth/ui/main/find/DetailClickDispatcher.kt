package com.raldador.aifemhealth.ui.main.find

import android.view.View
import com.raldador.aifemhealth.bean.ChildDiscover
import com.raldador.aifemhealth.bean.MessageInfo
import kotlin.jvm.internal.Ref

/**
 * Forwards a click to the handler of FindDetailAdapter selected by clickType.
 */
class DetailClickDispatcher(
    val adapter: FindDetailAdapter,
    val itemRef: Ref.ObjectRef<*>,
    val clickType: Int) : View.OnClickListener {

    /**
     * clickType picks the FindDetailAdapter handler: 0 and 1 are the "all" buttons of the type 2
     * and type 5 rows (itemRef holds the ChildDiscover), the others the child rows' taps (itemRef
     * holds the MessageInfo, or for the type 5 rows the pair of them).
     */
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> {
                adapter.onClickAllBtn?.invoke(itemRef.element as ChildDiscover, 5)
            }
            1 -> {
                adapter.onClickAllBtn?.invoke(itemRef.element as ChildDiscover, 6)
            }
            // Values 2 to 5 go to the row handlers of the type 3 and type 5 child adapters.
            2 -> {
                adapter.onClickItem?.invoke(itemRef.element as MessageInfo)
            }
            3 -> {
                adapter.onClickItem?.invoke((itemRef.element as List<*>)[0] as MessageInfo)
            }
            4 -> {
                adapter.onClickItem?.invoke((itemRef.element as List<*>)[1] as MessageInfo)
            }
            5 -> {
                adapter.onClickItem?.invoke((itemRef.element as List<*>)[0] as MessageInfo)
            }
            else -> {
                adapter.onClickItem?.invoke(itemRef.element as MessageInfo)
            }
        }
    }

}
