package com.raldador.aifemhealth.ui.main.find

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Forwards a click to the handler of FindDetailAdapter selected by clickType.
 */
class DetailClickDispatcher(
    val adapter: FindDetailAdapter,
    val itemRef: Ref.ObjectRef<*>,
    val clickType: Int) : View.OnClickListener {

    /**
     * clickType picks the FindDetailAdapter handler; itemRef and v are passed through unchanged.
     */
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> {
                FindDetailAdapter.clickAllType5(adapter, itemRef, v)
            }
            1 -> {
                FindDetailAdapter.clickAllType6(adapter, itemRef, v)
            }
            // Values 2 to 5 go to the row handlers of the type 3 and type 5 child adapters.
            2 -> {
                FindDetailAdapter.DetailType3ChildAdapter.clickItem(adapter, itemRef, v)
            }
            3 -> {
                FindDetailAdapter.DetailType5ChildAdapter.clickFirstItemOfRow(adapter, itemRef, v)
            }
            4 -> {
                FindDetailAdapter.DetailType5ChildAdapter.clickSecondItemOfRow(adapter, itemRef, v)
            }
            5 -> {
                FindDetailAdapter.DetailType5ChildAdapter.clickFirstItemOfPair(adapter, itemRef, v)
            }
            else -> {
                FindDetailAdapter.DetailType6ChildAdapter.clickItem(adapter, itemRef, v)
            }
        }
    }

}
