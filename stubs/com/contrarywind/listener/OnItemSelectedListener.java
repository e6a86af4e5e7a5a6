// Stand-in for WheelView's OnItemSelectedListener (library not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
