/*
 * Switches between a text field and a hold-to-talk button, and turns either input into one text
 * sent through onTextCreate. The speech side builds its SpeechManager and engine on the first
 * permitted press and reuses them, and detaching from the window tears them down. isSpeechCancel
 * links the touch events to the engine's result callback: it is set when a talk ends, and the
 * callback drops the text of a cancelled talk. The host's down and up listeners are told when
 * talking starts and stops.
 */
package com.raldador.aifemhealth.ui.chat.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import audio.AudioRecordHolder
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ViewChatInputBarBinding
import com.raldador.aifemhealth.utils.RecordStartRunnable
import com.raldador.aifemhealth.utils.SpeechEngineListener
import com.raldador.aifemhealth.utils.SpeechManager
import com.raldador.aifemhealth.utils.SpeechTextCallback
import com.raldador.aifemhealth.utils.ViewUtils

/**
 * The chat's input bar: typed text, sent with the keyboard's send key, or a hold-to-talk button
 * whose speech SpeechManager recognises and sends on release; sliding out of the button before
 * release cancels. Sent text reaches the listener with its source, 1 typed and 0 spoken.
 */
class ChatInputBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ViewChatInputBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var onLongPressDown: (() -> Unit)? = null
    private var onLongPressUp: (() -> Unit)? = null
    private var onTextCreate: ((String, Int) -> Unit)? = null
    private var onShowPermission: (() -> Unit)? = null
    private var speechManager: SpeechManager? = null
    private var isSpeechCancel = false

    init {
        binding.ivAudio.setOnClickListener(ChatInputBarClickListener(this, 0))
        binding.ivKeyboard.setOnClickListener(ChatInputBarClickListener(this, 1))
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        // The listener claims only the send action and returns false for others, so they keep
        // their default handling.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) sendInput()
            actionId == EditorInfo.IME_ACTION_SEND
        }
        // A long press starts a talk and its finish sends it. The cancel and again events switch
        // between the red and blue views, and onCancel ends the talk with its result dropped.
        binding.tvSpeek.setOnTouchListener(object : LongPressListener() {
            override fun onLongPress() = startSpeak()
            override fun onLongPressFinish() = stopSpeak(false)
            override fun onLongPressCancel() = showSpeaking(true)
            override fun onLongPressAgain() = showSpeaking(false)
            override fun onCancel() = stopSpeak(true)
        })
        // The bar opens in talk mode.
        showInputMode(true)
    }

    fun setOnLongPressDown(listener: () -> Unit) { onLongPressDown = listener }

    fun setOnLongPressUp(listener: () -> Unit) { onLongPressUp = listener }

    fun setOnTextCreateListener(listener: (String, Int) -> Unit) { onTextCreate = listener }

    fun setShowPermissionListener(listener: () -> Unit) { onShowPermission = listener }

    fun clearInputFocus() = binding.etInput.clearFocus()

    fun showSimpleMode() = setMode(R.mipmap.ic_chat_voice_bg, Color.parseColor("#333333"))

    fun showImmerseMode() = setMode(R.mipmap.ic_chat_voice_bg3, Color.WHITE)

    private fun setMode(background: Int, textColor: Int) {
        binding.clAudioReadyBar.setBackgroundResource(background)
        binding.tvSpeek.setTextColor(textColor)
        binding.etInput.setTextColor(textColor)
    }

    private fun showInputMode(speak: Boolean) {
        binding.groupSpeek.visibility = if (speak) View.VISIBLE else View.GONE
        binding.groupInput.visibility = if (speak) View.GONE else View.VISIBLE
    }

    private fun sendInput() {
        val text = binding.etInput.text.toString()
        if (text.isBlank()) return
        // The field is cleared before the listener runs; blank text is neither cleared nor sent.
        binding.etInput.setText("")
        onTextCreate?.invoke(text, 1)
    }

    private fun showSpeaking(outside: Boolean) {
        // Red is shown while the finger is outside the button, blue while it is inside.
        binding.groupSpeakingBlue.visibility = if (outside) View.GONE else View.VISIBLE
        binding.groupSpeakingRed.visibility = if (outside) View.VISIBLE else View.GONE
    }

    /** Without the microphone permission the press only asks for it. */
    private fun startSpeak() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            onShowPermission?.invoke()
            return
        }
        isSpeechCancel = false
        onLongPressDown?.invoke()
        showSpeaking(false)
        val manager = getAudioRecorder()
        // The manager's result text is cleared before each talk.
        manager.resultText = ""
        manager.pendingStart = RecordStartRunnable(manager, 0)
        // Recording starts from a runnable posted to the main-thread handler, and the runnable is
        // kept in pendingStart.
        manager.handler.post(manager.pendingStart)
    }

    /** The final result of a cancelled talk is dropped. */
    private fun stopSpeak(cancel: Boolean) {
        // The flag is set before stopAsr, so the final result, which the callback checks, already
        // sees whether the talk was cancelled.
        isSpeechCancel = cancel
        binding.groupSpeakingBlue.visibility = View.GONE
        binding.groupSpeakingRed.visibility = View.GONE
        onLongPressUp?.invoke()
        speechManager?.stopAsr()
    }

    /**
     * The context must be an Activity, or the cast throws.
     */
    private fun getAudioRecorder(): SpeechManager = speechManager ?: SpeechManager(
        context as Activity, AudioRecordHolder(), object : SpeechTextCallback {
            override fun toTextFinish(text: String) {
                if (!isSpeechCancel) onTextCreate?.invoke(text, 0)
            }

            override fun showInputText(text: String) = binding.etInput.setText(text)
        }).also { manager ->
        manager.handler = Handler(Looper.getMainLooper())
        // The engine is created, named "asr", initialised and given a listener bound to this
        // manager, then shared with the recorder holder.
        manager.engine = SpeechEngineGenerator.getInstance().apply {
            createEngine()
            setOptionString("engine_name", "asr")
            initEngine()
            setListener(SpeechEngineListener(manager))
        }
        manager.recorderHolder.engine = manager.engine
        // Caching the manager makes later presses reuse the same engine.
        speechManager = manager
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recognition stops before the engine is destroyed, and the manager is dropped, so the
        // next talk after a reattach builds a new one.
        speechManager?.stopAsr()
        speechManager?.engine?.destroyEngine()
        speechManager = null
    }

    companion object {
        @JvmStatic
        fun onAudioClick(bar: ChatInputBar, view: View) {
            // The keyboard is hidden before the switch to talk mode; the keyboard button does the
            // reverse.
            with(ViewUtils) { bar.binding.etInput.hideKeyboard() }
            bar.showInputMode(true)
        }

        @JvmStatic
        fun onKeyboardClick(bar: ChatInputBar, view: View) {
            bar.showInputMode(false)
            with(ViewUtils) { bar.binding.etInput.showKeyboard() }
        }
    }
}
