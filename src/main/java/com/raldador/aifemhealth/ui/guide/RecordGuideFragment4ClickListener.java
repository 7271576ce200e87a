/*
 * Handles two clicks in RecordGuideFragment4: code 0 saves the guide from the values held in the
 * fragment's GuideVM, and any other code asks the host RecordGuideActivity to show its third
 * fragment.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class RecordGuideFragment4ClickListener implements View.OnClickListener {
    public final int action;
    public final RecordGuideFragment4 fragment;

    public RecordGuideFragment4ClickListener(RecordGuideFragment4 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                GuideVM vm = this.fragment.getVm();
                // Height, weight and birthday are read from the same model they are saved through,
                // so the values the model holds at click time are the ones saved.
                vm.configSaveGuide(vm.getHeight(), vm.getWeight(), vm.getBirthDay());
                break;
            }
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // the cast throws ClassCastException if the host is another activity.
            default: ((RecordGuideActivity) this.fragment.requireActivity()).showFragment3(); break;
        }
    }
}
