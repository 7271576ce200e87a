/*
 * Lists one kind of record, one row per day, newest day first; each subclass at the bottom
 * supplies a title and a selector that picks its groups out of a MenstrualRecord. initCreate binds
 * the views and onResume rebuilds the rows from every stored record, turning each day into a date
 * and a summary pair for RowAdapter. Days whose selected groups hold no titled item are left out,
 * and an empty list shows the empty view instead.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.launch

/**
 * The history of one record type opened from a Home card: every day that holds it, newest first,
 * with the day's entries (title, and the amount where there is one).
 */
abstract class HomeRecordListActivity(private val title: String, private val groupsOf: (MenstrualRecord) -> List<MenstrualConfigGroup>?) : BaseActivity() {
    /**
     * Both views are assigned in initCreate and read in onResume, so initCreate must run first;
     * the !! makes a layout without these ids fail at creation.
     */
    private lateinit var list: RecyclerView
    private lateinit var empty: View

    override fun getContentView(): View = layoutInflater.inflate(R.layout.activity_home_record_list, null)

    override fun initCreate() {
        findViewById<View>(R.id.recordListBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.recordListTitle)?.text = title
        list = findViewById<RecyclerView>(R.id.recordList)!!
        empty = findViewById<View>(R.id.recordListEmpty)!!
        list.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The rows are rebuilt on every resume, so coming back from another screen shows the records
     * as they now are.
     */
    override fun onResume() {
        super.onResume()
        // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it ends.
        lifecycleScope.launch {
            // Records are sorted by recordTime descending, and mapNotNull drops each day that
            // yields null below.
            val rows = MenstrualRepo.getAllMenstrualRecordList().sortedByDescending { it.recordTime }.mapNotNull { record ->
                val items = groupsOf(record).orEmpty().flatMap { it.items.orEmpty() }.filter { !it.title.isNullOrEmpty() }
                // An amount is shown only when above zero, whole values without decimals: title 跑步
                // with 30.0 gives "跑步 30", with 2.5 gives "跑步 2.5", with 0 or null just "跑步";
                // items are joined by "、".
                if (items.isEmpty()) null else Pair(Utils.getDateFromTimeMillis1(record.recordTime),
                    items.joinToString("、") { listOfNotNull(it.title, it.amount?.takeIf { a -> a > 0 }?.let { a -> if (a.toDouble() == a.toInt().toDouble()) a.toInt() else a }).joinToString(" ") })
            }
            empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            // A fresh adapter is set each time rather than the old one being updated.
            list.adapter = RowAdapter(rows)
        }
    }

    private class RowAdapter(val rows: List<Pair<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        /**
         * simple_list_item_2 gives two lines: text1 takes the date, text2 the summary.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = rows[position].first
            holder.itemView.findViewById<TextView>(android.R.id.text2)?.text = rows[position].second
        }
    }
}

/**
 * Android builds an activity through its no-argument constructor, so each record type needs its
 * own subclass that fixes the title and selector.
 */
class HomeRecordMeListActivity : HomeRecordListActivity("经期记录", { it.menstrual })
class HomeRecordSeListActivity : HomeRecordListActivity("爱爱记录", { it.sexuallyList })
class HomeRecordSyListActivity : HomeRecordListActivity("症状记录", { it.symptoms })
class HomeRecordVaListActivity : HomeRecordListActivity("白带记录", { it.vaginalDischarge })
class HomeRecordBoListActivity : HomeRecordListActivity("体温记录", { it.bodyTemperature })
class HomeReCouListActivity : HomeRecordListActivity("体重记录", { it.weight })
class HomeRecordMeditationActivity : HomeRecordListActivity("心情记录", { it.moodType })
class HomeRecordDiListActivity : HomeRecordListActivity("饮食记录", { it.dietList })
class HomeRecordExListActivity : HomeRecordListActivity("运动记录", { it.exerciseList })
class HomeRecordWaterActivity : HomeRecordListActivity("饮水记录", { it.waterList })
