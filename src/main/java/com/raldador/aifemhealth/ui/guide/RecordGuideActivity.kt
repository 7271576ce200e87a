/*
 * Runs a four-step record guide in a single container and replaces the current step with a fade.
 * start() passes a record, a selected time and an enum. initViews copies the record and the time
 * into the shared GuideVM and takes a snapshot of height, weight and birthday. The fragments are
 * created once in initViews and then reused, so the showFragment calls only work after it has run.
 * doBack restores the snapshot before finishing, while onFinished keeps the edits and posts
 * GuideFinishEvent with the enum.
 */
package com.raldador.aifemhealth.ui.guide

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.ActivityRecordGuideBinding
import com.raldador.aifemhealth.eventbus.GuideFinishEvent
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum

import eventbus.EventBusHelper

class RecordGuideActivity : BaseVMActivity<ActivityRecordGuideBinding, GuideVM>() {

    private lateinit var guideFragment1: RecordGuideFragment1
    private lateinit var guideFragment2: RecordGuideFragment2
    private lateinit var guideFragment3: RecordGuideFragment3
    private lateinit var guideFragment4: RecordGuideFragment4
    private lateinit var mEnum: LifeRecordCardQuickTipsBeanEnum

    private var mOriginHeight : String? = null
    private var mOriginWeight : String? = null
    private var mOriginBirthDay : String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, menstrualRecord: MenstrualRecord?, selectedTime:Long, enum: LifeRecordCardQuickTipsBeanEnum) {
            // The record is passed as a Parcelable and the enum as a Serializable, which matches
            // how initViews reads them back.
            val intent = Intent(context, RecordGuideActivity::class.java)
            intent.putExtra("record", menstrualRecord)
            intent.putExtra("selectTime", selectedTime)
            intent.putExtra("enum", enum)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        vm.mRecord = intent.getParcelableExtra("record")
        vm.mSelectTime = intent.getLongExtra("selectTime", 0)
        // The cast assumes the enum extra is present, so the activity has to be opened through
        // start.
        mEnum = intent.getSerializableExtra("enum") as LifeRecordCardQuickTipsBeanEnum
        mOriginHeight = vm.height
        mOriginWeight = vm.weight
        mOriginBirthDay = vm.birthDay

        guideFragment1 = RecordGuideFragment1()
        guideFragment2 = RecordGuideFragment2()
        guideFragment3 = RecordGuideFragment3()
        guideFragment4 = RecordGuideFragment4()

        showFragment1()
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
    }

    fun showFragment1() {
        replaceFragment(guideFragment1)
    }

    fun showFragment2() {
        replaceFragment(guideFragment2)
    }

    fun showFragment3() {
        replaceFragment(guideFragment3)
    }

    fun showFragment4() {
        replaceFragment(guideFragment4)
    }

    /**
     * Undoes the height, weight and birthday edits made in the steps by restoring the values saved
     * in initViews.
     */
    fun doBack() {
        vm.height= mOriginHeight
        vm.weight = mOriginWeight
        vm.birthDay = mOriginBirthDay
        finish()
    }

    fun onFinished() {
        EventBusHelper.getDefault().post(GuideFinishEvent(mEnum))
        finish()
    }
}
