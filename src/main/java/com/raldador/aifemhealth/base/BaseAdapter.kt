/*
 * Base for RecyclerView adapters. Subclasses keep their own ViewHolder type and inherit a soundId
 * field. The constructor does not keep its context, and clickOperate has an empty body.
 */
package com.raldador.aifemhealth.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T> {

  var soundId: Int = 0

  constructor(mContext: Context) : super() {

  }

  fun clickOperate() {
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)

  }

}
