/*
 * Switches the launcher alias named by the ENABLE_NAME intent extra after a 1500 ms delay on the
 * main looper, shows a toast and closes itself.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.raldador.aifemhealth.utils.ChangeIconUtil

class IconSwitcherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switch the launcher alias after a short delay, then close without animation
        Handler(Looper.getMainLooper()).postDelayed({
            // A missing or unknown name switches nothing, but the update toast is still shown.
            try {
                val enableName = intent.getStringExtra("ENABLE_NAME")
                when (enableName) {
                    "vip1" -> ChangeIconUtil.setAlias1(this)
                    "vip2" -> ChangeIconUtil.setAlias2(this)
                    "vip3" -> ChangeIconUtil.setAlias3(this)
                    "normal" -> ChangeIconUtil.setDefault(this)
                }
                Toast.makeText(this, "应用图标已更新", Toast.LENGTH_SHORT).show()
            }catch (e:Exception){
                e.printStackTrace()
            }finally {
                // The finally block runs after success or a caught exception, so the activity
                // always closes, with overridePendingTransition(0, 0) suppressing the exit
                // animation.
                finish()
                overridePendingTransition(0, 0)
            }
        }, 1500)
    }
}
