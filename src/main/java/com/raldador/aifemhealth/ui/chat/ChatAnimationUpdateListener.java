/*
 * Forwards each ValueAnimator frame to a static update routine for one ViewGroup. The kind code
 * picks both the routine and the subclass the stored group is cast to. Kind 0 drives
 * ChatActivity's padding update on a RecyclerView.
 */
package com.raldador.aifemhealth.ui.chat;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class ChatAnimationUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewGroup target;

    public ChatAnimationUpdateListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        ViewGroup viewGroup = this.target;
        // The cast runs on every frame, so the view group given at construction must match its
        // kind: a RecyclerView for 0, a ClippableRoundedCornerLayout for 1, and a DrawerLayout
        // otherwise. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                ChatActivity.onPaddingAnimationUpdate((RecyclerView) viewGroup, valueAnimator);
                break;
            case 1:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) viewGroup, valueAnimator);
                break;
            default:
                DrawerLayoutUtils.a((DrawerLayout) viewGroup, valueAnimator);
                break;
        }
    }
}
