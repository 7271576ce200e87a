// Stand-in for Android-PickerView's wheel listener (com.contrarywind:wheelview is not served).
package com.contrarywind.listener;

/** Told the index of the item a wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
