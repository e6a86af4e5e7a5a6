/*
 * Two-argument function that sets a String as a TextView's text and returns null. Both arguments
 * are cast unchecked, so arguments of other types throw ClassCastException.
 */
package app.callbacks;

import android.widget.TextView;

import chat.albemex.android.ui.mine.RegionChooseActivity;

import functions.ConstructorProvider;

public final class TextViewSetter implements ConstructorProvider {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final TextView textView = (TextView) obj;
        final String text = (String) obj2;
        int defaultFlag = RegionChooseActivity.DEFAULT_FLAG;
        textView.setText(text);
        return null;
    }
}
