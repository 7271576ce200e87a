/*
 * Edits an AI role's profile, kept in the view model, and saves it: gender tab, avatar carousel,
 * two names limited to six characters, persona, relation, mode and a care-speech switch. Selecting
 * a tab picks one of three avatar lists for updateRecyclerViewData, which finds or defaults the
 * avatar and then calls scrollToIndex to centre it. scrollToIndex calls selectHead, which stores
 * the avatar and loads it plain and blurred. When a fling or tap scroll settles, findCenterItem
 * snaps to the item nearest the centre. The isInput flag, kept by a keyboard layout listener,
 * blocks navigation, saving and dialogs while the keyboard is up.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.databinding.ActivityAiRolePresetsBinding
import com.raldador.aifemhealth.eventbus.BotModeEvent
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.ui.dialog.AiRoleTypeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.RoleRelationDialog
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.google.android.material.tabs.TabLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import kotlin.math.abs

class AiRolePresetsActivity : BaseVMActivity<ActivityAiRolePresetsBinding, AiRolePresetsVM>() {
    /**
     * Position of the tab last handled by onTabSelected; -1 means none, so the first selection
     * always runs.
     */
    private var curIndex = -1
    /**
     * Avatar paths for tab position 1; each is a relative path later joined to a base URL in
     * selectHead.
     */
    private val TAB1_HEADERS: List<SelectItemBean<String>> = listOf(
        SelectItemBean("ny-bot-icon/char_head_1"),
        SelectItemBean("ny-bot-icon/char_head_2"),
        SelectItemBean("ny-bot-icon/char_head_3"),
        SelectItemBean("ny-bot-icon/char_head_4"),
        SelectItemBean("ny-bot-icon/char_head_5"),
        SelectItemBean("ny-bot-icon/char_head_6"),
        SelectItemBean("ny-bot-icon/char_head_7"),
        SelectItemBean("ny-bot-icon/char_head_8"),
        SelectItemBean("ny-bot-icon/char_head_9"),
        SelectItemBean("ny-bot-icon/char_head_10"),
        SelectItemBean("ny-bot-icon/char_head_11")
    )

    /**
     * Avatar paths for tab position 2 and any later position.
     */
    private val TAB2_HEADERS: List<SelectItemBean<String>> = listOf(
        SelectItemBean("ny-bot-icon/char_head_12"),
        SelectItemBean("ny-bot-icon/char_head_13"),
        SelectItemBean("ny-bot-icon/char_head_14"),
        SelectItemBean("ny-bot-icon/char_head_15"),
        SelectItemBean("ny-bot-icon/char_head_16")
    )

    /**
     * Avatar paths for tab position 0. With eight entries, the middle fallback in
     * updateRecyclerViewData is index 4.
     */
    private val DEFAULT_HEADERS: List<SelectItemBean<String>> = listOf(
        SelectItemBean("ny-bot-icon/char_head_20"),
        SelectItemBean("ny-bot-icon/char_head_21"),
        SelectItemBean("ny-bot-icon/char_head_22"),
        SelectItemBean("ny-bot-icon/char_head_23"),
        SelectItemBean("ny-bot-icon/char_head_24"),
        SelectItemBean("ny-bot-icon/char_head_25"),
        SelectItemBean("ny-bot-icon/char_head_26"),
        SelectItemBean("ny-bot-icon/char_head_27")
    )
    private lateinit var mHeadAdapter: AiRolePresetsAdapter

    companion object {
        /**
         * The "botInfo" extra key must match the key initViews reads back.
         */
        @JvmStatic
        fun start(context: Context, botInfo: BotInfo?) {
            val intent = Intent(context, AiRolePresetsActivity::class.java)
            intent.putExtra("botInfo", botInfo)
            context.startActivity(intent)
        }
    }

    private val selectedListener = object : TabLayout.OnTabSelectedListener {
        // Marks the tab's label and indicator as selected, copies its label into vm.mGender, then
        // reloads the avatar list for that tab.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Skips a tab that is already current, so the avatar list is not rebuilt and
                // re-scrolled.
                if (curIndex == tab.position) {
                    return
                }
                tab.customView?.findViewById<TextView>(R.id.text)
                    ?.setTextColor(ContextCompat.getColor(this@AiRolePresetsActivity, R.color.black_333))
                tab.customView?.findViewById<ImageView>(R.id.selectImg)?.visibility = View.VISIBLE
                vm.mGender = tab.customView?.findViewById<TextView>(R.id.text)?.text.toString()
                refreshAdapterWithData(tab)
                curIndex = tab.position
            }
        }

        // Greys the label and hides the indicator; initViews also calls this directly for each tab
        // that doesn't match the stored gender.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text)?.setTextColor(Color.parseColor("#BBBBBB"))
            tab?.customView?.findViewById<ImageView>(R.id.selectImg)?.visibility = View.GONE
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Maps tab position to avatar list: 0 uses DEFAULT_HEADERS, 1 uses TAB1_HEADERS, any other
     * uses TAB2_HEADERS.
     */
    private fun refreshAdapterWithData(tab1: TabLayout.Tab) {
        val newData = when (tab1.position) {
            0 -> DEFAULT_HEADERS
            1 -> TAB1_HEADERS
            else -> TAB2_HEADERS
        }
        updateRecyclerViewData(newData)
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The Parcelable overload with a class argument exists only from API 33, so older versions
        // use the untyped call.
        vm.setBotInfo(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("botInfo", BotInfo::class.java)
            } else {
                intent.getParcelableExtra("botInfo")
            }
        )
        // When creating a new role the clear-history action is hidden.
        if (vm.isCreateRole) {
            binding.clearHistory.visibility = View.GONE
        }
        binding.clearHistory.setOnClickListener { clearChatHistory() }
        // Back is ignored while the keyboard is up, so the layout listener can commit the name
        // fields first.
        binding.layoutTitle.leftClickListener = {
            if (!isInput) {
                finish()
            }
        }
        mHeadAdapter = AiRolePresetsAdapter()
        mHeadAdapter.iOnClick = object : AiRolePresetsAdapter.IOnClick<SelectItemBean<String>> {
            override fun click(bean: SelectItemBean<String>?, position: Int) {
                smoothScrollToPositionCentered(position)
            }
        }
        binding.recycler.adapter = mHeadAdapter
        // Labels for tab positions 0, 1 and 2, in that order; position, not text, chooses the
        // avatar list.
        val tabList = listOf("非人类", "男", "女")
        tabList.forEachIndexed { index, string ->
            binding.tabLayout.getTabAt(index)?.let { tab ->
                tab.customView?.findViewById<TextView>(R.id.text)?.text = string
                // The tab matching the stored gender is run through the listener by hand. The
                // listener is attached only afterwards, so selectTab doesn't fire it a second
                // time.
                if (string == vm.mGender) {
                    selectedListener.onTabSelected(tab)
                    binding.tabLayout.selectTab(tab)
                } else {
                    selectedListener.onTabUnselected(tab)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(selectedListener)
        // Snapping happens only when scrolling stops, so findCenterItem runs once per gesture and
        // not on every frame.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findCenterItem(recyclerView)
                }
            }
        })
        // Posting defers adding the decoration to a later turn of the main thread's message loop,
        // after the initial setup in this method.
        binding.recycler.post {
            binding.recycler.addItemDecoration(EdgePaddingDecoration())
        }
        binding.roleName.setOnClickListener { ChangeRoleName() }
        binding.roleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Cuts input to six characters with a toast; for example, a pasted 9-character name
            // loses characters 6 to 8. The delete re-enters this callback at length 6, which stops
            // the recursion. Setting a longer stored name in initViews is trimmed the same way.
            override fun afterTextChanged(s: Editable?) {
                val length = binding.roleName.text.toString().length
                if (length > 6) {
                    ToastUtils.show("字太多记不住啦~")
                    s?.delete(6, length)
                }
            }
        })
        binding.aiName.setOnClickListener { ChangeAiName() }
        binding.aiName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same six-character limit as the role name, applied to the AI's form of address.
            override fun afterTextChanged(s: Editable?) {
                val length = binding.aiName.text.toString().length
                if (length > 6) {
                    ToastUtils.show("字太多记不住啦~")
                    s?.delete(6, length)
                }
            }
        })
        binding.persona.setOnClickListener {
            showRoleTypeDialog()
        }
        binding.relation.setOnClickListener {
            showRoleRelationDialog()
        }
        // 根据可见区域高度的变化判断软键盘是否弹出
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Visible frame height from the first layout with a non-zero height, used as the
            // no-keyboard baseline.
            var originalHeight: Int = 0

            override fun onGlobalLayout() {
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                if (r.height() > 0) {
                    if (originalHeight == 0) {
                        originalHeight = r.height()
                    }
                    // The keyboard counts as shown when the visible height falls by more than 15%;
                    // for example, with a 2000 px baseline, a 1400 px frame gives a 600 px drop,
                    // which is over the 300 px threshold.
                    val heightDiff = originalHeight - r.height().toDouble()
                    val heightThreshold = originalHeight * 0.15
                    if (heightDiff > heightThreshold) {
                        if (!isInput) {
                            isInput = true
                            Log.d("Keyboard", "Keyboard is visible")
                        }
                    } else {
                        // On the change from shown to hidden, both name fields are copied into the
                        // view model and lose focus. An empty field only raises a toast here;
                        // saveBot does the blocking check.
                        if (isInput) {
                            isInput = false
                            Log.d("Keyboard", "Keyboard is hidden")
                            if (binding.aiName.text.toString().trim().isEmpty() || binding.aiName.text.toString().trim() == "") {
                                ToastUtils.show("称呼不能为空")
                            }
                            vm.aiName = binding.aiName.text.toString()
                            binding.aiName.clearFocus()
                            if (binding.roleName.text.toString().trim().isEmpty() || binding.roleName.text.toString().trim() == "") {
                                ToastUtils.show("名字不能为空")
                            }
                            vm.roleName = binding.roleName.text.toString()
                            binding.roleName.clearFocus()
                        }
                    }
                }
            }
        })

        // The fields are filled from the view model after the query call. The watchers above are
        // already attached, so these setText calls go through the length limit.
        vm.queryAIRoleList()
        binding.roleName.setText(vm.roleName)
        binding.relation.setText(vm.relation)
        binding.aiName.setText(vm.aiName)
        binding.persona.setText(vm.persona)
        // The listener is attached before isChecked is set, so the assignment below writes the
        // same value back into the view model.
        binding.careSpeechEnabled.setOnCheckedChangeListener { _, isChecked ->
            vm.careSpeechEnabled = isChecked
        }
        binding.careSpeechEnabled.isChecked = vm.careSpeechEnabled
        showModeType()
        binding.modeType.setOnClickListener {
            showModeSelect()
        }
        binding.btnModeType.setOnClickListener {
            showModeSelect()
        }
        binding.btnSave.setOnClickListener { saveBot() }
        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }
        // The window is not resized for the keyboard. The insets callback below moves the root by
        // hand.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // 软键盘弹出时按其高度上移布局
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                // Called on each frame of the keyboard animation with the current IME inset, so
                // the layout follows the keyboard smoothly.
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    val imeInsets =
                        insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat()
                    val navigationInsets =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // The root is lifted by a third of the keyboard height; for example, a 900 px
                    // IME inset moves it up 300 px.
                    val extraTopPadding = imeInsets / 3f
                    binding.root.translationY = -extraTopPadding
                    return insets
                }
            }
        )
    }

    /**
     * Resets the tab guard, detaches the tab listener and drops the EventBus registration made in
     * initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        curIndex = -1
        binding.tabLayout.removeOnTabSelectedListener(selectedListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread when a mode is chosen in the mode screen; stores it and
     * refreshes the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotModeEvent) {
        vm.modeType = event.mode
        showModeType()
    }

    /**
     * A save reported over EventBus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotSaveEvent) {
        finish()
    }

    /**
     * True while the layout listener judges the soft keyboard to be visible; most user actions
     * return early while it is set.
     */
    private var isInput = false
    /**
     * Reads both fields again so that text typed without the keyboard-hide commit is included.
     * Each name must be non-empty before vm.saveAiRole runs.
     */
    private fun saveBot() {
        if (isInput) return
        vm.roleName = binding.roleName.text.toString()
        if (vm.roleName.isNullOrEmpty()) {
            ToastUtils.show("名字不能为空")
            return
        }
        vm.aiName = binding.aiName.text.toString()
        if (vm.aiName.isNullOrEmpty()) {
            ToastUtils.show("称呼不能为空")
            return
        }
        vm.saveAiRole()
    }

    /**
     * Focus is requested first, so that showSoftInput has a focused editor to attach to.
     */
    private fun showSoftInput(editText: EditText) {
        editText.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }

    /**
     * Mode 2 and mode 3 have their own labels; any other value, including unset ones, shows the
     * minimal-mode label.
     */
    private fun showModeType() {
        binding.modeType.text = when (vm.modeType) {
            2 -> "沉浸模式"
            3 -> "自定义模式"
            else -> "极简模式"
        }
    }

    /**
     * Requires vm.mBotInfo to be set; the chosen mode comes back through the BotModeEvent handler.
     */
    private fun showModeSelect() {
        if (isInput) return
        AiRoleModeSelectActivity.start(this, vm.mBotInfo!!)
    }

    /**
     * Opens the persona picker with the current text preselected. The picked value goes to both
     * the field and the view model.
     */
    private fun showRoleTypeDialog() {
        if (isInput) return
        // A second tap while the dialog is showing does nothing, so no dialogs pile up.
        if (roleTypeDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = AiRoleTypeDialog(binding.persona.text.toString())
        dialog.updateRoleType = {
            binding.persona.setText(it)
            vm.persona = it
        }
        roleTypeDialog = WeakReference(dialog)
        roleTypeDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Weak references let each show method check whether its last dialog is still up, without this
     * activity keeping the dialog alive.
     */
    private var roleTypeDialog: WeakReference<AiRoleTypeDialog>? = null
    private var roleRelationDialog: WeakReference<RoleRelationDialog>? = null

    /**
     * Offers vm.AIRelationList with the current relation; the chosen string updates both the field
     * and the view model.
     */
    private fun showRoleRelationDialog() {
        if (isInput) return
        if (roleRelationDialog?.get()?.isShowing == true) {
            return
        }
        roleRelationDialog = WeakReference(RoleRelationDialog(vm.relation, vm.AIRelationList) { string ->
            binding.relation.setText(string)
            vm.relation = string
        })
        roleRelationDialog?.get()?.show(supportFragmentManager)
    }

    /**
     * Kept so that clearChatHistory can detect a confirm dialog that is already showing.
     */
    private var deleteConfirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    /**
     * Asks for confirmation before vm.clearHistory runs; cancel only dismisses.
     */
    private fun clearChatHistory() {
        if(isInput)return
        if (deleteConfirmDialogWeakReference?.get()?.isShowing == true) return
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("content", "确定要清空所有对话记录吗??")
            putString("sureText", "确认")
            putString("cancelText", "取消")
        }
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onSure() {
                vm.clearHistory()
                dialog.dismiss()
            }
        }
        deleteConfirmDialogWeakReference = WeakReference(dialog)
        deleteConfirmDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    /**
     * Opens the keyboard on the AI-name field with the caret at the end, ready for appending.
     */
    private fun ChangeAiName() {
        if(isInput)return
        showSoftInput(binding.aiName)
        binding.aiName.setSelection(binding.aiName.text.length)
    }

    private fun ChangeRoleName() {
        if(isInput)return
        showSoftInput(binding.roleName)
        binding.roleName.setSelection(binding.roleName.text.length)
    }

    /**
     * Centres the item at a given position with a smooth scroll. If its view isn't laid out yet,
     * it jumps there and retries after 100 ms. When the smooth scroll goes idle, findCenterItem
     * makes the final selection.
     */
    private fun smoothScrollToPositionCentered(position: Int, isFirst: Boolean = false) {
        val recycle = binding.recycler
        recycle.post(Runnable {
            val viewHolder = recycle.findViewHolderForAdapterPosition(position)
            val itemView = viewHolder?.itemView
            if (itemView != null) {
                itemView.post(Runnable {
                    val itemWidth = itemView.width
                    // Left edge an item needs to be centred; for example, a 1080 px list and a 200
                    // px item give 440.
                    val mOffset: Int = recycle.width / 2 - (itemWidth / 2)
                    val offset = if (isFirst) 0 else mOffset
                    // Pixels left to scroll; an item at left 700 needs 260 to reach 440. With
                    // isFirst the target is 0, which aligns the item with the list's left edge.
                    val scrollBy = itemView.left - offset
                    LogUtil.d(null, null, "smoothScrollToPositionCentered $position ${itemView.left} $offset")
                    recycle.smoothScrollBy(scrollBy, 0)
                })
            } else {
                recycle.scrollToPosition(position)
                Handler().postDelayed({
                    smoothScrollToPositionCentered(
                        position,
                        isFirst
                    )
                }, 100)
            }
        })
    }

    /**
     * Jumps, without animation, so that the item at index sits centred, then selects it. Until the
     * layout manager has a view for index, it scrolls to index and tries again every 100 ms.
     */
    private fun scrollToIndex(index: Int) {
        val recyclerView = binding.recycler
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val targetView = layoutManager.findViewByPosition(index)
        if (targetView == null) {
            recyclerView.scrollToPosition(index)
            recyclerView.postDelayed(Runnable {
                scrollToIndex(index)
            }, 100)
        } else {
            // 计算使index项居中所需的偏移量
            val screenWidth = recyclerView.width
            val itemWidth = targetView.width
            // scrollToPositionWithOffset puts the item's left edge at this offset; half of the
            // leftover width centres it, for example (1080 − 200) / 2 = 440.
            val space = (screenWidth - itemWidth) / 2
            LogUtil.d("scrollToIndex", null, "$index:$space:${targetView.left}")
            layoutManager.scrollToPositionWithOffset(index, space)

            // The first item gets a second identical scroll after 100 ms.
            if (index == 0) {
                targetView.postDelayed(Runnable {
                    // 第二次滚动
                    layoutManager.scrollToPositionWithOffset(index, space)
                }, 100)
            }
            // The selection follows every centring jump, so scrolling and selection stay in step.
            selectHead(index)
        }
    }

    /**
     * Finds the visible item whose centre is nearest the list's centre. For example, with a 1080
     * px list the centre is 540; an item at left 380 that is 200 px wide has its centre at 480, a
     * distance of 60.
     */
    private fun findCenterItem(recyclerView: RecyclerView) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val screenCenter = recyclerView.width / 2
        var minDistance = Int.MAX_VALUE
        var centerItemIndex = firstVisibleItemPosition
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                val viewLeft = view.left
                val viewCenter = viewLeft + view.width / 2
                val distance = abs(viewCenter - screenCenter)
                // An item already exactly centred is selected without another scroll.
                if (distance == 0) {
                    selectHead(i)
                    return
                }
                if (distance < minDistance) {
                    minDistance = distance
                    centerItemIndex = i
                }
            }
        }
        // The nearest item is centred by scrollToIndex, which also selects it; if nothing is
        // visible the first visible position is passed.
        scrollToIndex(centerItemIndex)
    }

    private var isFirst = true
    /**
     * Marks the stored avatar as selected if it is in the new list; otherwise it picks the middle
     * entry and stores that. For example, 11 entries give index 5 and 5 entries give index 2.
     * After 100 ms, scrollToIndex centres the choice.
     */
    private fun updateRecyclerViewData(strings: List<SelectItemBean<String>>) {
        var selectPos = -1
        for (index in strings.indices) {
            if (strings[index].data == vm.avatar) {
                selectPos = index
                break
            }
        }
        if (selectPos == -1) {
            // 未找到当前头像时默认选中中间一项
            selectPos = strings.size / 2
            vm.avatar = strings[selectPos].data
        }
        // Flags are reset on every entry, so a list reused from an earlier tab keeps only one
        // selected item.
        strings.forEach {
            it.isSelected = it.data == vm.avatar
        }
        Utils.glideLoadImage(this, vm.avatar, binding.imgHead)
        mHeadAdapter.setData(strings)
        binding.recycler.postDelayed({
            scrollToIndex(selectPos)
        }, 100)
        isFirst = false
    }

    /**
     * Moves the single selected flag to pos, stores that avatar in the view model and shows it in
     * the header image.
     */
    private fun selectHead(pos: Int) {
        mHeadAdapter.data.forEach {
            it.isSelected = false
        }
        mHeadAdapter.data[pos].isSelected = true
        vm.avatar = mHeadAdapter.data[pos].data
        Utils.glideLoadImage(this, vm.avatar, binding.imgHead)
        // The avatar is stored as a relative path, so the background request joins it to a base
        // chosen by the debug flag.
        val baseUrl = if (DebugHelper.isDebug()) {
            "http://192.168.3.185:8001/"
        } else {
            "https://cdn.assets.example/"
        }
        // Loads the same avatar with BlurTransformation(25, 15), blur radius 25 and sampling
        // factor 15, as the page background; a custom target lets the result be set directly on
        // bgImg.
        Glide.with(this)
            .load(baseUrl + vm.avatar)
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(25, 15))
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.bgImg.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // On failure the background keeps whatever image it had.
                override fun onLoadFailed(errorDrawable: Drawable?) {

                }
            })
    }

}
