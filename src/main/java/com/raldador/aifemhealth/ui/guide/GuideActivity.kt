/*
 * Runs the onboarding flow by swapping one guide fragment at a time into fragmentContainer. The
 * fragments are created once in initViews and reused. Each fragment moves the flow forward or back
 * by casting its host to this class and calling a show method, so they can only be attached here.
 * The flow starts on GuideFragment1, and the button opens the login screen from any step.
 */
package com.raldador.aifemhealth.ui.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityGuideBinding
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.home.HomeDetailVM

/**
 * These are fallback lengths in days, used when a picker is skipped or reset, and they equal the
 * pickers' initial selections.
 */
const val DEFAULT_CYCLE = 28
const val DEFAULT_MENSTRUAL = 5

class GuideActivity : BaseVMActivity<ActivityGuideBinding, GuideVM>() {

    val homeDetailVm: HomeDetailVM by lazy {
        ViewModelProvider(this).get(HomeDetailVM::class.java)
    }

    private lateinit var guideFragment1: GuideFragment1
    private lateinit var guideFragment2: GuideFragment2
    private lateinit var guideFragment3: GuideFragment3
    private lateinit var guideFragment31: GuideFragment31
    private lateinit var guideFragment4: GuideFragment4

    private fun getCurrentFragment(): Fragment? {
        // 获取 fragmentContainer 视图的 id
        return supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
    }

    private fun replaceFragment(fragment: Fragment) {
        // replace removes the fragment currently in the container before adding the new one.
        // commit schedules the change rather than applying it at once.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }


    override fun initViews() {
        // The instances must exist before any show call, since reading a lateinit field earlier
        // throws.
        guideFragment1 = GuideFragment1()
        guideFragment2 = GuideFragment2()
        guideFragment3 = GuideFragment3()
        guideFragment31 = GuideFragment31()
        guideFragment4 = GuideFragment4()
        homeDetailVm.getTimeFromServer(false)
        showFragment1()
        binding.btn.setOnClickListener {
            LoginActivity.start(this)
        }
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

    fun showFragment31() {
        replaceFragment(guideFragment31)
    }

    fun showFragment4() {
        replaceFragment(guideFragment4)
    }
}
