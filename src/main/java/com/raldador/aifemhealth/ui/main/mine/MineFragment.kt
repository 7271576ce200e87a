/*
 * Shows the user's card and opens the other screens from the Mine tab's entries. initViews wires
 * every entry once and observes the starred count; onResume refills the card from the view model
 * each time the tab comes back, sets the VIP badges and asks for the starred list again.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentMineBinding
import com.raldador.aifemhealth.ui.about_us.AboutUsActivity
import com.raldador.aifemhealth.ui.feedback.FeedbackActivity
import com.raldador.aifemhealth.ui.main.message.MessageActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordSettingActivity
import com.raldador.aifemhealth.ui.star.StarActivity
import com.raldador.aifemhealth.ui.vip.VipBuyActivity
import com.raldador.aifemhealth.ui.widget.WidgetListActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.UMengShareHelper
import com.raldador.aifemhealth.utils.Utils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The Mine tab: the user's card (avatar, name, uid, days together, period and starred counts) and
 * the entries to the profile, period, reminder, icon, home-content, password, widget, star,
 * feedback, about, share and VIP screens.
 */
class MineFragment : BaseVMFragment<FragmentMineBinding, MineVM>() {

    override fun initViews() {
        // The edit button and the avatar open the same profile editor.
        binding.btnEdit.setOnClickListener { InfoEditActivity.start(context) }
        binding.imgHead.setOnClickListener { InfoEditActivity.start(context) }
        binding.myPeriod.setOnClickListener { PeriodEditActivity.start(context) }
        binding.btnNotice.setOnClickListener { NoticeListActivity.start(context) }
        binding.btnAppIcon.setOnClickListener { open(ChangeLuncherIconActivity::class.java) }
        binding.btnCustom.setOnClickListener { open(CustomContentVisibleActivity::class.java) }
        binding.btnPassword.setOnClickListener { open(PasswordSettingActivity::class.java) }
        binding.btnWidget.setOnClickListener { WidgetListActivity.start(context) }
        // The star entry and the starred count on the card both open StarActivity.
        binding.btnStar.setOnClickListener { open(StarActivity::class.java) }
        binding.myStar.setOnClickListener { open(StarActivity::class.java) }
        binding.btnMessage.setOnClickListener { open(MessageActivity::class.java) }
        binding.btnFeedback.setOnClickListener { FeedbackActivity.start(context) }
        binding.btnAboutus.setOnClickListener { AboutUsActivity.start(context) }
        binding.vip.setOnClickListener { VipBuyActivity.start(context) }
        binding.btnShare.setOnClickListener {
            // Shares a web link to WeChat, built from the view model's title, description and
            // link, with the launcher icon as its picture.
            UMengShareHelper.shareTypeWeb(activity, vm.shareTitle, vm.shareDesc, vm.shareUrl, R.mipmap.ic_launcher_for_share, SHARE_MEDIA.WEIXIN)
        }
        // The starred count text is set only here, as "N篇".
        vm.starSizeLD.observe(this) { binding.starTip.text = "${it}篇" }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // Refilled on every resume so changes made on other screens appear on return.
        super.onResume()
        binding.textName.text = vm.userName ?: ""
        binding.uid.text = "UID:${vm.uid}"
        binding.companionDays.text = "${vm.loginDay}"
        // With 5 and 28 this reads "经期5天 周期28天".
        binding.periodTip.text = "经期${vm.menstrual}天 周期${vm.cycle}天"
        Utils.glideLoadImage(requireContext(), vm.headImg, binding.imgHead, R.drawable.icon_ai)
        // The VIP badges mark the entries that need VIP while the user has none.
        val vipVisibility = if (LoginCache.isVipCheckOr(true)) View.GONE else View.VISIBLE
        binding.changeIconVipIcon.visibility = vipVisibility
        binding.customTabBarVipIcon.visibility = vipVisibility
        binding.passwordVipIcon.visibility = vipVisibility
        // Run after the card is filled; its count reaches the screen through the starSizeLD
        // observer.
        vm.getStarList()
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only for taps on live
     * views.
     */
    private fun open(activity: Class<*>) = startActivity(Intent(requireContext(), activity))
}
