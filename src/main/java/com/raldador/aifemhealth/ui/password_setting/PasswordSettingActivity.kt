/*
 * Runs the app lock settings screen: a stored app password, an interval versus every-time check
 * mode, and use of the device screen lock. All three live in Configs under "password",
 * "checkInterval" and "isUserSystemPassword", and checkInterval redraws the views from them. One
 * listener class routes each control by type code to the activity's helpers. passwordUnLockType
 * acts on codes from the base activity to close the screen, show or hide the settings group, or
 * test the device lock.
 */
package com.raldador.aifemhealth.ui.password_setting

import android.app.KeyguardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityPasswordSettingBinding
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.toast

class PasswordSettingActivity : BaseVMActivity<ActivityPasswordSettingBinding, PasswordSettingVM>() {

    private lateinit var intentActivityResultLauncher2: ActivityResultLauncher<Intent>

    /**
     * Makes checkInterval open the verify screen at most once per activity instance, since
     * checkInterval runs again after every mode click and for unmatched unlock types.
     */
    private var verifyPasswordStarted = false


    override fun initViews() {
        binding.btnBack.setOnClickListener(
            PasswordSettingClickListener(
                this,
                BACK
            )
        )
        checkInterval()
        binding.intervalImg.setOnClickListener(
            PasswordSettingClickListener(
                this,
                INTERVAL
            )
        )
        binding.everyImg.setOnClickListener(
            PasswordSettingClickListener(
                this,
                EVERY
            )
        )
        binding.passwordSwitch.setOnClickListener(
            PasswordSettingClickListener(
                this,
                PASSWORD_SWITCH
            )
        )

        binding.systemPasswordSwitch.setOnClickListener(
            PasswordSettingClickListener(
                this,
                SYSTEM_PASSWORD_SWITCH
            )
        )
    }

    /**
     * For example, type 3 checks the password switch, shows the group, then runs checkSystem,
     * which can still leave the system switch off if the device lock is not secure.
     */
    override fun passwordUnLockType(type: Int) {
        super.passwordUnLockType(type)
        when (type) {
            0 -> {
                finish()
            }
            1 -> {
                binding.group.visibility = View.VISIBLE
            }
            2 -> {
                binding.group.visibility = View.GONE
                binding.passwordSwitch.isChecked = false
            }
            3 -> {
                binding.passwordSwitch.isChecked = true
                binding.group.visibility = View.VISIBLE
                checkSystem()
            }
            else -> checkInterval()
        }
    }

    /**
     * 是否每次都需要输入密码
     */
    private fun checkInterval() {
        if (TextUtils.isEmpty(Configs.getInstance().getString("password"))) {
            binding.group.visibility = View.GONE
            binding.passwordSwitch.isChecked = false
        } else {
            // With a password set, the password screen opens once in verify mode (false) before
            // the settings here can be used.
            if (!verifyPasswordStarted) {
                verifyPasswordStarted = true
                startPasswordActivity(false)
            }
            binding.passwordSwitch.isChecked = true
        }
        val isSystem = Configs.getInstance().getBoolean("isUserSystemPassword", false)
        binding.systemPasswordSwitch.isChecked = isSystem
        val isCheck = Configs.getInstance().getBoolean("checkInterval", false)


        // Exactly one pair is selected: true selects settingView3 and intervalImg, false selects
        // everyImg and settingView4; a missing key reads as false, so every-time mode is the
        // default.
        binding.settingView3.isSelected = isCheck
        binding.intervalImg.isSelected = isCheck
        binding.everyImg.isSelected = !isCheck
        binding.settingView4.isSelected = !isCheck
    }

    private fun startPasswordActivity(setPass: Boolean) {
        val intent = Intent(this, PasswordActivity::class.java)
        intent.putExtra("isSetPassword", setPass)
        intentActivityResultLauncher.launch(intent)
    }

    /**
     * 开关系统密码
     */
    private fun checkSystem() {
        val keyguardManager =
            getSystemService(KEYGUARD_SERVICE) as KeyguardManager //获取系统锁屏管理
        // The stored flag and the switch both follow isKeyguardSecure, so neither can stay on
        // while the device has no PIN, pattern or password lock.
        val isOpen = keyguardManager.isKeyguardSecure //判断是否启用密码
        if (isOpen) {
            Configs.getInstance().putBoolean("isUserSystemPassword",true)
            binding.systemPasswordSwitch.isChecked = true
        } else {
            toast("您尚未设置系统密码，请前往”设置“中启用")
            Configs.getInstance().putBoolean("isUserSystemPassword",false)
            binding.systemPasswordSwitch.isChecked = false
        }
    }

    /**
     * A null user counts as not VIP; then the purchase dialog opens with argument 3 and false is
     * returned.
     */
    private fun checkIsVip() = if (LoginCache.getUser()?.normalVipBoolean == true) {
        true
    } else {
        VipBuyDialogActivity.start(this, 3)
        false
    }

    class PasswordSettingClickListener(
        private val activity: PasswordSettingActivity,
        private val type: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (type) {
                BACK -> {
                    activity.clickOperate()
                    activity.finish()
                }

                SYSTEM_PASSWORD_SWITCH -> {
                    activity.clickOperate()
                    // Turning off only clears the flag; turning on goes through checkSystem, which
                    // stores true only with a secure device lock and otherwise unchecks the
                    // switch.
                    if (Configs.getInstance().getBoolean("isUserSystemPassword", false))
                        Configs.getInstance().putBoolean("isUserSystemPassword",false)
                    else
                        activity.checkSystem()
                }

                PASSWORD_SWITCH -> {
                    // Visitors go to login and the switch, already toggled by the click, is forced
                    // back off; no Configs value changes.
                    if (LoginCache.isVisitor) {
                        LoginActivity.start(activity,false,true,0)
                        activity.binding.passwordSwitch.isChecked = false
                    } else {
                        activity.clickOperate()
                        // An empty password means the switch is being turned on, so the
                        // set-password screen opens; otherwise the password is reset to empty,
                        // which checkInterval reads as off.
                        if (TextUtils.isEmpty(Configs.getInstance().getString("password"))) {
                            activity.startPasswordActivity(true)
                        } else {
                            Configs.getInstance().putString("password","")
                            activity.binding.group.visibility = View.GONE
                        }
                    }
                }

                INTERVAL -> {
                    activity.clickOperate()
                    // Rerunning checkInterval redraws the selected pair; the verifyPasswordStarted
                    // guard stops it from reopening verification.
                    Configs.getInstance().putBoolean("checkInterval",true)
                    activity.checkInterval()
                }

                EVERY -> {
                    activity.clickOperate()
                    Configs.getInstance().putBoolean("checkInterval",false)
                    activity.checkInterval()
                }
            }
        }
    }

    /**
     * Type codes matched in PasswordSettingClickListener.onClick; each must stay distinct.
     */
    companion object {
        const val BACK = 0
        const val INTERVAL = 1
        const val EVERY = 2
        const val PASSWORD_SWITCH = 3
        const val SYSTEM_PASSWORD_SWITCH = 4
    }
}
