/*
 * Shows a bottom-anchored dialog that lists preset water amounts in a RecyclerView, where the last
 * row's title is an editable field for a custom amount. Tapping a row highlights it through the
 * adapter's onClick, which first clears the row at lastIndex. Tapping the editable title empties
 * it after a 300 ms delay and selects it through onClick2. The adapter's callbacks and lastIndex
 * are read by the dialog's listeners, and curBean holds the current choice. Saving strips "m" and
 * "l" characters from the chosen amount and passes the rest to onSave, reading the editable row's
 * live text from its view holder.
 */
package com.raldador.aifemhealth.ui.water

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.databinding.AdapterItemMyWaterBinding
import com.raldador.aifemhealth.databinding.DialogWaterRecordLayoutBinding

class WaterRecordDialog : BaseDialogFragment<DialogWaterRecordLayoutBinding>() {
    private val list: ArrayList<SelectItemBean<String>> = arrayListOf(
        SelectItemBean("100ml"),
        SelectItemBean("200ml"),
        SelectItemBean("300ml"),
        SelectItemBean("400ml"),
        SelectItemBean("500ml"),
        // data2 marks the entry whose amount the user can edit
        SelectItemBean("1000ml").apply { data2 = true }
    )
    private val myWaterAdapter = MyWaterAdapter()
    /**
     * Row last chosen, either by tapping a row or by tapping the editable title; saving does
     * nothing while this is null.
     */
    var curBean: SelectItemBean<String>? = null
    /**
     * Receives the amount without its unit letters, for example "300" for the "300ml" row.
     */
    var onSave: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
    }

    override val isRatioHeight: Boolean
        get() = false

    override fun getInflate(): (LayoutInflater) -> DialogWaterRecordLayoutBinding = DialogWaterRecordLayoutBinding::inflate

    override fun init() {
        binding.btnBack.setOnClickListener { v: View ->
            dismiss()
        }
        // Anchors the window to the bottom of the screen and applies the bottom-up animation
        // style.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // With no item animator, the notifyItemChanged calls made on selection rebind rows without
        // the default change animation.
        binding.rv.itemAnimator = null
        binding.rv.adapter = myWaterAdapter
        myWaterAdapter.setData(list)
    }

    override fun setListeners() {
        // Clears the highlight at lastIndex before highlighting the tapped row. The row click
        // listener updates lastIndex only after this callback returns, so lastIndex still points
        // at the previous row here.
        myWaterAdapter.onClick = { data, index ->
            if (myWaterAdapter.lastIndex > -1) {
                myWaterAdapter.data[myWaterAdapter.lastIndex].isSelected = false
                myWaterAdapter.notifyItemChanged(myWaterAdapter.lastIndex)
            }
            data.isSelected = true
            myWaterAdapter.notifyItemChanged(index)
            curBean = data
        }
        // The title's touch handler already handles highlighting and lastIndex itself, so only
        // curBean is recorded here.
        myWaterAdapter.onClick2 = { data, index ->
            curBean = data
        }
        // On each touch-down in the list, drops focus from a focused EditText and hides the
        // keyboard. Returning false lets the touch continue on to the rows.
        binding.rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        rv.findFocus()?.let {
                            if (it is EditText) {
                                it.clearFocus()
                                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                                    this.hideSoftInputFromWindow(it.windowToken, 0)
                                }
                            }
                        }
                    }
                }

                return false
            }
        })
        binding.saveBtn.setOnClickListener {
            //save
            curBean?.let {
                if (it.data == null) return@let
                // Only the editable row carries a Boolean data2. Its amount is read from the title
                // view, because the bean's data changes only when Done is pressed and is emptied
                // when the title is tapped.
                if (it.data2 is Boolean) {
                    if (it.data2 == true) {
                        // The editable row is the last one, at list.size - 1. If it is not laid
                        // out, the holder is null and nothing is saved.
                        binding.rv.findViewHolderForAdapterPosition(list.size - 1)?.let { vh ->
                            val data = vh as BaseViewHolder<AdapterItemMyWaterBinding>
                            // Removes every "m" and "l" character, so "250ml" becomes "250"; any
                            // other text is passed on unchanged.
                            val name = data.binding.title.text.toString().replace("ml", "")
                                .replace("m", "")
                                .replace("l", "")
                            onSave?.invoke(name)
                        }
                    }
                } else {
                    // A preset such as "400ml" yields "400".
                    val name = it.data!!.replace("ml", "").replace("m", "")
                        .replace("l", "")
                    onSave?.invoke(name)
                }
            }
        }
    }

    /**
     * Holds the same bean objects as the dialog's list, so selection flags set through either one
     * are visible in both. lastIndex marks the highlighted row.
     */
    inner class MyWaterAdapter : RecyclerView.Adapter<BaseViewHolder<AdapterItemMyWaterBinding>>() {
        var onClick: ((SelectItemBean<String>, Int) -> Unit)? = null
        var onClick2: ((SelectItemBean<String>, Int) -> Unit)? = null
        val data = arrayListOf<SelectItemBean<String>>()
        /**
         * -1 means no row has been selected yet.
         */
        var lastIndex = -1
        fun setData(data: ArrayList<SelectItemBean<String>>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<AdapterItemMyWaterBinding>,
            position: Int
        ) {
            val bean = list[position]
            val data = bean.data
            // Only rows with a non-null data2 get an enabled, editable title; preset rows stay
            // disabled.
            holder.binding.title.isEnabled = bean.data2 != null
            holder.binding.title.setText(data)
            if (bean.isSelected) {
                holder.binding.container.setBackgroundResource(R.drawable.shape_rect_white_fff_radius10_select_red)
            } else {
                holder.binding.container.setBackgroundResource(R.drawable.shape_rect_white_fff_radius10)
            }
            // Empties the title and raises the keyboard so a fresh amount can be typed.
            holder.binding.editImg.setOnClickListener {
                holder.binding.title.requestFocus()
                holder.binding.title.isFocusable = true
                holder.binding.title.isFocusableInTouchMode = true
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    this.showSoftInput(holder.binding.title, 0)
                }
                holder.binding.title.setText("")
            }
            // Disabled rows hide the edit icon and drop any Done listener left from a recycled
            // holder. Editable rows get a listener that stores the typed text plus "ml" in the
            // bean, so typing "750" stores "750ml".
            holder.binding.editImg.visibility = if (!holder.binding.title.isEnabled) {
                holder.binding.title.setOnEditorActionListener(null)
                View.GONE
            } else {
                holder.binding.title.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        bean.data =
                            "${holder.binding.title.text.toString()}ml"
                        this@MyWaterAdapter.notifyItemChanged(position)
                        holder.binding.title.clearFocus()
                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                            this.hideSoftInputFromWindow(holder.binding.title.windowToken, 0)
                        }
                        true
                    } else {
                        false
                    }
                }
                View.VISIBLE
            }
            // When the finger lifts, waits 300 ms, then deselects the previous row, empties this
            // bean's amount, selects this row and reports it through onClick2. Returning false
            // leaves the touch to the EditText for focus handling.
            holder.binding.title.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.root.postDelayed({
                        if (myWaterAdapter.lastIndex > -1) {
                            myWaterAdapter.data[myWaterAdapter.lastIndex].isSelected = false
                            myWaterAdapter.notifyItemChanged(myWaterAdapter.lastIndex)
                        }
                        bean.data = ""
                        bean.isSelected = true
                        onClick2?.invoke(bean, position)
                        this.notifyItemChanged(position)
                        lastIndex = position
                    }, 300)
                }
                false
            }
            // The selection callback runs first, then lastIndex moves to this row.
            holder.itemView.setOnClickListener {
                onClick?.invoke(bean, position)
                lastIndex = position
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterItemMyWaterBinding> {
            // Each row wraps a newly inflated item binding that is not attached to the parent.
            return BaseViewHolder(
                AdapterItemMyWaterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
