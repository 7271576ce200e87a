/*
 * Backs the cycle-editing screen: loads every stored menstrual cycle into cycleListLD, and on save
 * either writes the edited list through CycleEditUtils and signals finishLD, or posts a warning to
 * confirmTextLD. The UI is expected to resubmit the same list with isConfirm true to save past a
 * warning.
 */
package com.raldador.aifemhealth.ui.edit_cycle

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditCycleVM : BaseViewModel() {

    val cycleListLD: MutableLiveData<ArrayList<MenstrualCycle>> by lazy {
        MutableLiveData()
    }

    /**
     * Pairs the warning text with the submitted list so the UI can pass it straight back on
     * confirmation.
     */
    val confirmTextLD: MutableLiveData<Pair<String, ArrayList<MenstrualCycle>>> by lazy { MutableLiveData() }

    val finishLD: MutableLiveData<Unit> by lazy { MutableLiveData() }

    // 读取当前周期，结果暂未使用
    fun checkCurrentCycleChange() {
        launch {
            val util = CycleEditUtils()
            val currentPeriod = util.getCyclePair(System.currentTimeMillis())
            val currentPCycle = currentPeriod.first

        }
    }

    fun getAllCycleList() {
        launch {
            MenstrualCycleRepo.getAllMenstrualCycleList()?.let {
                // Nothing is posted when the repo returns null or an empty list, so observers keep
                // their previous value.
                if (it.isNotEmpty()) {
                    cycleListLD.postValue(ArrayList(it))
                }
            }
        }
    }

    fun updateCycleList(cycleList: ArrayList<MenstrualCycle>, isConfirm: Boolean) {
        // Runs in a new IO scope rather than the ViewModel's launch, so the save is not tied to
        // that scope.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isConfirm) {
                var confirmText = ""
                // Stops at the first cycle that fails a check. Null lengths fall back to the
                // user's defaults; for example, menstrual 5 and cycle 18 gives a gap of 13, which
                // triggers the third warning.
                for (i in cycleList) {
                    val menstrual = i.menstrual ?: LoginCache.getUserMenstrual()
                    val cycle = i.cycle ?: LoginCache.getUserCycle()
                    if (menstrual > 7) {
                        confirmText = "单次月经持续时间多于7天，是否确认修改？"
                        break
                    }
                    if (menstrual < 3) {
                        confirmText = "单次月经持续时间少于3天，是否确认修改？"
                        break
                    }
                    if (cycle - menstrual < 14) {
                        confirmText = "两次月经之间少于14天，是否确认修改？"
                        break
                    }
                }
                if (confirmText.isNullOrEmpty()) {
                    val util = CycleEditUtils()
                    util.replaceAllMenstrual(cycleList)
                    finishLD.postValue(Unit)
                } else {
                    confirmTextLD.postValue(Pair(confirmText, cycleList))
                }

            } else {
                val util = CycleEditUtils()
                util.replaceAllMenstrual(cycleList)
                finishLD.postValue(Unit)
            }
        }
    }


}
