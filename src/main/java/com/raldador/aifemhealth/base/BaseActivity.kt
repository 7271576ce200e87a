/*
 * Base for the app's screens. onCreate runs a fixed sequence: an orientation reset for translucent
 * windows on API 26, registration with ActivityManager, the result launcher, cutout and status bar
 * setup, the sound pool and vibrator, then the subclass's getContentView and initCreate, and
 * finally a local exit receiver. Each instance listens for EXIT_ACTION, so a broadcast from
 * finishAllActivity on any screen reaches the ExitReceiver of every instance still registered.
 * attachBaseContext and getResources both pin the font scale to 1. clickOperate plays soundId and
 * vibrates according to flags read from Configs.
 */
package com.raldador.aifemhealth.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.utils.ActivityManager
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.DebugDialog
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the root view through getContentView and finish setup in initCreate. Both run
 * inside onCreate after the window has been configured, so views can be looked up in initCreate.
 */
abstract class BaseActivity : AppCompatActivity() {

  /**
   * Held weakly. showLoadingDlg replaces it when its referent is gone or is not showing.
   */
  var loadingDialog: WeakReference<LoadingAlertDialog>? = null
  /**
   * Set by subclasses. While it is null, clickOperate plays nothing and the lifecycle hooks leave
   * the sound pool alone.
   */
  var soundId: Int? = null
  private var soundPool: SoundPool? = null
  var vibrator: Vibrator? = null
  /**
   * Never reassigned in this class, so isFullScreen returns false unless a subclass overrides it.
   */
  private var isFullScreen: Boolean = false
  var debugDialog: DebugDialog? = null

  abstract fun getContentView(): View

  abstract fun initCreate()

  /**
   * Created and registered at the end of onCreate, then unregistered in onDestroy.
   */
  private var exitReceiver: ExitReceiver? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    //解决8.0系统透明主题问题
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      if (isTranslucentOrFloating()) {
        fixOrientation()
      }
    }
    super.onCreate(savedInstanceState)
    ActivityManager.addActivity(this)

    // 注册Activity回调
    intentActivityResultLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      val intent = it.data
      if (it.resultCode == RESULT_OK && intent != null) {
        val type = intent.getIntExtra("type", 0)
        passwordUnLockType(type)
      }
    }
    // Short-edges mode lets full-screen content extend into the display cutout.
    // layoutInDisplayCutoutMode exists from API 28.
    if (isFullScreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val window = window
      val attributes = window.attributes
      attributes.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      window.attributes = attributes
    }
    makeStatusBarTransparent()

    // Allows up to 3 simultaneous streams on the music stream. The last argument is the source
    // quality.
    soundPool = SoundPool(3, AudioManager.STREAM_MUSIC, 100)
    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

    // The content view is set before initCreate so subclasses can use its views there. The exit
    // receiver is registered only after subclass setup.
    setContentView(getContentView())
    initCreate()

    exitReceiver = ExitReceiver(this)
    val filter = IntentFilter().apply {
      addAction(EXIT_ACTION)
    }
    LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver!!, filter)
  }

  /**
   * Does nothing by default. Subclasses override it to react to the type returned through
   * intentActivityResultLauncher.
   */
  open fun passwordUnLockType(type: Int) {
  }

  public override fun onDestroy() {
    super.onDestroy()
    ActivityManager.removeActivity(this)

    // Null only if onCreate never reached the registration step.
    if (exitReceiver != null) {
      LocalBroadcastManager.getInstance(this)
        .unregisterReceiver(exitReceiver!!)
    }
    // Frees the pool's native resources, so soundPool must not be played after this.
    soundPool?.release()
  }

  public override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
  }

  public override fun onPause() {
    super.onPause()
    if (soundId != null)
      soundPool?.pause(soundId ?: 0)
  }

  public override fun onResume() {
    super.onResume()
    if (soundId != null)
      soundPool?.resume(soundId ?: 0)
  }

  public override fun onStart() {
    super.onStart()
    if (soundId != null)
      soundPool?.resume(soundId ?: 0)
  }

  public override fun onStop() {
    super.onStop()
    if (soundId != null)
      soundPool?.stop(soundId ?: 0)
  }

  /**
   * Does nothing when no dialog was shown or its referent has already been collected.
   */
  fun dismissLoadingDlg() {
    loadingDialog?.let {
      it.get()?.dismiss()
    }
  }

  fun showLoadingDlg() {
    // A new dialog is created when none is held or the held one is not showing, which includes a
    // cleared reference. Repeated calls while a dialog is showing therefore add no second one.
    if (loadingDialog == null || loadingDialog?.get()?.isShowing != true) {
      loadingDialog = WeakReference(LoadingAlertDialog())
      loadingDialog?.get()?.show(supportFragmentManager)
    }
  }

  /**
   * Uses reflection to set the framework's private ActivityInfo orientation to unspecified. Any
   * failure, such as a missing field, is logged and returns false.
   */
  private fun fixOrientation(): Boolean {
    try {
      val field = Activity::class.java.getDeclaredField("mActivityInfo")
      field.isAccessible = true
      val o = field.get(this)
      (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      field.isAccessible = false
      return true
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
  }

  /**
   * Reads the internal Window styleable array for this theme and passes the resulting attributes
   * to ActivityInfo.isTranslucentOrFloating. Any reflection failure yields false, so the
   * orientation reset is then skipped.
   */
  private fun isTranslucentOrFloating(): Boolean {
    var isTranslucentOrFloating = false
    try {
      val styleableClass = Class.forName("com.android.internal.R\$styleable")
      val windowStyleable =
        styleableClass.getField("Window")[null] as IntArray
      val styledAttributes = obtainStyledAttributes(windowStyleable)
      val m: Method = ActivityInfo::class.java.getMethod(
        "isTranslucentOrFloating",
        TypedArray::class.java
      )
      m.isAccessible = true
      isTranslucentOrFloating = m.invoke(null, styledAttributes) as Boolean
      m.isAccessible = false
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    return isTranslucentOrFloating
  }

  /**
   * Subclasses override this to enable cutout mode in onCreate and immersive flags in
   * onWindowFocusChanged.
   */
  open fun isFullScreen(): Boolean {
    return isFullScreen
  }

  /**
   * Waits ms milliseconds (500 by default) in a coroutine, then calls finish.
   */
  fun delayFinish(ms: Long = 500L) {
    CoroutineScope(Dispatchers.IO).launch {
      delay(ms)
      finish()
    }
  }

  /**
   * Content is laid out behind the status bar by LAYOUT_FULLSCREEN together with LAYOUT_STABLE,
   * and the bar itself is made transparent. Subclasses can override this.
   */
  open fun makeStatusBarTransparent() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    var option: Int = window.decorView.systemUiVisibility
    option = option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.decorView.systemUiVisibility = option
    window.statusBarColor = Color.TRANSPARENT

    // Rereads the current flags so LIGHT_STATUS_BAR, which gives dark status icons, is added on
    // top of the flags just set.
    option = window.decorView.systemUiVisibility
    option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.decorView.systemUiVisibility = option
  }

  @Deprecated("废弃")
  fun setDefaultDisplay(context: Context) {
    val resources: Resources = context.getResources()
    val configuration: Configuration = resources.getConfiguration()
    // Replaces the context's density with the initial density of the default display.
    configuration.densityDpi = getDefaultDisplayDensity()
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
  }

  /**
   * Asks the window manager service, reached through the hidden WindowManagerGlobal, for the
   * default display's initial density. Returns -1 on any reflection failure.
   */
  fun getDefaultDisplayDensity(): Int {
    try {
      val clazz = Class.forName("android.view.WindowManagerGlobal")
      val method = clazz.getMethod("getWindowManagerService")
      method.isAccessible = true
      val iwindowManager: Any = method.invoke(null)
      val getInitialDisplayDensity =
        iwindowManager.javaClass.getMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
      getInitialDisplayDensity.isAccessible = true
      return getInitialDisplayDensity.invoke(iwindowManager, Display.DEFAULT_DISPLAY) as Int
    } catch (e: Exception) {
      e.printStackTrace()
      return -1
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Immersive flags are reapplied each time the window regains focus, so full-screen screens
    // hide the bars again, for example after a dialog closes.
    if (isFullScreen() && hasFocus) {
      window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
  }

  /**
   * When the scale differs from 1, for example 1.3 from system settings, it is set to 1 and the
   * resources of a new configuration context are returned. Otherwise the original resources are
   * returned unchanged.
   */
  override fun getResources(): Resources {
    val resources: Resources = super.getResources()
    val configuration = resources.configuration

    // 如果当前App的字体大小不为1，则还原为1，并更新资源
    if (configuration.fontScale != 1f) {
      configuration.fontScale = 1f

      val context = createConfigurationContext(configuration)
      return context.resources
    }
    return resources
  }

  /**
   * Wraps the base context before attaching it, so resources read during creation already use font
   * scale 1.
   */
  public override fun attachBaseContext(newBase: Context?) {
    val newContext = getConfigurationContext(newBase)
    super.attachBaseContext(newContext)
  }

  // 设置App字体大小不随系统字体大小调性而改变
  private fun getConfigurationContext(newBase: Context?): Context? {
    var configuration = newBase?.getResources()?.getConfiguration()
    configuration?.fontScale = 1f
    return configuration?.let { newBase?.createConfigurationContext(it) }
  }

  fun finishActivity() {
    finish()
  }

  /**
   * LocalBroadcastManager delivers only within this process, to every receiver registered for
   * EXIT_ACTION.
   */
  fun finishAllActivity() {
    LocalBroadcastManager.getInstance(this)
      .sendBroadcast(Intent().setAction(EXIT_ACTION))
  }


  /**
   * Sound plays unless showInteractSound is false, and vibration happens only when showVibrate is
   * true. Both flags are read from Configs on every call.
   */
  fun clickOperate() {
    if (Configs.getInstance().getBoolean("showInteractSound", true)) {
      soundId?.let {
        soundPool?.play(it, 1F, 1F, 1, 0, 1F)
      }
    }
    if (Configs.getInstance().getBoolean("showVibrate", false)) {
      // VibrationEffect exists from API 26. Older devices use the duration overload with the same
      // 100 ms.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator?.vibrate(vibrationEffect)
      } else {
        vibrator?.vibrate(100)
      }
    }
  }

  /**
   * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var intentActivityResultLauncher: ActivityResultLauncher<Intent>

  interface UpdateListener {
    fun ignore()
  }

  companion object {
    /**
     * Action shared by finishAllActivity and the filter registered in onCreate.
     */
    const val EXIT_ACTION = "action.exit"
  }
}
