/*
 * A RecyclerView adapter that shows one record section per row. Each row's type string picks a
 * view type, onCreateViewHolder inflates the matching layout and wires its holder to the
 * constructor callbacks, and onBindViewHolder hands the holder that row's data. The constructor
 * lists are parallel and are all read at the same position as mShowRecordTypeList. Every callback
 * is nullable and is called with ?.invoke, so leaving one null makes that click do nothing.
 */
package com.raldador.aifemhealth.ui.record

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemRecordBinding
import com.raldador.aifemhealth.databinding.ItemRecordFoodBinding
import com.raldador.aifemhealth.databinding.ItemRecordSexuallyBinding
import com.raldador.aifemhealth.databinding.ItemRecordSimpleBinding
import com.raldador.aifemhealth.databinding.ItemRecordSimpleSwitchBinding
import com.raldador.aifemhealth.databinding.ItemRecordWaterBinding
import com.raldador.aifemhealth.databinding.ItemRecordWeightBinding
import com.raldador.aifemhealth.ui.record.adapter.RecordFoodHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSexuallyHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordWaterHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordWeightHolder

/**
 * mShowRecordTypeList sets the row count. mShowRecordList, mShowDefaultList, mShowRemarkList,
 * mSelectedList and mShowRemindList must each hold at least as many entries, or binding throws
 * IndexOutOfBoundsException. mSexuallyList is not indexed by row and is shared by every sexually
 * row.
 */
class RecordAllAdapter(private val activity: Activity
                       , private val mShowRecordTypeList: ArrayList<String>
                       , private val mShowRecordList: ArrayList<ArrayList<MenstrualConfigGroup>>
                       , private val mShowDefaultList: ArrayList<DetailIntroductionObj?>
                       , private val mShowRemarkList: ArrayList<String>
                       , private val mSelectedList: ArrayList<ArrayList<Int>>
                       , private val mSexuallyList: ArrayList<MenstrualConfigItem>
                       , private val mShowRemindList: ArrayList<Boolean>
                       , val onQuestionClick: (( DetailIntroductionObj?)->Unit)?=null
                       , val onMoreClick: ((String)->Unit)?,
                       val onRemindClick:  ((String)->Unit)?,
                       val onSelectItem: ( (String,ArrayList<MenstrualConfigGroup>,Int) -> Unit)?=null,
                       val onUnSelectItem: ( (String,ArrayList<MenstrualConfigGroup>,Int) -> Unit)?=null,
                       val onSexuallyListClick:  (() -> Unit)?=null,
                       val onSexuallyItemClick: (( MenstrualConfigItem)->Unit)?=null,
                       val onSexuallyNewItemClick:  ((MenstrualConfigItem)->Unit)?=null,
                       val onSexuallyItemLongClick: (( MenstrualConfigItem)->Unit)?=null,
                       val onnMoreDrink:  (() -> Unit)?,
                       val onChange: ( ( String,Boolean, RecordMenstrualSwitchHolder) -> Unit)?
                       )  : BaseAdapter<RecyclerView.ViewHolder>(activity) {

    // The seven view-type codes run from 0 to 6 and must stay distinct, because onCreateViewHolder
    // matches on them. TYPE_RECORD has a private setter, but nothing in this class reassigns it,
    // so it stays 0.
    var TYPE_RECORD = 0
        private set
    val TYPE_SEXUALLY = 1
    val TYPE_WEIGHT = 2
    val TYPE_WATER = 3
    val TYPE_FOOD = 4
    val TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH = 5
    val TYPE_SIMPLE_RECORD = 6
    // The count comes from the type list alone, so adding a row means appending to every parallel
    // list at the same index.
    override fun getItemCount(): Int {
        return mShowRecordTypeList.size
    }

    // Several type strings share a layout. For example, "MOOD", "VAGINAL", "MEDICINE" and
    // "MENSTRUAL" all return TYPE_RECORD (0), while the six period-prompt strings plus the cancel
    // string return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH (5).
    override fun getItemViewType(position: Int): Int {
        val currentType = mShowRecordTypeList[position]
        when (currentType) {
            "SYMPTOMS" -> {
                return TYPE_RECORD
            }
            "SEXUALLY" -> {
                return TYPE_SEXUALLY
            }
            "WEIGHT" -> {
                return TYPE_WEIGHT
            }
            "WATER" -> {
                return TYPE_WATER
            }
            "TEMPERATURE" -> {
                // Temperature reuses the weight layout and holder, so "TEMPERATURE" returns 2, the
                // same as "WEIGHT".
                return TYPE_WEIGHT
            }
            "VAGINAL" -> {
                return TYPE_RECORD
            }
            "EXERCISE" -> {
                // Exercise and diet both use the food layout and holder.
                return TYPE_FOOD
            }
            "DIET" -> {
                return TYPE_FOOD
            }
            "MOOD" -> {
                return TYPE_RECORD
            }

            "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

            "DAYS_4_AFTER_YOUR_PERIOD" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

            "MEDICINE" -> {
                return TYPE_RECORD
            }

            "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

            "START_MENSTRUAL_PERIOD_RECORD" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END" -> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }


            "EDIT_MENSTRUAL" -> {
                // "EDIT_MENSTRUAL" is the only string that maps to TYPE_SIMPLE_RECORD.
                return TYPE_SIMPLE_RECORD
            }


            "MENSTRUAL" -> {
                return TYPE_RECORD
            }

            "CANCEL_MENSTRUAL_PERIOD_RECORD"-> {
                return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            }

        }
        // Any string not matched above, including an empty one, falls back to the general record
        // layout instead of failing.
        return TYPE_RECORD
    }

    // All six per-row values are read before the holder type is checked. Every parallel list
    // therefore needs an entry at this position, even when this row's holder ignores it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentType = mShowRecordTypeList[position]
        var productList = mShowRecordList[position]
        val defaultConfig = mShowDefaultList[position]
        val remarkLvalue = mShowRemarkList[position]
        val selectedListValue = mSelectedList[position]
        val remindValue = mShowRemindList[position]

        if (holder is RecordMenstrualHolder) {
            // The general record holder receives the most data: the row's selected indices, its
            // remark and its remind flag.
            holder.onBind(currentType,productList, defaultConfig, selectedListValue,remarkLvalue,remindValue)
        } else if (holder is RecordSexuallyHolder) {
            // The sexually holder gets the whole shared mSexuallyList instead of a per-row slice.
            holder.onBind(currentType,productList, defaultConfig, mSexuallyList)
        } else if (holder is RecordWeightHolder) {
            holder.onBind(currentType,productList, defaultConfig,remindValue)
        } else if (holder is RecordWaterHolder) {
            holder.onBind(currentType,productList, defaultConfig,remindValue)
        } else if (holder is RecordFoodHolder) {
            holder.onBind(currentType,productList)
        }  else if (holder is RecordMenstrualSwitchHolder) {
            // The switch holder receives only the type string. Its toggle state goes back out
            // through onChange, not through this bind.
            holder.onBind(currentType)
        }  else if (holder is RecordSimpleHolder) {
            // The simple holder receives the remark along with the fixed argument -1.
            holder.onBind(currentType,remarkLvalue, -1)
        }
    }

    // The branches compare viewType against the same constants that getItemViewType returns. The
    // final else builds the same holder as TYPE_RECORD, so an unexpected code still yields a
    // usable row. Each layout is inflated with attachToRoot false because RecyclerView attaches
    // item views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SIMPLE_RECORD) {
            val viewBinding =
                ItemRecordSimpleBinding.inflate(activity!!.layoutInflater, parent, false)
            // The holder passes a string to its click handler, and that string is forwarded
            // unchanged to onMoreClick.
            return RecordSimpleHolder(viewBinding){
                 onMoreClick?.invoke( it);
            }
        }else  if (viewType == TYPE_RECORD) {
            val viewBinding =
                ItemRecordBinding.inflate(activity!!.layoutInflater, parent, false)
            // The holder takes its lambdas by position, in this order: question, more, select,
            // unselect, remind. Swapping two of them would route clicks to the wrong caller
            // callback.
            return RecordMenstrualHolder(viewBinding,
                {
                    onQuestionClick?.invoke( it);
                },
                {
                    onMoreClick?.invoke( it);
                },
                { a, b, c ->
                    onSelectItem?.invoke(a,b,c)
                },
                {a, b, c ->
                    onUnSelectItem?.invoke(a,b,c)
                },
                {
                    onRemindClick?.invoke( it);
                })
        } else if (viewType == TYPE_SEXUALLY) {
            val viewBinding =
                ItemRecordSexuallyBinding.inflate(activity!!.layoutInflater, parent, false)
            // The six lambdas follow the holder's positional order: question, more, list, item,
            // new item and long press. The list callback takes no argument.
            return RecordSexuallyHolder(viewBinding  ,
                {
                    onQuestionClick?.invoke( it);
                },
                {
                    onMoreClick?.invoke( it);
                },{
                     onSexuallyListClick?.invoke( );
                }
                ,{
                    onSexuallyItemClick?.invoke( it);
                }
                ,{
                    onSexuallyNewItemClick?.invoke( it);
                }
                ,{
                    onSexuallyItemLongClick?.invoke( it);
                });
        } else if (viewType == TYPE_WEIGHT) {
            val viewBinding =
                ItemRecordWeightBinding.inflate(activity!!.layoutInflater, parent, false)
            // This holder serves both the weight and the temperature rows, so onRemindClick
            // receives whichever string the holder passes.
            return RecordWeightHolder(viewBinding  ,
                {
                    onQuestionClick?.invoke( it);
                },
                {
                    onMoreClick?.invoke( it);
                },{
                    onRemindClick?.invoke( it);
                });
        } else if (viewType == TYPE_WATER) {
            val viewBinding =
                ItemRecordWaterBinding.inflate(activity!!.layoutInflater, parent, false)
            // The drink callback, onnMoreDrink, takes no argument, unlike the other string-based
            // callbacks.
            return RecordWaterHolder(viewBinding  ,
                {
                    onQuestionClick?.invoke( it);
                },
                {
                    onMoreClick?.invoke( it);
                },{
                    onnMoreDrink?.invoke( );
                }, {
                    onRemindClick?.invoke( it);
                });
        } else if (viewType == TYPE_FOOD) {
            val viewBinding =
                ItemRecordFoodBinding.inflate(activity!!.layoutInflater, parent, false)
            // Food, diet and exercise rows expose only the more action, so only onMoreClick is
            // wired.
            return RecordFoodHolder(viewBinding  ,

                {
                    onMoreClick?.invoke( it);
                });
        }  else if (viewType == TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH) {
            val viewBinding =
                ItemRecordSimpleSwitchBinding.inflate(activity!!.layoutInflater, parent, false)
            // The callback also receives the holder itself, which lets the caller update that
            // specific row after a toggle.
            return RecordMenstrualSwitchHolder(viewBinding,
                {a, b,  c ->
                    onChange?.invoke(a,b,c)
                })
        }
        else {
            // The fallback for unknown view-type codes mirrors the TYPE_RECORD branch and wires
            // the same five callbacks.
            val viewBinding =
                ItemRecordBinding.inflate(activity!!.layoutInflater, parent, false)
            return RecordMenstrualHolder(viewBinding,
                {
                    onQuestionClick?.invoke( it);
                },
                {
                    onMoreClick?.invoke( it);
                },
                { a, b, c ->
                    onSelectItem?.invoke(a,b,c)
                },
                {a, b, c ->
                    onUnSelectItem?.invoke(a,b,c)
                },
                {
                    onRemindClick?.invoke( it);
                })
        }
    }
}
