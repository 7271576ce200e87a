/*
 * Refreshes the home screen each time a menstrual record arrives, and the record may be null.
 * invoke builds the category groups for the fragment's main adapter. It flattens each non-empty
 * category through the fragment's getAllItemList into one item list, with a parallel list of
 * category labels, and feeds both to the symptoms card adapter. It also writes a category count
 * into the fragment's size field, fills the lifestyle adapter, and sets view visibility from
 * Configs flags and view-model state. It ends by calling the fragment's guide-page check. The
 * companion holds two group comparators.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.View
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.utils.Configs
import java.util.Collections

/**
 * Callback taking a possibly null record; it reads and writes fields of the fragment it holds, so
 * it must run while that fragment's binding and view model exist.
 */
internal class MenstrualRecordObserver(private val homeFragment: HomeFragment) :
    (MenstrualRecord?) -> Unit {

    companion object {
        /**
         * Flattens each group's nested items, keeping only entries with a non-empty title, then
         * ranks by emptiness alone: 1 if group1 has none, -1 if only group2 has none, else 0; for
         * example 3 titled items against 0 gives -1, and 0 against 0 gives 1 because the first
         * branch is checked first.
         */
        fun compareGroupsByTitledItems(
            group1: ShowMenstrualGroup,
            group2: ShowMenstrualGroup
        ): Int {
            val titledItems1 = mutableListOf<MenstrualConfigItem>()
            group1.items?.let { items ->
                if (items.isNotEmpty()) {
                    for (group in items) {
                        group.items?.takeIf { it.isNotEmpty() }?.let { innerItems ->
                            titledItems1.addAll(innerItems.filter { item ->
                                !item.title.isNullOrEmpty()
                            })
                        }
                    }
                }
            }

            val titledItems2 = mutableListOf<MenstrualConfigItem>()
            group2.items?.let { items ->
                if (items.isNotEmpty()) {
                    for (group in items) {
                        group.items?.takeIf { it.isNotEmpty() }?.let { innerItems ->
                            titledItems2.addAll(innerItems.filter { item ->
                                !item.title.isNullOrEmpty()
                            })
                        }
                    }
                }
            }

            // Only whether each count is zero matters; 2 against 7 still compares as 0.
            val size1 = titledItems1.size
            val size2 = titledItems2.size

            return when {
                size1 == 0 -> 1   // group1 无有效标题项，优先级更低
                size2 == 0 -> -1  // group2 无有效标题项，优先级更低
                else -> 0
            }
        }

        /**
         * Same flattening and ordering as compareGroupsByTitledItems, so it returns the same
         * result for every input pair.
         */
        fun compareGroupsByTitledItemsAlt(
            group1: ShowMenstrualGroup,
            group2: ShowMenstrualGroup
        ): Int {
            val titledItems1 = mutableListOf<MenstrualConfigItem>()
            group1.items?.let { items ->
                if (items.isNotEmpty()) {
                    for (group in items) {
                        group.items?.takeIf { it.isNotEmpty() }?.let { innerItems ->
                            titledItems1.addAll(innerItems.filter { item ->
                                !item.title.isNullOrEmpty()
                            })
                        }
                    }
                }
            }

            val titledItems2 = mutableListOf<MenstrualConfigItem>()
            group2.items?.let { items ->
                if (items.isNotEmpty()) {
                    for (group in items) {
                        group.items?.takeIf { it.isNotEmpty() }?.let { innerItems ->
                            titledItems2.addAll(innerItems.filter { item ->
                                !item.title.isNullOrEmpty()
                            })
                        }
                    }
                }
            }

            val size1 = titledItems1.size
            val size2 = titledItems2.size

            return when {
                size1 == 0 -> 1   // group1 无有效标题项，优先级更低
                size2 == 0 -> -1  // group2 无有效标题项，优先级更低
                else -> {
                    // 两者都有标题项，返回0
                    0
                }
            }
        }
    }

    /**
     * With a null record every safe call yields null, so each group is built with null content, no
     * items are collected, and the subtitle reports 0 items.
     */
    override fun invoke(menstrualRecord: MenstrualRecord?) {
        val fragment = homeFragment
        val fragmentHomeBinding: FragmentHomeBinding = fragment.binding
        fragmentHomeBinding.scrollView.visibility = View.VISIBLE
        // Reset before recounting so the value reflects only this record; it ends as the number of
        // categories that produced at least one item.
        fragment.size = 0
        val allActualList: MutableList<MenstrualConfigItem> = ArrayList<MenstrualConfigItem>()
        val allActualTagList: MutableList<String> = ArrayList<String>()
        val subGroupsList: MutableList<ShowMenstrualGroup> = ArrayList()
        // The group list only gains this entry when isOpenMenstrual is set, but the item
        // collection below for the same category is not gated by that flag.
        if (fragment.vm.isOpenMenstrual) {
            subGroupsList.add(ShowMenstrualGroup("经期", menstrualRecord?.menstrual))
        }
        // When HOME_SEX is true, the "爱爱" category is left out of both the group list and the item
        // counts below.
        val hideSex: Boolean = Configs.getInstance().getBoolean("HOME_SEX", false)
        if (!hideSex) {
            subGroupsList.add(ShowMenstrualGroup("爱爱", menstrualRecord?.sexuallyList))
        }
        subGroupsList.add(ShowMenstrualGroup("症状", menstrualRecord?.symptoms))
        subGroupsList.add(ShowMenstrualGroup("白带", menstrualRecord?.vaginalDischarge))
        subGroupsList.add(ShowMenstrualGroup("体温", menstrualRecord?.bodyTemperature))
        subGroupsList.add(ShowMenstrualGroup("体重", menstrualRecord?.weight))
        subGroupsList.add(ShowMenstrualGroup("心情", menstrualRecord?.moodType))
        subGroupsList.add(ShowMenstrualGroup("服药", menstrualRecord?.medicineList))

        // The non-null assertions that follow rely on this check, which passes only when both the
        // record and its list are non-null.
        if (!menstrualRecord?.menstrual.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.menstrual!!)
            allActualList.addAll(addList)
            // map is used only for its side effect: it appends one label per item, so
            // allActualTagList[i] names the category of allActualList[i]. For example, 2 period
            // items and 3 symptom items give five labels in that order.
            addList.map {
                allActualTagList.add("经期")
            }
            // Counts categories, not items: in the example above size grows by 2, not by 5.
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!hideSex && !menstrualRecord?.sexuallyList.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.sexuallyList!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("爱爱")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.symptoms.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.symptoms!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("症状")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.vaginalDischarge.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.vaginalDischarge!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("白带")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.bodyTemperature.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.bodyTemperature!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("体温")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.weight.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.weight!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("体重")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.moodType.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.moodType!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("心情")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        if (!menstrualRecord?.medicineList.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.medicineList!!)
            allActualList.addAll(addList)
            addList.map {
                allActualTagList.add("服药")
            }
            if (addList.isNotEmpty())
                fragment.size++
        }
        // Categories are reordered by HomeComparator(2) after collection, so this ordering does
        // not affect the order of allActualList.
        Collections.sort(
            subGroupsList,
            HomeComparator(2)
        )
        // The "月经状态" header is inserted after sorting, so it stays at index 0 whatever the
        // comparator does.
        subGroupsList.add(0, ShowMenstrualGroup("月经状态", null))

        // If mAdapter is null, none of these four updates happen.
        fragment.mAdapter?.isOpenMenstrual = fragment.vm.isOpenMenstrual
        fragment.mAdapter?.isCurrentMenstrual = fragment.vm.isCurrentMenstrual
        // The adapter receives a new ArrayList copy, so later changes to subGroupsList do not
        // reach it.
        fragment.mAdapter?.list = ArrayList(subGroupsList)
        fragment.mAdapter?.notifyDataSetChanged()

        val lifeStyleGroupsList = mutableListOf<ShowMenstrualGroup>()
        lifeStyleGroupsList.add(ShowMenstrualGroup("饮食", menstrualRecord?.dietList))
        lifeStyleGroupsList.add(ShowMenstrualGroup("运动", menstrualRecord?.exerciseList))
        lifeStyleGroupsList.add(ShowMenstrualGroup("饮水", menstrualRecord?.waterList))

        // These per-type lists are filled locally only and never join allActualList, so diet,
        // exercise and water entries do not count toward the subtitle total or size.
        val dietList: MutableList<MenstrualConfigItem> = ArrayList()
        val exerciseList: MutableList<MenstrualConfigItem> = ArrayList()
        val waterList: MutableList<MenstrualConfigItem> = ArrayList()
        if (!menstrualRecord?.dietList.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.dietList!!)
            dietList.addAll(addList)
            addList.map {
            }
        }
        if (!menstrualRecord?.exerciseList.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.exerciseList!!)
            exerciseList.addAll(addList)
            addList.map {
            }
        }
        if (!menstrualRecord?.waterList.isNullOrEmpty()) {
            val addList = fragment.getAllItemList(menstrualRecord!!.waterList!!)
            waterList.addAll(addList)
            addList.map {
            }
        }
        // Sorted with HomeComparator(3) and, unlike the main groups, given no header before it
        // reaches mLifeAdapter.
        Collections.sort(
            lifeStyleGroupsList,
            HomeComparator(3)
        )

        // Both lists are cleared and refilled together to keep their parallel indexing before the
        // adapter redraws.
        fragment.newSymptomsCardAdapter.list.clear()
        fragment.newSymptomsCardAdapter.titleList.clear()
        fragment.newSymptomsCardAdapter.titleList.addAll(allActualTagList)
        fragment.newSymptomsCardAdapter.list.addAll(allActualList)
        fragment.newSymptomsCardAdapter.notifyDataSetChanged()
        // Shows the total item count across all categories, for example 5 in the earlier trace.
        fragment.binding.todayRecordSubTitle.text =
            "您今日记录了" + allActualList.size + "项内容, 点击下方按钮可查看当日分析报告"
        // Hidden first on every call; only the final branch below can show it again.
        fragment.binding.menstrualNoData.visibility = View.GONE
        // 今日症状相关的列表是否有数据; the whole block is hidden while HOME_RECORD is on
        if (Configs.getInstance().getBoolean("HOME_RECORD", false)) {
            // HOME_RECORD set to true hides the record container even when items exist.
            fragment.binding.todayRecordContainer2.visibility = View.GONE
        } else if (fragment.newSymptomsCardAdapter.list.isNotEmpty()) {
            fragment.binding.todayRecordContainer2.visibility = View.VISIBLE
        } else {
            fragment.binding.todayRecordContainer2.visibility = View.GONE
            // The no-data view appears only with no items, isCanClick set, and a non-null
            // cycleListContainPreviewLD value.
            if (fragment.vm.isCanClick && fragment.vm.cycleListContainPreviewLD.value != null) {
                val second = fragment.vm.cycleListLD.value?.second
                // That value's second must also carry non-null menstrual data, and cycleListLD's
                // value must have a non-null second.
                if (second != null && fragment.vm.cycleListContainPreviewLD.value!!.second?.menstrual != null)
                    fragment.binding.menstrualNoData.visibility = View.VISIBLE
            }
        }
        fragment.mLifeAdapter?.setList(lifeStyleGroupsList)

        // Called last, after every view and adapter above has been updated for this record.
        fragment.checkShowGuidePage()
    }


}
