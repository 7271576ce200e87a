/*
 * A four-tab bottom bar in which every tap and every changeBar call goes through refreshViews.
 * That method records the new index, unhighlights the previous tab, highlights the new one by
 * swapping its icon and text colour, and then notifies the single registered listener. No tab is
 * selected until the first call.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ViewHomeNavBarBinding
import com.raldador.aifemhealth.user.ConfigCache

class HomeNavBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val mBinding = ViewHomeNavBarBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * -1 means no tab is selected. It matches no branch in refreshViewItem, so the first selection
     * only highlights the new tab.
     */
    private var curIndex = -1
    /**
     * Only one listener is kept, and setting another replaces it.
     */
    private var barClickListener: ((Int) -> Unit)? = null

    fun setOnBarClickListener(listener: (Int) -> Unit) {
        barClickListener = listener

    }

    /**
     * Positions outside TYPE_HOME..TYPE_MINE fall through the when and change nothing on screen.
     */
    private fun refreshViewItem(pos: Int, isSel: Boolean) {
        val selColor = ContextCompat.getColor(context, R.color.black_333)
        val noColor = ContextCompat.getColor(context, R.color.color_616161_60)
        val textColor = if (isSel) selColor else noColor
        when (pos) {
            TYPE_HOME -> {
                mBinding.ivHome.setImageResource(if (isSel) {
                    R.drawable.icon_home_select
                } else {
                    R.drawable.icon_home
                })
                mBinding.tvHome.setTextColor(textColor)
            }
            TYPE_RECORD -> {
                mBinding.ivRecord.setImageResource(if (isSel) {
                    R.drawable.icon_record_select
                } else {
                    R.drawable.icon_record
                })
                mBinding.tvRecord.setTextColor(textColor)
            }
            TYPE_FIND -> {
                mBinding.ivFind.setImageResource(if (isSel) {
                    R.drawable.icon_finder_select
                } else {
                    R.drawable.icon_finder
                })
                mBinding.tvFind.setTextColor(textColor)
            }
            TYPE_MINE -> {
                mBinding.ivMine.setImageResource(if (isSel) {
                    R.drawable.icon_mine_select
                } else {
                    R.drawable.icon_mine
                })
                mBinding.tvMine.setTextColor(textColor)
            }
        }

    }

    /**
     * curIndex is updated before the equality check, so it always holds the last requested index.
     * Example: from tab 0, refreshViews(2) greys tab 0, highlights tab 2 and passes 2 to the
     * listener. A second refreshViews(2) returns early and the listener is not called.
     */
    private fun refreshViews(pos: Int) {
        val oldPos = curIndex
        curIndex = pos
        if (oldPos == pos) {
            return
        }
        refreshViewItem(oldPos, false)
        refreshViewItem(pos, true)
        barClickListener?.invoke(pos)
    }

    /**
     * Follows the same path as a tap, so a programmatic change also fires the listener.
     */
    fun changeBar(index: Int) {
        refreshViews(index)
    }

    fun getCurPos(): Int = curIndex

    init {

        mBinding.llHome.setOnClickListener {
            refreshViews(TYPE_HOME)
        }
        mBinding.llRecord.setOnClickListener {
            refreshViews(TYPE_RECORD)
        }
        mBinding.llFind.setOnClickListener {
            refreshViews(TYPE_FIND)
        }
        mBinding.llMine.setOnClickListener {
            refreshViews(TYPE_MINE)
        }

        // Checked only once at construction. The find tab is hidden but not disabled, so
        // changeBar(TYPE_FIND) can still select it.
        if(ConfigCache.isChatSupplementClose){
            mBinding.llFind.visibility = View.GONE
        }else{
            mBinding.llFind.visibility = View.VISIBLE
        }
    }


    companion object {
        const val TYPE_HOME = 0
        const val TYPE_RECORD = 1
        const val TYPE_FIND = 2
        const val TYPE_MINE = 3
    }

}
