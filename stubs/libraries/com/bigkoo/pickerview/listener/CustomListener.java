// Stand-in for Android-PickerView's listener (com.contrarywind:Android-PickerView is not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picker's inflated custom layout, so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
