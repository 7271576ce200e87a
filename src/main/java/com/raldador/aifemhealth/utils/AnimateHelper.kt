/*
 * Shows a short-lived banner at the top of an Activity's or DialogFragment's window. The banner is
 * added to the window's decor view, slides down, plays its Lottie animation, then fades out and is
 * removed. Listeners chain the steps: the slide's end starts the Lottie, the Lottie's end starts
 * the fade, and the fade's end runs the caller's callback and detaches the view. Two shared flags
 * make new calls return while a banner of that size is running, and a running big banner also
 * blocks small ones. A destroy observer on the host's lifecycle cancels both animators and clears
 * the flag.
 */
package com.raldador.aifemhealth.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raldador.aifemhealth.databinding.WindowAnimateBigBinding
import com.raldador.aifemhealth.databinding.WindowAnimateSmallBinding
import com.raldador.aifemhealth.utils.Utils.dp2px
import com.raldador.aifemhealth.utils.nestedscrolling.AnimatorListener

object AnimateHelper {
    /**
     * Lets callers check whether a big banner is currently running.
     */
    fun isBigAnimPlayingBool() = isBigAnimPlaying

    /**
     * Both flags live on the singleton object, so they are shared by every caller. A flag is set
     * just before the slide starts and cleared on a normal finish, a cancel or host destruction.
     */
    private var isSmallAnimPlaying = false
    private var isBigAnimPlaying = false
    fun showBigText(
        obj: Any,
        contentStart: String,
        contentEnd: String,
        removeEnd: AnimatorListener? = null
    ) {
        // A call made while a big banner runs is dropped, not queued.
        if (isBigAnimPlaying) {
            return
        }
        val window: Window?
        var activity: ComponentActivity? = null
        // Only an Activity or a DialogFragment supplies a window; any other obj ends the call with
        // nothing shown. If the DialogFragment's dialog does not exist yet, window is null and the
        // next check returns.
        if (obj is Activity) {
            window = obj.window
            activity = obj as FragmentActivity
        } else {
            if (obj is DialogFragment) {
                window = obj.dialog?.window
                activity = obj.activity
            } else {
                return
            }
        }
        window ?: return
        // The decor view is cast to FrameLayout so the banner can be placed with a gravity and a
        // top margin.
        val decorView = window.decorView as FrameLayout
        val binding = WindowAnimateBigBinding.inflate(window.layoutInflater)

        // Slides the banner from 100dp above its laid-out position down to that position.
        val offsetAnim = ObjectAnimator.ofFloat(
            binding.root,
            "translationY", -dp2px(100f).toFloat(), 0f
        )
        val alphaAnim =
            ObjectAnimator.ofFloat(
                binding.root,
                "alpha", 1f, 0f
            )
        // Tied to the host's lifecycle. On destroy, both animators are cancelled so no listener
        // keeps working on a dead window. The observer then removes itself so the lifecycle no
        // longer holds it.
        if (activity != null) {
            val lifecycle = (activity as FragmentActivity).lifecycle
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        offsetAnim.cancel()
                        alphaAnim.cancel()
                        isBigAnimPlaying = false
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // Removes itself first, then swaps the title to contentEnd and holds it for 1000 ms before
        // fading. With the durations set below, the banner slides for 400 ms, the Lottie plays,
        // contentEnd shows for 1000 ms, and the fade takes 400 ms.
        val animJsonListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.loadingLottie.removeAnimatorListener(this)
                binding.title.text = contentEnd
                alphaAnim.startDelay = 1000
                alphaAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {
                isBigAnimPlaying = false
            }
        }
        // When the slide finishes, the Lottie starts; contentStart stays shown during it.
        val animViewStartListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                offsetAnim.addListener(this)
                binding.loadingLottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                isBigAnimPlaying = false
            }
        }
        // Runs only when the fade finishes normally. The caller's listener gets the fade animator,
        // then the banner is detached and the flag cleared so the next call can proceed. A cancel
        // only clears the flag.
        val animViewEndListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                removeEnd?.onAnimationEnd(animation)
                decorView.removeView(binding.root)
                isBigAnimPlaying = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isBigAnimPlaying = false
            }
        }

        offsetAnim.duration = 400
        alphaAnim.duration = 400
        offsetAnim.interpolator = AccelerateDecelerateInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()
        // Must be attached before the slide listener calls playAnimation, or the text swap and
        // fade would never happen.
        binding.loadingLottie.addAnimatorListener(animJsonListener)
        binding.title.text = contentStart
        // The banner sits 30dp below the window top.
        decorView.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
            topMargin = dp2px(30f)
        })
        // Puts the banner at the slide's start value as soon as it is attached, so it does not
        // show at its final position first.
        binding.root.translationY = -dp2px(100f).toFloat()
        offsetAnim.addListener(animViewStartListener)
        // Set before starting, so any call made during this animation returns at the top.
        isBigAnimPlaying = true
        offsetAnim.start()
        // Attaching this after start is enough, because the fade only starts later from the Lottie
        // listener.
        alphaAnim.addListener(animViewEndListener)
    }

    @SuppressLint("Recycle")
    fun showSmallText(
        obj: Any,
        content: String,
        removeEnd: AnimatorListener? = null
    ) {
        // A small banner is dropped while either a small or a big one runs. A big call does not
        // check the small flag, so a big banner can start over a small one.
        if (isSmallAnimPlaying) {
            return
        }
        if (isBigAnimPlaying) {
            return
        }
        val window: Window?
        var activity: ComponentActivity? = null
        if (obj is Activity) {
            window = obj.window
            activity = obj as FragmentActivity
        } else {
            if (obj is DialogFragment) {
                window = obj.dialog?.window
                activity = obj.activity
            } else {
                return
            }
        }
        window ?: return

        val decorView = window.decorView as FrameLayout
        val binding = WindowAnimateSmallBinding.inflate(window.layoutInflater)

        // Starts 140dp above its resting spot, further than the big banner's 100dp.
        val offsetAnim = ObjectAnimator.ofFloat(
            binding.root,
            "translationY", -dp2px(140f).toFloat(), 0f
        )
        val alphaAnim =
            ObjectAnimator.ofFloat(
                binding.root,
                "alpha", 1f, 0f
            )
        if (activity != null) {
            val lifecycle = activity.lifecycle
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        offsetAnim.cancel()
                        alphaAnim.cancel()
                        isSmallAnimPlaying = false
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // Unlike the big banner, there is no text swap and no delay: the fade begins as soon as
        // the Lottie ends. The sequence is a 400 ms slide, the Lottie, then a 400 ms fade.
        val animJsonListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.loadingLottie.removeAnimatorListener(this)
                alphaAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {
                isSmallAnimPlaying = false
            }
        }
        val animViewStartListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                offsetAnim.addListener(this)
                binding.loadingLottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                isSmallAnimPlaying = false
            }
        }
        // Same ending as the big banner: callback, detach, then clear the small flag.
        val animViewEndListener = object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                removeEnd?.onAnimationEnd(animation)
                decorView.removeView(binding.root)
                isSmallAnimPlaying = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isSmallAnimPlaying = false
            }
        }

        offsetAnim.duration = 400
        alphaAnim.duration = 400
        offsetAnim.interpolator = AccelerateDecelerateInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()
        binding.loadingLottie.addAnimatorListener(animJsonListener)
        binding.title.text = content
        decorView.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
            topMargin = dp2px(30f)
        })
        // Starts the banner at the slide's start value, matching the offset animator.
        binding.root.translationY = -dp2px(140f).toFloat()
        offsetAnim.addListener(animViewStartListener)
        isSmallAnimPlaying = true
        offsetAnim.start()
        alphaAnim.addListener(animViewEndListener)
    }


}
