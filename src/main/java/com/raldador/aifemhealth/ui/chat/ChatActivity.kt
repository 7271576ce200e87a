/*
 * A chat screen reads its launch extras (selected time, a quick-tip enum, optional role info and
 * optional tip text), builds the message list and quick-tip strip, and passes sends, deletes and
 * paging to vm along with the current voice type. onResume picks a simple or immersive look from
 * the passed role info or from AIRoleInfoCache, sets the list's top padding from the header
 * height, and then reloads. A window-insets callback moves the input bar, the list and the
 * overlays with the keyboard. A scroll listener animates the list's top padding between zero and
 * half the header height. New AI text is spoken through TtsPlayer only while the saved audio
 * toggle is on, and microphone permission goes through PermissionsDispatcher with an explanation
 * dialog shown alongside.
 */
package com.raldador.aifemhealth.ui.chat

import android.Manifest
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.databinding.ActivityChatBinding
import com.raldador.aifemhealth.eventbus.ChatEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.ai_role.AiRoleCreateSelectTypeActivity
import com.raldador.aifemhealth.ui.ai_role.AiRoleListActivity
import com.raldador.aifemhealth.ui.ai_role.AiRolePresetsActivity
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerActivity
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapter
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsAdapter
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.TtsPlayer
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates onRecordAudioPermissionResultWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below from this annotation.
 */
@RuntimePermissions
class ChatActivity : BaseVMActivity<ActivityChatBinding, ChatVM>() {
    /**
     * Held weakly so the dialog can be collected after it closes; it is checked before opening
     * another delete prompt.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    /**
     * Same weak-reference pattern for the microphone explanation dialog, which is dismissed when
     * any permission result arrives.
     */
    private var topPermissionDialog: WeakReference<PermissionDialog>? = null
    private var ttsUtil: TtsPlayer? = null

    /**
     * Voice type passed on every vm call; replaced by the role info's jump value when role info
     * comes in the intent.
     */
    private var mVoiceType = 47
    private var mAdapter: ChatAdapter? = null
    /**
     * Measured header placeholder height; half of it is the top padding used whenever the list
     * should start below the header.
     */
    private var holderViewHeight = 0
    /**
     * One-shot tip text from the intent; it is sent as a chat after the first list update and then
     * cleared, so it is sent only once.
     */
    private var knowContent: String? = null

    /**
     * Whether replies are spoken; reloaded from Configs on every onResume and flipped by the sound
     * button.
     */
    private var mIsAudioOpen = false

    private lateinit var lifeRecordCardQuickTipsAdapter: LifeRecordCardQuickTipsAdapter
    /**
     * Called on each frame of a window insets animation, so the views follow the keyboard smoothly
     * instead of jumping when it finishes.
     */
    private var windowCallback = object : WindowInsetsAnimationCompat.Callback(
        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
    ) {
        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            // IME bottom inset in pixels: 0 with the keyboard closed, rising to the keyboard
            // height. Each view is shifted up by that amount.
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            binding.btn.translationY = -bottom.toFloat()
            binding.refreshLayout.translationY = -bottom.toFloat()
            binding.bgBottom.translationY = -bottom.toFloat()
            binding.quickTipsRecyclerView.translationY = -bottom.toFloat()
            // The overlay is shown only while the keyboard takes space; onHideInputTouch later
            // reads its translationY to decide whether to hide the keyboard.
            if (bottom == 0) {
                binding.hideViewSoftInput.visibility = View.GONE
            } else {
                binding.hideViewSoftInput.visibility = View.VISIBLE
            }
            binding.hideViewSoftInput.translationY = -bottom.toFloat()
            return insets
        }
    }

    override fun initViews() {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.hideViewSoftInput.setOnTouchListener(ChatTouchListener(0, this))

        // Set on the decor view so IME animation progress for the whole window reaches
        // windowCallback.
        ViewCompat.setWindowInsetsAnimationCallback(window.decorView, windowCallback)

        knowContent = intent.getStringExtra(PARAMS_CHAT_TIPS_KNOW)
        vm.selectTime = intent.getLongExtra(PARAMS_TIME_MILLIS_SELECT, System.currentTimeMillis())
        // Requires this extra to be present; start always puts one, with RECORD_MENSTRUAL as the
        // default.
        vm.firstEnum =
            intent.getSerializableExtra(PARAMS_QUICK_TIPS_ADDCHAT) as LifeRecordCardQuickTipsBeanEnum
        // API 33 and up use the typed getParcelableExtra; older versions use the deprecated
        // untyped overload.
        vm.mAiRoleInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS_AI_ROLE_INFO, MessageInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(PARAMS_AI_ROLE_INFO)
        }
        // When role info is present, its jump must be non-null, and it becomes the voice type for
        // all later calls.
        if (vm.mAiRoleInfo != null) {
            mVoiceType = vm.mAiRoleInfo!!.jump!!
        }

        // Companion counter, so it keeps counting across every instance of this screen in the
        // process.
        pageOpenCount++
        binding.btnBack.setOnClickListener { finish() }
        binding.refreshLayout.setEnableNestedScroll(true)
        // Pull-to-refresh is off and load-more is on; load-more calls vm.loadData with its second
        // flag true, and the observer appends results when finishRefresh is set.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            vm.loadData(
                false,
                true,
                mVoiceType
            )
        }

        mAdapter = ChatAdapter(this, binding.recycler, vm.mAiRoleInfo)
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = mAdapter
        // Quick tips show only for the chat without passed role info.
        binding.quickTipsRecyclerView.visibility =
            if (vm.mAiRoleInfo != null) View.GONE else View.VISIBLE

        lifeRecordCardQuickTipsAdapter = LifeRecordCardQuickTipsAdapter()
        // RECORD_ANALYSIS opens the cycle analysis screen at the current time; every other tip is
        // sent to vm as a quick-record chat.
        lifeRecordCardQuickTipsAdapter.recordTipsClick = { _enum ->
            if (_enum == LifeRecordCardQuickTipsBeanEnum.RECORD_ANALYSIS) {
                CycleAnalysisActivity.start(this, System.currentTimeMillis())
            } else {
                vm.addAiLifeQuickRecordTipsChat(_enum, mVoiceType)
            }
        }

        binding.quickTipsRecyclerView.adapter = lifeRecordCardQuickTipsAdapter

        // 添加滚动监听
        binding.recycler.addOnScrollListener(
            DirectionalScrollListener(
                onReachTop = {},
                onReachBottom = {

                    if (vm.backgroundChatMode != 1) {
                        // On reaching the bottom, the top padding animates to half the header
                        // height. This is skipped in mode 1, where onResume keeps the top padding
                        // at 0.
                        animatePadding(
                            binding.recycler,
                            top = holderViewHeight / 2
                        )
                        binding.recycler.setFadingEdgeLength(Utils.dp2px(26f))
                    }

                },
                onScrollUp = {
                    // 记录上滑状态
                    Log.d("yumi", "onScrollUp")
                },
                onScrollDown = {
                    // 记录下滑状态
                    Log.d("yumi", "onScrollDown")

                    if (vm.backgroundChatMode != 1) {

                        // On a downward scroll with at least 6 items, the top padding animates to
                        // 0; shorter lists keep their offset.
                        val size = mAdapter?.dataList?.size!!
                        if (size  >= 6) {
                            animatePadding(
                                binding.recycler,
                                top = 0
                            )
                            binding.recycler.setFadingEdgeLength(Utils.dp2px(26f))
                        }
                    }
                }
            )
        )


        initListener()
        initLiveData()
        initAudioService()

        vm.initData(intent, mVoiceType)
        vm.checkCycle()

        // isFirst is an instance field initialised to true at construction, so this block runs
        // once per activity instance even though the field is declared further down.
        if (isFirst) {
            isFirst = false
            // post waits until layout so holderView.height is measured; read directly here, it
            // would still be 0.
            binding.holderView.post {
                holderViewHeight = binding.holderView.height
                // Initial offset: with role info, only when it has a content icon (immersive);
                // otherwise only for a non-default bot whose backgroundMode is not 1.
                if (vm.mAiRoleInfo != null) {
                    if (!vm.mAiRoleInfo?.contentIcon.isNullOrEmpty()) {
                        animatePadding(
                            binding.recycler,
                            top = holderViewHeight / 2
                        )
                    }
                } else {
                    if (!AIRoleInfoCache.isDefaultBot && AIRoleInfoCache.backgroundMode != 1) {
                        animatePadding(
                            binding.recycler,
                            top = holderViewHeight / 2
                        )
                    }
                }
                binding.recycler.setFadingEdgeLength(Utils.dp2px(26f))
            }
        }
    }

    private var isFirst = true

    /**
     * Animates from the current padding to the target; any side not passed keeps its current
     * value, so animatePadding(rv, top = 0) changes only the top. Example: top 0 to 300 over the
     * default 300 ms with ease-in-out.
     */
    private fun animatePadding(
        recyclerView: RecyclerView,
        left: Int = recyclerView.paddingLeft,
        top: Int = recyclerView.paddingTop,
        right: Int = recyclerView.paddingRight,
        bottom: Int = recyclerView.paddingBottom,
        duration: Long = 300,
        interpolator: Interpolator = AccelerateDecelerateInterpolator()
    ) {
        // 准备初始和目标值
        val currentPadding = Padding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )

        val targetPadding = Padding(left, top, right, bottom)

        recyclerView.buildLayer()
        // Tells RecyclerView that adapter changes do not change its own size, so item updates skip
        // a full self-measure.
        recyclerView.setHasFixedSize(true)
// 创建动画
        ValueAnimator.ofObject(
            PaddingEvaluator(),
            currentPadding,
            targetPadding
        ).apply {
            this.duration = duration
            this.interpolator = interpolator

            // 设置动画帧回调
            addUpdateListener { animator ->
                // 获取当前动画值
                val animatedPadding = animator.animatedValue as Padding

                // 应用新的padding值
                recyclerView.setPadding(
                    animatedPadding.left,
                    animatedPadding.top,
                    animatedPadding.right,
                    animatedPadding.bottom
                )
            }


            start()
        }
    }

    // 自定义Padding类型
    data class Padding(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
    )

    // 自定义估值器
    class PaddingEvaluator : TypeEvaluator<Padding> {
        override fun evaluate(
            fraction: Float,
            start: Padding,
            end: Padding
        ): Padding {
            // Interpolates each side on its own between the start and end padding.
            return Padding(
                lerp(start.left, end.left, fraction),
                lerp(start.top, end.top, fraction),
                lerp(start.right, end.right, fraction),
                lerp(start.bottom, end.bottom, fraction)
            )
        }

        /**
         * The result is truncated by toInt: start 0, end 300, fraction 0.333 gives 99.9, which
         * becomes 99. Fraction 1 gives exactly 300.
         */
        private fun lerp(start: Int, end: Int, fraction: Float): Int {
            return (start + fraction * (end - start)).toInt()
        }
    }

    private fun initListener() {
        // While the voice button is held, the tips turn INVISIBLE (keeping their space) instead of
        // GONE and return on release; with role info they stay GONE.
        binding.btn.setOnLongPressDown {
            binding.quickTipsRecyclerView.visibility =
                if (vm.mAiRoleInfo != null) View.GONE else View.INVISIBLE
        }
        binding.btn.setOnLongPressUp {
            binding.quickTipsRecyclerView.visibility =
                if (vm.mAiRoleInfo != null) View.GONE else View.VISIBLE
        }
        // Every send path first stops current speech so the new reply is not talked over. This
        // path passes true as the second addChat argument, while the tips and voice paths pass
        // false.
        mAdapter?.setOnSendListener { text: String? ->
            // 停止当前对话播放
            ttsUtil?.stopEngine()
            vm.addChat(text, true, mVoiceType, isLike())
        }
        mAdapter?.setNetworkListener { finish() }
        mAdapter?.msgTipsClickListener = { tipsContent: String ->
            // 停止当前对话播放
            ttsUtil?.stopEngine()
            vm.addChat(tipsContent, false, mVoiceType, isLike())
        }
        // A long press on a message offers deletion; null items are ignored.
        mAdapter?.setOnLongClickItem { chat: Chat? ->
            if (chat != null) {
                deleteChat(chat)
            }
        }
        // Source 1 reports "yy_record_key" before sending; other sources send without it.
        binding.btn.setOnTextCreateListener { text: String, source: Int ->
            if (source == 1) {
                BizEvent.send("yy_record_key")
            }
            // 停止当前对话播放
            ttsUtil?.stopEngine()
            vm.addChat(text, false, mVoiceType, isLike())
        }
        binding.btn.setShowPermissionListener { showPermissionDialog() }
        binding.btnCreateAiRole.setOnClickListener { v: View? ->
            if (!ConfigCache.isChatSupplementClose) {
                AiRoleCreateSelectTypeActivity.start(this)
            }
            BizEvent.send("agent_create2")
        }
        binding.btnCreateAiRole.visibility =
            if (ConfigCache.isChatSupplementClose) View.GONE else View.VISIBLE
        binding.btnRoleList.setOnClickListener { v: View? ->
            if (!ConfigCache.isChatSupplementClose) {
                AiRoleListActivity.start(this)
            }
        }
        // The toggle is stored under "isAudioOpen" so onResume restores it.
        binding.btnSound.setOnClickListener { v: View? ->
            mIsAudioOpen = !mIsAudioOpen
            Configs.getInstance().putBoolean("isAudioOpen", mIsAudioOpen)
            switchAudioOpen()
        }
        // The header tap only acts for the cached-bot flow. isPreset 1 opens the presets screen,
        // and null or any other value opens the customer screen. With no current bot, nothing
        // happens.
        binding.aiRole.setOnClickListener { v: View? ->
            // 自定义模型进入
            if (vm.mAiRoleInfo == null) {
                val aiRoleInfo = AIRoleInfoCache.currentBotInfo ?: return@setOnClickListener
                val preset = aiRoleInfo.isPreset
                if (preset == null || preset != 1) {
                    // 自定义模型
                    AiRoleCustomerActivity.start(this, aiRoleInfo)
                } else {
                    // 预设模型
                    AiRolePresetsActivity.start(this, aiRoleInfo)
                }
            }
        }
    }

    /**
     * The result goes with every addChat. It is false only when no role info was passed, the
     * current bot is not the default, and its careSpeechEnabled is exactly 0; null or any other
     * value gives true. currentBotInfo must be non-null in that branch.
     */
    private fun isLike(): Boolean {
        if (vm.mAiRoleInfo == null) {
            if (!AIRoleInfoCache.isDefaultBot) {

                val careSpeechEnabled =
                    AIRoleInfoCache.currentBotInfo!!.careSpeechEnabled

                return !(careSpeechEnabled != null && careSpeechEnabled == 0)
            }
        }

        return true
    }

    private fun initLiveData() {
        // finishRefresh marks a load-more result: the footer stops at once and the chats are
        // appended. Otherwise the whole list is replaced, and scrollToNew controls scrolling to
        // the newest message.
        vm.chatListChangeLD.observe(this) { op ->
            if (op.finishRefresh) {
                binding.refreshLayout.finishLoadMore(0)
            }
            if (op.finishRefresh) {
                mAdapter?.appendData(op.chatList, true)
            } else {

                mAdapter?.resetDataList(op.chatList, op.scrollToNew)
            }
            // The pending tip waits for the first list update, so it is added after the loaded
            // history.
            if (knowContent != null) {
                vm.addChat(knowContent, false, mVoiceType, isLike())
                knowContent = null
            }
            binding.btn.clearInputFocus()
        }
        vm.finishLoadPreLD.observe(this) { binding.refreshLayout.finishLoadMore(0) }
        // Text that arrives while audio is off is dropped, not queued.
        vm.lastAiMsgLD.observe(this) { text ->
            if (mIsAudioOpen) {
                ttsUtil?.speakText(text)
            }
        }
        // The quick-tip strip is refilled with the boolean from vm.checkCycle.
        vm.checkCycleLD.observe(this) { b: Boolean ->
            lifeRecordCardQuickTipsAdapter.fillingData(
                b
            )
        }
    }

    /**
     * TtsPlayer is built with the system AudioManager and an empty callback. The shared voiceType
     * is set before initEngine and preconnect run.
     */
    private fun initAudioService() {
        val systemService = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        ttsUtil = TtsPlayer(this, systemService) { }
        // 发音人音色
        TtsPlayer.voiceType = "BV007_streaming"
        ttsUtil?.initEngine()

        ttsUtil?.preconnect()
    }

    /**
     * Speech stops whenever the screen stops being visible; the engine itself lives until
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        ttsUtil?.stopEngine()
    }

    /**
     * The layout is recomputed on every resume from the intent's role info or AIRoleInfoCache, so
     * returning from the role screens picks up cache changes. Data is then reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (vm.mAiRoleInfo != null) {
            binding.aiRole.visibility = View.VISIBLE
            binding.btnRoleList.visibility = View.GONE
            binding.btnCreateAiRole.visibility = View.GONE
            binding.tipCreateAiRole.visibility = View.GONE
            binding.roleName.text = vm.mAiRoleInfo!!.title
            binding.persona.text = vm.mAiRoleInfo!!.subtitle

            Utils.glideLoadImage(binding.imgHead.context, vm.mAiRoleInfo!!.icon, binding.imgHead)
            // Role info without a contentIcon uses simple mode (1) with the icon; with a
            // contentIcon it uses immersive mode (2) with that image.
            if (vm.mAiRoleInfo!!.contentIcon.isNullOrEmpty()) {
                showSimpleMode(vm.mAiRoleInfo!!.icon)
                vm.backgroundChatMode = 1
            } else {
                showImmerseMode(vm.mAiRoleInfo!!.contentIcon)
                vm.backgroundChatMode = 2
            }
        } else {
            if (AIRoleInfoCache.isDefaultBot) {
                binding.aiRole.visibility = View.GONE
                binding.btnSound.visibility = View.GONE
                binding.btnRoleList.visibility = View.GONE
                binding.btnCreateAiRole.visibility =
                    if (ConfigCache.isChatSupplementClose) View.GONE else View.VISIBLE
                binding.tipCreateAiRole.visibility =
                    if (ConfigCache.isChatSupplementClose) View.GONE else View.VISIBLE
                binding.btnBack.setImageResource(R.drawable.icon_common_arrow_back)
                binding.btn.showSimpleMode()
            } else {
                val info = AIRoleInfoCache.currentBotInfo
                binding.aiRole.visibility = View.VISIBLE
                binding.btnRoleList.visibility =
                    if (ConfigCache.isChatSupplementClose) View.GONE else View.VISIBLE
                binding.btnCreateAiRole.visibility = View.GONE
                binding.tipCreateAiRole.visibility = View.GONE

                if (info != null) {
                    binding.roleName.text = info.roleName
                    binding.persona.text = info.persona
                    Utils.glideLoadImage(binding.imgHead.context, info.icon, binding.imgHead)
                    // modeType 1 is simple. Mode 3 is immersive from the local custom background
                    // image. Any other value is immersive with icon plus "_back", so icon "abc"
                    // loads "abc_back".
                    if (info.modeType == 1) {
                        showSimpleMode(info.icon)
                    } else {
                        if (info.modeType == 3) {
                            showImmerseMode(AIRoleInfoCache.customBackgroundImage, true)
                        } else {
                            showImmerseMode(info.icon + "_back")
                        }
                    }
                }

            }
            // In the cached-bot branch, the mode comes from AIRoleInfoCache.backgroundMode, not
            // from modeType.
            vm.backgroundChatMode = AIRoleInfoCache.backgroundMode
        }
        mIsAudioOpen = Configs.getInstance().getBoolean("isAudioOpen", false)
        switchAudioOpen()
        // On the first resume, before layout, the height is 0 and the posted block in initViews
        // sets the padding. Later, mode 1 gets top 0 and other modes get half the height: a 400 px
        // header gives 200.
        holderViewHeight = binding.holderView.height
        if (holderViewHeight > 0) {
            if (vm.backgroundChatMode == 1) {
                binding.recycler.setPadding(
                    binding.recycler.paddingLeft,
                    0,
                    binding.recycler.paddingRight,
                    binding.recycler.paddingBottom
                )
            } else {
                binding.recycler.setPadding(
                    binding.recycler.paddingLeft,
                    holderViewHeight / 2,
                    binding.recycler.paddingRight,
                    binding.recycler.paddingBottom
                )
            }
        }
        lifeRecordCardQuickTipsAdapter.notifyDataSetChanged()
        // Reload with default flags on each resume.
        vm.loadData(false, voiceType = mVoiceType)
    }

    /**
     * Delivered on the main thread; only events with isRefresh set trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEvent) {
        if (event.isRefresh) {
            vm.loadData(voiceType = mVoiceType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the TTS engine, then unregisters so the default bus no longer holds this
        // activity.
        recycleAudioService()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Immersive look: white title text, role header background, and a fully opaque background
     * image. isLocalImg is true only for the custom background path.
     */
    private fun showImmerseMode(icon: String?, isLocalImg: Boolean = false) {
        binding.btnBack.setImageResource(R.drawable.icon_common_arrow_back_immerse)
        binding.bgRoleHead.visibility = View.VISIBLE
        binding.roleName.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.persona.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.btnRoleList.setImageResource(R.drawable.btn_role_list_immerse)
        binding.bgImgCover.visibility = View.GONE
        binding.bgImg.visibility = View.VISIBLE
        binding.bgImg.alpha = 1f



        Utils.glideLoadImage(this, icon, binding.bgImg, 0, isLocalImg = isLocalImg)
        binding.bgTitle.visibility = View.VISIBLE
        binding.bgBottom.visibility = View.VISIBLE
        binding.btn.showImmerseMode()
    }

    /**
     * Simple look: dark text, white root, and the background image at 60% alpha, loaded straight
     * through Glide and blurred with BlurTransformation radius 25 and sampling 15.
     */
    private fun showSimpleMode(icon: String?) {
        binding.btnBack.setImageResource(R.drawable.icon_common_arrow_back)
        binding.bgRoleHead.visibility = View.GONE
        binding.roleName.setTextColor(ContextCompat.getColor(this, R.color.black_333))
        binding.persona.setTextColor(ContextCompat.getColor(this, R.color.color_black_59))
        binding.btnRoleList.setImageResource(R.drawable.btn_role_list_simple)
        binding.bgTitle.visibility = View.GONE
        binding.bgBottom.visibility = View.GONE
        binding.btn.showSimpleMode()
        binding.bgImgCover.visibility = View.VISIBLE
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.bgImg.visibility = View.VISIBLE
        binding.bgImg.alpha = 0.6f

        // The host is chosen by DebugHelper.isDebug(), and icon is appended to it as a relative
        // path.
        var host = "https://cdn.example/"
        if (DebugHelper.isDebug()) {
            host = "http://192.168.3.185:8001/"
        }

        Glide.with(this)
            .load(host + icon)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        25,
                        15
                    )
                )
            ).into(binding.bgImg)
    }


    private fun deleteChat(chat: Chat) {
        // Deletion is offered only for these three voice types; any other value returns without a
        // prompt.
        if (mVoiceType != 11 && mVoiceType != 31 && mVoiceType != 47) {
            return
        }
        // Repeated long presses do not stack prompts while one is showing.
        if (confirmDialogWeakReference?.get() != null && confirmDialogWeakReference!!.get()!!
                .isShowing
        ) {
            return
        }
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("content", "是否要删除该聊天？")
        bundle.putString("sureText", "确认")
        bundle.putString("cancelText", "取消")
        dialog.arguments = bundle
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                vm.deleteChat(chat, mVoiceType)
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }
        // dialog is still held by a strong local, so get() is non-null here and show always runs.
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.let { dialog.show(supportFragmentManager) }
    }

    /**
     * The icon set follows AIRoleInfoCache.backgroundMode, not vm.backgroundChatMode. Turning
     * audio off also stops any speech in progress.
     */
    private fun switchAudioOpen() {
        if (mIsAudioOpen) {
            if (AIRoleInfoCache.backgroundMode == 1) {
                binding.btnSound.setImageResource(R.drawable.btn_sound_open_simple)
            } else {
                binding.btnSound.setImageResource(R.drawable.btn_sound_open_immerse)
            }
        } else {
            ttsUtil?.stopEngine()
            if (AIRoleInfoCache.backgroundMode == 1) {
                binding.btnSound.setImageResource(R.drawable.btn_sound_close_simple)
            } else {
                binding.btnSound.setImageResource(R.drawable.btn_sound_close_immerse)
            }
        }
    }

    // 停止播放并销毁语音合成引擎
    private fun recycleAudioService() {
        ttsUtil?.stopEngine()
        // The engine is nulled after destroyEngine, so a second call only runs stopEngine.
        if (ttsUtil != null && ttsUtil!!.engine != null) {
            Log.i("SpeechTag", "引擎析构.")
            ttsUtil!!.engine!!.destroyEngine()
            ttsUtil!!.engine = null
            Log.i("SpeechTag", "引擎析构完成!")
        }
    }

    /**
     * The generated check calls this when the permission is granted; nothing else is needed here.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioPermissionResult() {
        // 获得权限后无需额外处理
    }

    // 权限相关
    private fun showPermissionDialog() {
        // The request and the explanation dialog start together; onRequestPermissionsResult closes
        // the dialog.
        onRecordAudioPermissionResultWithPermissionCheck()
        showTopPermissionDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Generated dispatcher helper that routes the result to the NeedsPermission or
        // OnNeverAskAgain method.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
        if (topPermissionDialog?.get() != null) {
            topPermissionDialog?.get()?.dismiss()
        }
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioNeverAskAgain() {
        ToastUtils.show("麦克风权限已禁止，请手动开启")
    }

    private fun showTopPermissionDialog() {
        // Skips opening a second explanation dialog while one is showing.
        if (topPermissionDialog?.get() != null && topPermissionDialog?.get()?.isShowing!!) {
            return
        }
        val permissionDialog = PermissionDialog()
        val bundle = Bundle()
        bundle.putString("title", "允许访问你的麦克风权限")
        bundle.putString("content", "以便使用语音记账功能")
        permissionDialog.arguments = bundle
        topPermissionDialog = WeakReference(permissionDialog)
        topPermissionDialog?.get()?.show(supportFragmentManager)
    }

    fun hideKeyboard() {
        // Uses the focused view's window token; with no focused view, nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reports direction changes and top/bottom arrival once per change, not on every scroll frame.
     */
    class DirectionalScrollListener(
        private val onReachTop: () -> Unit,
        private val onReachBottom: () -> Unit,
        private val onScrollUp: () -> Unit = {},
        private val onScrollDown: () -> Unit = {}
    ) : RecyclerView.OnScrollListener() {

        private var lastDirection: Int? = null  // 1=上滑, -1=下滑
        private var isTopReached = false  // 防止重复触发顶部回调
        private var isBottomReached = false
        // Filters small movements: if dp2px(2f) gives 6, a dy of 4 is ignored and the direction
        // stays unchanged.
        private val scrollThreshold = Utils.dp2px( 2f) // 过滤微小滚动

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 1. 方向检测（基于垂直滚动距离）
            when {
                dy > scrollThreshold -> {
                    // Only a change of direction fires a callback; steady scrolling the same way
                    // fires once.
                    if (lastDirection != 1) {
                        lastDirection = 1
                        onScrollUp()
                    }
                }

                dy < -scrollThreshold -> {
                    if (lastDirection != -1) {
                        lastDirection = -1
                        onScrollDown()
                    }
                }
            }

            // 2. 触顶检测（canScrollVertically(-1)=false表示无法继续上滚）
            if (!recyclerView.canScrollVertically(-1)) {
                if (!isTopReached) {
                    isTopReached = true
                    isBottomReached = false
                    onReachTop()
                }
            }
            // 3. 触底检测（canScrollVertically(1)=false表示无法继续下滚）
            else if (!recyclerView.canScrollVertically(1)) {
                if (!isBottomReached) {
                    isBottomReached = true
                    isTopReached = false
                    onReachBottom()
                }
            }
            // 4. 重置触顶、触底状态（已离开顶部和底部）
            else {
                isTopReached = false
                isBottomReached = false
            }
        }
    }


    companion object {
        @JvmStatic
        fun onHideInputTouch(activity: ChatActivity, view: View?, event: MotionEvent): Boolean {
            // Acts only on ACTION_DOWN while the overlay is shifted, meaning the keyboard is up.
            // Returning false lets the touch still reach the views below.
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (activity.binding.hideViewSoftInput.translationY != 0f) {
                    activity.hideKeyboard()
                }
            }
            // 事件未消耗,传递到下方view
            return false
        }

        const val PARAMS_TIME_MILLIS_SELECT = "params_select_time"
        const val PARAMS_QUICK_TIPS_ADDCHAT = "params_quick_tips_addchat"
        const val PARAMS_CHAT_TIPS_KNOW = "params_chat_tips_know"
        const val PARAMS_AI_ROLE_INFO = "params_ai_role_info"
        /**
         * Mutable and shared by all instances; it is incremented in initViews.
         */
        var pageOpenCount = 0

        /**
         * selectTime defaults to now and enum to RECORD_MENSTRUAL. A null aiRoleInfo is put as a
         * null extra and read back as null. chatTip is put only when non-null, so getStringExtra
         * returns null otherwise.
         */
        fun start(
            context: Context,
            selectTime: Long = System.currentTimeMillis(),
            enum: LifeRecordCardQuickTipsBeanEnum = LifeRecordCardQuickTipsBeanEnum.RECORD_MENSTRUAL,
            aiRoleInfo: MessageInfo? = null,
            chatTip: String? = null
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(PARAMS_TIME_MILLIS_SELECT, selectTime)
            intent.putExtra(PARAMS_QUICK_TIPS_ADDCHAT, enum)
            intent.putExtra(PARAMS_AI_ROLE_INFO, aiRoleInfo)
            if (chatTip != null) {
                intent.putExtra(PARAMS_CHAT_TIPS_KNOW, chatTip)
            }
            context.startActivity(intent)
        }
    }
}
