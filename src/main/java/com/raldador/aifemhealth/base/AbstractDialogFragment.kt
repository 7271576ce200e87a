/*
 * Builds a dialog fragment whose content comes from a ViewBinding made by the caller-supplied
 * bindingInflate lambda, with the dialog's behaviour and window look taken from the public fields.
 * The with-prefixed setters change those fields and return the fragment so calls can be chained.
 * onCreateView inflates and stores the binding, onViewCreated runs init and setListeners and then
 * copies the fields onto the dialog and its window, and onStart can resize the window to a
 * fraction of the screen height. The show methods commit with state loss allowed and set private
 * DialogFragment fields by reflection, so bindingInflate and every setter must be set before
 * showing.
 */
package com.raldador.aifemhealth.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.raldador.aifemhealth.R
import java.lang.reflect.Field

/**
 * 基于ViewBinding的DialogFragment基类
 */
abstract class AbstractDialogFragment<B : ViewBinding> : DialogFragment(),View.OnClickListener {

    /**
     * 获取ViewBinding对象
     */
    lateinit var binding: B

    /**
     * View Binding 加载器
     */
    lateinit var bindingInflate: (inflate: LayoutInflater) -> B

    /**
     * 主题样式
     */
    var themeResId:Int = R.style.BaseDialogStyle

    /**
     * 渲染完毕回调
     */
    var onBinding: ((binding: B) -> Unit)? = null

    /**
     * dialog 消失回调
     */
    var onDismiss: ((DialogInterface) -> Unit)? = null

    /**
     * dialog 取消回调
     */
    var onCancel: ((DialogInterface) -> Unit)? = null

    /**
     * dialog 点击外部是否取消
     */
    var canceledOnTouchOutside = true

    /**
     * dialog 点击外部监听
     */
    var onTouchOutside: (()->Unit)? = null

    /**
     * dialog 按键监听
     */
    var onKey: ((DialogInterface, Int, KeyEvent) -> Boolean)? = null

    /**
     * dialog 对齐方式
     *
     * 说明:一些常用的属性如下
     *  Gravity.CENTER            以整个屏幕为参考系对齐方式
     *  Gravity.CENTER_HORIZONTAL 以整个屏幕为参考系水平居中
     *  Gravity.CENTER_VERTICAL   以整个屏幕为参考系垂直居中
     *  Gravity.FILL              以整个屏幕为参考系填充整个屏幕
     *  Gravity.FILL_HORIZONTAL   以整个屏幕为参考系水平填充，但是不改变高度
     *  Gravity.FILL_VERTICAL     以整个屏幕为参考系垂直填充，但是不改变宽度
     *  Gravity.BOTTOM            底部对齐
     *  Gravity.TOP               顶部对齐
     *  Gravity.LEFT              左侧对齐
     *  Gravity.RIGHT             右侧对齐
     */
    var gravity = Gravity.CENTER

    /**
     * dialog 背景透明度
     */
    var dimAmount = 0.5F

    /**
     * dialog 动画方式
     */
    var windowAnimations = R.style.dialog_anim_center_scale

    /**
     * dialog 宽度
     */
    var width = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * dialog 高度
     */
    var height = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * dialog 是否允许被取消
     */
    var dialogCancelable = true

    /**
     * 当前 fragment
     */
    val fragment get() = this

    /**
     * 用于在调用fragment时不为null <br></br>
     * 如果 fragment 没有在activity附加或detached 会抛出异常
     */
    val requireActivity: FragmentActivity
        get() = super.requireActivity()

    /**
     * 用于在调用fragment时不为null <br></br>
     * 如果 fragment 没有在activity附加或detached 会抛出异常
     */
    val requireContext: Context
        get() = super.requireContext()

    /**
     * Called from onViewCreated after the binding has been stored, and before setListeners and
     * before the dialog window is configured.
     */
    abstract fun init()

    abstract fun setListeners()

    /**
     *  返回高度占整个窗口高度百分比系数 (比如 返回 0.75表明占整个窗口高度75%的高度)
     */
    open fun coefficientProportion(): Float {
        // Used only when isRatioHeight is true; for example 0.75 on a screen 2400 px tall gives a
        // window 1800 px high.
        return 0.75f
    }

    /**
     * 是否按窗口高度比例设置弹框高度
     * @return true 为按比例设置
     */
    open val isRatioHeight: Boolean
        get() = false


    /**
     * 判断当前ViewBinding是否初始化
     */
    fun isBindingInitialized() :Boolean {
        // Reading binding before onCreateView has stored it throws
        // UninitializedPropertyAccessException, so callers can check this first.
        return this::binding.isInitialized
    }

    /**
     * onCreateView invokes bindingInflate unconditionally, so it must be assigned before the
     * fragment is shown.
     */
    fun isBindingInflaterInitialized() = this::bindingInflate.isInitialized

    /**
     * dialog 是否正在显示
     */
    val isShowing: Boolean
        get() {
            val dialog = dialog
            // The dialog is null before onCreateDialog has run, so this yields false instead of
            // throwing.
            return if (dialog?.isShowing == true) true else false
        }

    /**
     * Fragment生命周期回调
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is read only here, when the dialog is created, so withThemeResId has no effect
        // once the dialog exists.
        return BaseDialog(
            requireContext,
            themeResId
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding is stored before onBinding runs, so the callback and the later init call can
        // both use the binding field; only the root view is returned as the dialog content.
        return bindingInflate.invoke(inflater).apply {
            binding = this
            onBinding?.invoke(binding)
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated has applied width, height and gravity, and when enabled it
        // replaces them with full width, bottom gravity and the computed height.
        if (isRatioHeight) {
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val dm = resources.displayMetrics
                    val height =
                        (coefficientProportion() * dm.heightPixels).toInt()
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
                    window.setGravity(Gravity.BOTTOM)

                    // 限制根布局的高度，防止其高度超出弹框外
                    val root = binding.root
                    val rootLp = root.layoutParams
                    rootLp.height = height
                    // Changing the existing layout params object does not trigger a new measure on
                    // its own, so requestLayout is needed for the new height to apply.
                    root.requestLayout()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Listeners are attached only after init, so init can prepare views before any click can
        // reach them.
        setListeners()
        //在onStart执行前设置属性
        dialog?.run {
            // These fields are read once, here, so setters called after the view is created do not
            // change the dialog that is already showing.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            //设置点击外部回调
            if (this is BaseDialog) {
                val dialog = this
                // The lambda reads the fragment's onTouchOutside each time it is invoked, so a
                // callback replaced later still takes effect.
                dialog.onTouchOutside = { this@AbstractDialogFragment.onTouchOutside?.invoke() }
            }
            setCancelable(dialogCancelable)
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener onKey?.invoke(dialog, keyCode, event) ?: false
            }
            window?.run window@{
                // Layout flags plus a transparent status bar let the dialog content extend behind
                // the status bar.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = Color.TRANSPARENT
                attributes?.run window_attributes@{
                    // With the defaults the window is centred, full width, wraps its content
                    // height, scales in with the centre animation and dims the background by half.
                    this.gravity = this@AbstractDialogFragment.gravity
                    this.windowAnimations = this@AbstractDialogFragment.windowAnimations
                    this.width = this@AbstractDialogFragment.width
                    this.height = this@AbstractDialogFragment.height
                    // The cutout mode exists from API 28, hence this version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                    this.dimAmount = this@AbstractDialogFragment.dimAmount
                }
                // The edited attributes object is passed back so the window applies the new
                // gravity, size, animation and dim values.
                setAttributes(attributes)
            }
        }
    }

    /**
     * 取消 dialog
     */
    override fun dismiss() {
        // Dismissing with state loss allowed avoids the IllegalStateException a normal dismiss
        // throws after the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * 自定义点击事件
     */
    fun clickOperate() {

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The framework's cancel handling runs first, then the caller's callback.
        onCancel?.invoke(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The framework's dismiss handling runs first, then the caller's callback.
        onDismiss?.invoke(dialog)
    }

    /**
     * 设置 dialog 能够被点击外部是否取消 （默认 true）
     */
    fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
        // Each setter returns the fragment through apply, so calls chain, for example
        // withGravity(Gravity.BOTTOM).withDimAmount(0f).show(manager).
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    /**
     * 回调 dialog 点击外部
     */
    fun withOnTouchOutside(onTouchOutside: () -> Unit) = apply {
        this.onTouchOutside = onTouchOutside
    }

    /**
     * 回调 dialog 按键
     */
    fun withOnKey(onKey: (dialog: DialogInterface, keyCode: Int, event: KeyEvent) -> Boolean) = apply {
        this.onKey = onKey
    }

    /**
     * 设置 dialog 对齐方式
     */
    fun withGravity(gravity: Int) = apply {
        this.gravity = gravity
    }

    /**
     * 回调 dialog  取消
     */
    fun withOnCancel(onCancel: (DialogInterface) -> Unit) = apply {
        this@AbstractDialogFragment.onCancel = onCancel
    }

    /**
     * 回调 dialog  消失
     */
    fun withOnDismiss(onDismiss: (DialogInterface) -> Unit) = apply {
        this@AbstractDialogFragment.onDismiss = onDismiss
    }

    /**
     * 设置 dialog  动画
     */
    fun withWindowAnimations(windowAnimations: Int) = apply {
        this.windowAnimations = windowAnimations
    }

    /**
     * 设置 dialog 背景透明度
     */
    fun withDimAmount(dimAmount: Float)= apply {
        this.dimAmount = dimAmount
    }

    /**
     * 设置 dialog 宽度
     */
    fun withWidth(width: Int) = apply{
        this.width = width
    }

    /**
     * 设置 dialog 高度
     */
    fun withHeight(height: Int) = apply {
        this.height = height
    }

    /**
     * 设置 dialog 内容渲染完毕回调
     *
     */
    fun onBinding(onBinding: (binding: B) -> Unit): AbstractDialogFragment<B> {
        // Gives the same chaining as the with-setters, returning this explicitly instead of using
        // apply.
        this.onBinding = onBinding
        return this
    }

    /**
     * 设置 dialog  是否允许被取消
     *
     */
    fun withDialogCancelable(dialogCancelable: Boolean) = apply {
        this.dialogCancelable = dialogCancelable
    }

    /**
     * 设置 dialog 主题样式
     *
     */
    fun withThemeResId(themeResId: Int) = apply {
        this.themeResId = themeResId
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Every show variant is routed to the state-loss versions, so showing after the host has
        // saved state does not throw.
        return showAllowingStateLoss(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    open fun showNow(transaction: FragmentTransaction, tag: String?): Int {
        return showAllowingStateLoss(transaction, tag,true)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // isNow set to true makes the commit synchronous, so the fragment is added before this
        // call returns.
        showAllowingStateLoss(manager, tag, true)
    }

    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?, isNow: Boolean = false)  {
        // When the fragment is already added the call does nothing, so a second show while it is
        // attached adds no duplicate.
        if (!isAdded) {
            // Sets the private DialogFragment flags directly, with mDismissed false and mShownByMe
            // true; getDeclaredField throws NoSuchFieldException if a field with that name is
            // absent.
            val dismissedField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
            val shownByMeField: Field =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            if (isNow) {
                // commitNowAllowingStateLoss runs the transaction at once; commitAllowingStateLoss
                // only schedules it on the manager's queue.
                ft.commitNowAllowingStateLoss()
            } else {
                ft.commitAllowingStateLoss()
            }
        }
    }

    open fun show(manager: FragmentManager) {
        // Shows with no tag, so the fragment cannot later be found by tag.
        showAllowingStateLoss(manager, null)
    }

    open fun showNow(manager: FragmentManager) {
        showAllowingStateLoss(manager, null, true)
    }

    open fun showAllowingStateLoss(transaction: FragmentTransaction, tag: String?, isNow: Boolean = false): Int {
        // Stays 0 when the fragment is already added or when the commit is synchronous, and 0 is
        // what is returned in those cases.
        var mBackStackId = 0
        if (!isAdded) {
            val dismissedField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
            val shownByMeField: Field =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
            val viewDestroyedField: Field =
                DialogFragment::class.java.getDeclaredField("mViewDestroyed")
            viewDestroyedField.isAccessible = true
            // Unlike the FragmentManager overload, this one also clears mViewDestroyed before
            // adding.
            viewDestroyedField[this] = false
            transaction.add(this, tag)
            if (isNow){
                transaction.commitNowAllowingStateLoss()
            }else {
                // commitAllowingStateLoss returns the back stack entry id, or a negative number
                // when the transaction was not added to the back stack.
                mBackStackId = transaction.commitAllowingStateLoss()
            }

            val backStackIdField = DialogFragment::class.java.getDeclaredField("mBackStackId")
            backStackIdField.isAccessible = true
            // Writes the same id that is returned into the private mBackStackId field, 0 when the
            // commit was synchronous.
            backStackIdField[this] = mBackStackId
        }
        return mBackStackId
    }

}
