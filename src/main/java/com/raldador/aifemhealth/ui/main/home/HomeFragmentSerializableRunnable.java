/*
 * Runs a HomeFragment observer later with a value captured at construction: code 0 passes it as an
 * Integer to a new LoadingStateObserver, and any other code passes it as a Pair of Integers to a
 * new ScrollPositionObserver.
 */
package com.raldador.aifemhealth.ui.main.home;

import java.io.Serializable;

import kotlin.Pair;

public final class HomeFragmentSerializableRunnable implements Runnable {
    public final int action;
    public final HomeFragment fragment;
    public final Serializable value;

    public HomeFragmentSerializableRunnable(HomeFragment fragment, Serializable value, int action) {
        this.action = action;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // A fresh observer is built on each run, and the cast throws ClassCastException if
                // the value given with code 0 is not an Integer.
                new LoadingStateObserver(this.fragment).invoke((Integer) this.value);
                break;
            default:
                // The Pair cast is unchecked, so wrong element types fail only once the observer
                // reads them.
                new ScrollPositionObserver(this.fragment).invoke((Pair<Integer, Integer>) this.value);
                break;
        }
    }
}
