/*
 * Creates a data binding for an inflated layout root from its string tag: the tag's layout id is
 * checked, a binding class name is built from the tag, and the class is created by reflection.
 */
package chat.albemex.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: a layout root tagged
 * "layout/<name>_0" (see LayoutResourceMap) binds through databinding.<Name>BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Only a string tag that LayoutResourceMap maps to the requested layoutId is bound; any
        // other view gets null.
        if (!(tag instanceof String) || !Integer.valueOf(layoutId).equals(LayoutResourceMap.layoutIdsByKey.get(tag))) {
            return null;
        }
        String key = (String) tag;
        StringBuilder name = new StringBuilder("chat.albemex.android.databinding.");
        // Strips "layout/" and the two-character suffix, then capitalizes each
        // underscore-separated part, so "layout/dialog_greeting_gift_0" gives DialogGreetingGift
        // plus "BindingImpl".
        for (String part : key.substring("layout/".length(), key.length() - 2).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A mapped tag with no matching class or constructor throws rather than returning
            // null.
            throw new IllegalStateException("no binding for " + key, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so this mapper binds no multi-root layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : (Integer) LayoutResourceMap.layoutIdsByKey.get(tag);
        // A null or unmapped tag yields 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return (String) BindingVariableNames.variableNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
