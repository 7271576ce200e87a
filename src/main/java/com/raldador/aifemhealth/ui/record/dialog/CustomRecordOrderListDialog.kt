/*
 * Runs a bottom-sheet dialog where the user reorders record categories and moves them between a
 * shown list and a hidden list, saving every change to ConfigCache. Two OrderRecordAdapter
 * instances hold the lists. Their onShow and onHide callbacks move a key to the other adapter and
 * then rewrite both cached lists. DragSortCallback drives drag reordering of the shown list
 * through an ItemTouchHelper, and the observer added in setListeners saves the order after each
 * move. setListeners reads shownAdapter, so it must run after init, and dismissing posts a
 * CustomRecordOrderEvent only if something changed.
 */
package com.raldador.aifemhealth.ui.record.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.CustomRecordItem
import com.raldador.aifemhealth.databinding.DialogOrderCustomLayoutBinding
import com.raldador.aifemhealth.eventbus.CustomRecordOrderEvent
import com.raldador.aifemhealth.ui.record.dialog.adapter.OrderRecordAdapter
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Utils
import eventbus.EventBusHelper

class CustomRecordOrderListDialog : BaseDialogFragment<DialogOrderCustomLayoutBinding>() {

    /**
     * Set by every show, hide or move, including a hide that is refused for the last sortable
     * item; onDismiss reads it.
     */
    var isDataChanged = false
    /**
     * Both adapters are assigned only in init, so the callbacks and setListeners depend on init
     * having run.
     */
    lateinit var shownAdapter: OrderRecordAdapter
    lateinit var hiddenAdapter: OrderRecordAdapter


    override fun getInflate(): (LayoutInflater) -> DialogOrderCustomLayoutBinding {
        return DialogOrderCustomLayoutBinding::inflate
    }


    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up


        binding.btnBack.setOnClickListener { dismiss() }

        // Menstrual and vaginal records are always shown first and are not part of the sortable list
        val shows = ConfigCache.getRecordShowList()
            .filterNot { it == "MENSTRUAL" || it == "VAGINAL" }
            .map { CustomRecordItem(getNameByKey(it), getDrawableId(it), it) }
        // Hidden keys are not filtered, unlike the shown keys above.
        val hides = ConfigCache.getRecordHideList().map { CustomRecordItem(getNameByKey(it), getDrawableId(it), it) }



        // The hidden section collapses when empty; onShow and onHide repeat this check after each
        // transfer.
        if (hides.isEmpty()) {
            binding.hideContainer.visibility = View.GONE
        } else {
            binding.hideContainer.visibility = View.VISIBLE
        }


        // Built first, but its callback reads shownAdapter only when clicked, after both
        // adapters exist.
        hiddenAdapter = OrderRecordAdapter(ArrayList<CustomRecordItem>(hides), false)
            .apply {
                // The callback argument is a record key, used both to build the new item and to
                // remove the old one.
                onShow = {
                    isDataChanged = true
                    shownAdapter.add(CustomRecordItem(getNameByKey(it), getDrawableId(it), it))
                    hiddenAdapter.remove(it)
                    ConfigCache.setRecordShowList(
                        shownAdapter.items.map { it.key }.toMutableList().also {
                            // Inserting VAGINAL and then MENSTRUAL at index 0 restores the two
                            // fixed keys filtered out above. For example, [WATER, DIET] becomes
                            // [MENSTRUAL, VAGINAL, WATER, DIET].
                            it.add(0, "VAGINAL")
                            it.add(0, "MENSTRUAL")
                        })
                    ConfigCache.setRecordHideList(hiddenAdapter.items.map { it.key })

                    if (hiddenAdapter.items.isEmpty()) {
                        binding.hideContainer.visibility = View.GONE
                    } else {
                        binding.hideContainer.visibility = View.VISIBLE
                    }
                }
            }
        shownAdapter = OrderRecordAdapter(ArrayList<CustomRecordItem>(shows))
            .apply {
                onHide = {
                    isDataChanged = true
                    if (shownAdapter.items.size != 1) {
                        hiddenAdapter.add(CustomRecordItem(getNameByKey(it), getDrawableId(it), it))
                        shownAdapter.remove(it)
                        if (hiddenAdapter.items.isEmpty()) {
                            binding.hideContainer.visibility = View.GONE
                        } else {
                            binding.hideContainer.visibility = View.VISIBLE
                        }
                        ConfigCache.setRecordShowList(shownAdapter.items.map { it.key }.toMutableList().also {
                            it.add(0, "VAGINAL")
                            it.add(0, "MENSTRUAL")
                        })
                        ConfigCache.setRecordHideList(hiddenAdapter.items.map { it.key })
                    }
                }
            }


        binding.recyclerView1.adapter = shownAdapter
        binding.recyclerView2.adapter = hiddenAdapter

        // Only the shown list is draggable. Long-press drag is disabled, so a drag can only be
        // started through the helper the adapter holds.
        val dragSortCallback = DragSortCallback(shownAdapter)
        val mItemTouchHelper = ItemTouchHelper(dragSortCallback)
        shownAdapter.setItemTouchHelper(mItemTouchHelper)
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView1)
    }

    /**
     * Keys outside the listed set map to 0, not to a drawable.
     */
    private fun getDrawableId(key: String): Int {
        return when (key) {
            "MENSTRUAL" -> R.drawable.ic_custom_sex
            "VAGINAL" -> R.drawable.ic_custom_sex
            "SEXUALLY" -> R.drawable.ic_custom_sex
            "WATER" -> R.drawable.ic_custom_water
            "DIET" -> R.drawable.ic_custom_diet
            "MEDICINE" -> R.drawable.ic_custom_medicine
            "MOOD" -> R.drawable.ic_custom_modtype
            "SYMPTOMS" -> R.drawable.ic_custom_symptoms
            "EXERCISE" -> R.drawable.ic_custom_exercise
            "WEIGHT" -> R.drawable.ic_custom_weight
            "TEMPERATURE" -> R.drawable.ic_custom_tiwen
            else -> 0
        }
    }

    /**
     * Covers the same keys as getDrawableId, and unknown keys fall to the else branch.
     */
    private fun getNameByKey(key: String): String {
        return when (key) {
            "MENSTRUAL" -> "经期"
            "VAGINAL" -> "白带"
            "SEXUALLY" -> "爱爱"
            "WATER" -> "饮水"
            "DIET" -> "饮食"
            "MEDICINE" -> "服药"
            "MOOD" -> "心情"
            "SYMPTOMS" -> "症状"
            "EXERCISE" -> "运动"
            "WEIGHT" -> "体重"
            "TEMPERATURE" -> "体温"
            else -> ""
        }
    }


    override val isRatioHeight: Boolean
        get() = true

    override fun setListeners() {
        shownAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only moves are observed here, because shows and hides are saved by the adapter
            // callbacks in init.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                isDataChanged = true
                synchronized(this@CustomRecordOrderListDialog) {
                    // Saves the whole shown order on each reported move, with the fixed two keys
                    // prepended in the same way as in init.
                    ConfigCache.setRecordShowList(shownAdapter.items.map { it.key }.toMutableList().also {
                        it.add(0, "VAGINAL")
                        it.add(0, "MENSTRUAL")
                    })
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts at most one event per dismissal, however many changes were made.
        if(isDataChanged){
            EventBusHelper.getDefault().post(CustomRecordOrderEvent())
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Lets shown items be dragged vertically, forwards each step to the adapter, and raises the
     * dragged card while it is held.
     */
    class DragSortCallback(private val adapter: OrderRecordAdapter) :
        ItemTouchHelper.Callback() {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        /**
         * Runs when a drag ends and undoes the raised look set in onSelectedChanged. The !! throws
         * if the item layout has no container view.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val itemView = viewHolder.itemView
            if (itemView != null) {
                val card = itemView.findViewById<CardView>(R.id.container)!!
                card.cardElevation = 0f
                card.setCardBackgroundColor(Color.parseColor("#ffffff"))
                card.translationZ = 0f
                card.radius = 0f
            }
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {

            // Vertical dragging only, and a swipe flag of 0 means onSwiped is never reached.
            val dragFlags = ItemTouchHelper.DOWN or ItemTouchHelper.UP
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }


        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Positions are read at each step, so one long drag produces a chain of single-step
            // moves. Returning true tells ItemTouchHelper the move was applied.
            adapter.onItemMove(
                viewHolder.adapterPosition,
                target.adapterPosition
            )
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            // Only a drag start raises the card. In the idle state the holder can be null, which
            // the null check covers.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val itemView = viewHolder?.itemView
                if (itemView != null) {
                    val card = itemView.findViewById<CardView>(R.id.container)!!
                    card.cardElevation = Utils.dp2px(10f).toFloat()
                    card.setCardBackgroundColor(Color.parseColor("#ffffff"))
                    card.translationZ = 20f
                    // Elevation and radius are converted from dp, while translationZ is a raw 20
                    // pixels.
                    card.radius = Utils.dp2px(8f).toFloat()
                }
            }
        }

        /**
         * Drags start only when the adapter calls the helper it was given.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }
    }

}
