/*
 * Shows a six-digit lock screen that either sets a new app password, entered twice and compared,
 * or checks an entry against the "password" value stored in Configs. Keypad taps fill passwordList
 * through setNum and deleteNum, and updatePasswordUI mirrors the slots onto six indicator views.
 * In check mode, when the "isUserSystemPassword" flag is stored, checkSystem can also verify the
 * user through the device screen lock or a biometric prompt. Results go back as RESULT_OK with an
 * int "type" extra: 1 unlocked, 2 closed while setting, 3 password set, 4 cleared by the
 * forget-password event.
 */
package com.raldador.aifemhealth.ui.password_setting

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.raldador.aifemhealth.ui.main.MainActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.databinding.ActivityPasswordBinding
import com.raldador.aifemhealth.eventbus.ForgetPasswordEvent
import com.raldador.aifemhealth.ui.login.forget.ForgetLoginActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.toast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PasswordActivity : BaseVMActivity<ActivityPasswordBinding, PasswordVM>() {
    /**
     * Starts the system credential-confirmation screen on Android 10 and below; it is assigned in
     * initViews, so it must exist before showScreenLockPwd runs.
     */
    private lateinit var mScreenLockResultLauncher: ActivityResultLauncher<Intent>
    private var isShowAd = false
    /**
     * Taken from the "isSetPassword" intent extra; switches the screen between setting a new
     * password and checking the stored one.
     */
    private var isSetPassword = false
    /**
     * First of the two entries in set mode; null or empty means the next complete entry counts as
     * the first one.
     */
    private var firstPassword: String? = null

    /**
     * Six entry slots where -1 means empty; digits fill from the left.
     */
    private var passwordList = arrayListOf(-1, -1, -1, -1, -1, -1) //密码横杆
    private lateinit var viewList: ArrayList<View> //密码 View

    override fun initViews() {
        // Registered during setup because activity result launchers must be registered before the
        // activity reaches the started state.
        mScreenLockResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 1)
        )


        // Reset to six empty slots so every indicator starts cleared.
        passwordList = arrayListOf(-1, -1, -1, -1, -1, -1)
        viewList = arrayListOf(
            binding.password1,
            binding.password2,
            binding.password3,
            binding.password4,
            binding.password5,
            binding.password6
        )

        updatePasswordUI()

        // Both flags stay false when the extras are missing.
        isSetPassword = intent.getBooleanExtra("isSetPassword", isSetPassword)
        isShowAd = intent.getBooleanExtra("isShowAd", isShowAd)

        // The back button shows only in set mode, where close returns type 2.
        binding.btnBack.visibility = if (isSetPassword) View.VISIBLE else View.INVISIBLE
        if (isSetPassword) {
            binding.notice.text = "请设置密码"
        } else {
            // Runs only in check mode with the system-lock flag stored; the keypad below is wired
            // up either way.
            if (Configs.getInstance().getBoolean("isUserSystemPassword",false)) {
                //设备锁屏密码检测
                checkSystem()
            }

            binding.notice.text = "请输入密码"
        }

        binding.btnBack.setOnClickListener {  //关闭
            clickOperate()
            close()
        }

        if (isSetPassword) {
            binding.ivForget.visibility = View.GONE
        } else {
            // Visitors get no forget-password entry.
            binding.ivForget.visibility = if (LoginCache.isVisitor) View.GONE else View.VISIBLE
        }
        binding.ivForget.setOnClickListener {  //忘记密码
            clickOperate()
            intentActivityResultLauncher.launch(
                Intent(
                    this,
                    ForgetLoginActivity::class.java
                )
            )
        }
        binding.passwordKeyboard.run {

            password0.setOnClickListener {  //密码 0
                clickOperate()
                setNum(0)
            }
            password1.setOnClickListener {  //密码 1
                clickOperate()
                setNum(1)
            }
            password2.setOnClickListener {  //密码 2
                clickOperate()
                setNum(2)
            }
            password3.setOnClickListener {   //密码 3
                clickOperate()
                setNum(3)
            }
            password4.setOnClickListener {  //密码 4
                clickOperate()
                setNum(4)
            }
            password5.setOnClickListener {  //密码 5
                clickOperate()
                setNum(5)
            }
            password6.setOnClickListener {   //密码 6
                clickOperate()
                setNum(6)
            }
            password7.setOnClickListener {  //密码 7
                clickOperate()
                setNum(7)
            }
            password8.setOnClickListener {   //密码 8
                clickOperate()
                setNum(8)
            }
            password9.setOnClickListener {   //密码 9
                clickOperate()
                setNum(9)
            }
            deleteImg.setOnClickListener {   //删除密码
                clickOperate()
                deleteNum()
            }
        }
    }

    private fun checkSystem() {
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val isHasPassword = keyguardManager.isKeyguardSecure
        // Without a secure lock screen no system prompt is shown and only the keypad remains.
        if (isHasPassword) {
            val biometricManager = BiometricManager.from(this)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                //android 10 及以下，有密码通过判断，不区分指纹及系统密码
                showScreenLockPwd()
                return
            }
            // From Android 11 on, an available weak biometric opens the fingerprint prompt; any
            // other status opens the device-credential prompt, whose API level requirement is met
            // because this branch runs only above Android 10.
            val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_WEAK)
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {//支持指纹
                showFingerVerify()
            } else {//不支持指纹 or 未录入
                showDeviceLockVerify()
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus; wipes the stored password and finishes with type
     * 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ForgetPasswordEvent) {
        PasswordHelper.clearPassword()
        successAndFinish(4)
    }


    /**
     * Acts only in set mode; in check mode it does nothing.
     */
    private fun close() {
        if (isSetPassword) {
            setResult(RESULT_OK, Intent().apply {
                putExtra("type", 2)
            })
            finish()
        }
    }

    /**
     * In set mode, close has already set type 2 and finished before the default back handling
     * runs.
     */
    override fun onBackPressed() {
        close()
        super.onBackPressed()
    }

    private fun deleteNum() {

        // Finds the first empty slot, since the digit before it is the last one entered. Example:
        // [3,7,-1,-1,-1,-1] gives index 2, so slot 1 is cleared and the entry becomes [3]. With
        // nothing entered, index stays 0 and nothing changes.
        var index = 0
        for (i in passwordList.indices) {
            if (passwordList[i] < 0) {
                index = i
                break
            }
        }

        if (index > 0) {
            index--
            passwordList[index] = -1
        }

        updatePasswordUI()
    }

    private fun setNum(tag: Int) {
        // Writes the digit into the first empty slot and keeps that slot's index; only filling
        // slot 5, the sixth digit, completes an entry.
        var index = 5
        for (i in passwordList.indices) {
            if (passwordList[i] < 0) {
                index = i
                passwordList[index] = tag
                break
            }
        }

        var password = ""

        // Each branch joins the six digits into one string, so [1,2,3,4,5,6] becomes "123456", and
        // a reset of passwordList lets the next tap start a fresh entry.
        when {
            (index >= 5) and isSetPassword and TextUtils.isEmpty(firstPassword) -> {
                passwordList.forEach { password += it }
                firstPassword = password
                binding.notice.text = "请再次输入密码"
                passwordList = arrayListOf(-1, -1, -1, -1, -1, -1)
            }
            (index >= 5) and isSetPassword and !TextUtils.isEmpty(firstPassword) -> {
                passwordList.forEach {
                    password += it
                }

                // A match stores the password and lastCheckTime and finishes with type 3; a
                // mismatch drops firstPassword, so the user starts again from the first entry.
                if (password == firstPassword) {
                    Configs.getInstance().putString("password", password)
                    Configs.getInstance().putLong(System.currentTimeMillis(), "lastCheckTime")
                    successAndFinish(3)
                } else {
                    toast("哎呀，两次密码不一样呢~")
                    binding.notice.text = "请设置密码吧！"
                    firstPassword = null
                    passwordList = arrayListOf(-1, -1, -1, -1, -1, -1)
                }
            }
            (index >= 5) and !isSetPassword -> {
                passwordList.forEach { password += it }
                if (password == Configs.getInstance().getString("password")) {

                    Configs.getInstance().putLong(System.currentTimeMillis(),"lastCheckTime")
                    successAndFinish(1)
                } else {
                    toast("哎呀，密码错误~")
                    passwordList = arrayListOf(-1, -1, -1, -1, -1, -1)
                }

            }
        }

        // Runs after every tap so the indicators follow the slots, including after a reset.
        updatePasswordUI()

    }

    private fun updatePasswordUI() {
        passwordList.forEachIndexed { i, item ->
            if (viewList.size > i) {
                // Filled slots mark their view as selected, empty ones clear it.
                viewList[i].isSelected = item >= 0
            }
        }
    }

    /**
     * Clears the stored password before finishing with the type the caller passes.
     */
    override fun passwordUnLockType(type: Int) {
        PasswordHelper.clearPassword()
        successAndFinish(type)
    }


    @RequiresApi(Build.VERSION_CODES.P)
    private fun showDeviceLockVerify() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (errorCode != 13 && errString.toString().isNotEmpty()) {
                    toast(errString.toString())
                }
            }

            // Success records lastCheckTime and finishes with type 1, the same as a correct keypad
            // entry.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Configs.getInstance().putLong(System.currentTimeMillis(),"lastCheckTime")
                successAndFinish(1)
            }
        })

        // Only the device PIN, pattern or password is accepted here, so no negative button text is
        // set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(DEVICE_CREDENTIAL)
            .setTitle("锁屏密码")
            .setConfirmationRequired(true)
            .setSubtitle("请输入锁屏密码验证您的身份")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * 指纹解锁
     */
    private fun showFingerVerify() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Configs.getInstance().putLong(System.currentTimeMillis(),"lastCheckTime")
                successAndFinish(1)
            }
        })

        // Weak biometrics need a negative button, added here as a cancel option; errors and
        // cancelling leave the keypad screen open.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .setTitle("指纹解锁")
            .setConfirmationRequired(true)
            .setSubtitle("请使用您的指纹进行解锁")
            .setNegativeButtonText("取消识别")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Used on Android 10 and below, where fingerprint and screen lock are not told apart.
     */
    private fun showScreenLockPwd() {
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val keyguardIntent = keyguardManager.createConfirmDeviceCredentialIntent("锁屏暗码", "请输入锁屏暗码验证您的身份")
        // A null intent means no secure lock exists and shows a toast; otherwise
        // MyApplication.isPassword is set before launch and reset in onScreenLockResult.
        keyguardIntent?.apply {
            MyApplication.isPassword = true
            mScreenLockResultLauncher.launch(this)
        } ?: toast("当前设备暂未设置锁屏暗码")
    }

    /**
     * Every successful path ends here, telling the caller through the "type" extra how the screen
     * was passed.
     */
    private fun successAndFinish(type: Int) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("type", type)
        })

        finish()
    }

    companion object {
        @JvmStatic
        fun onScreenLockResult(activity: PasswordActivity, result: ActivityResult) {
            result.takeIf { it.resultCode == RESULT_OK }?.run {
                Configs.getInstance().putLong(System.currentTimeMillis(),"lastCheckTime")
                activity.successAndFinish(1)
            }

            MyApplication.isPassword = false
        }
    }
}
