// Stand-in for TUIKit's TIMCommon (not served): rows of a pop-up menu, one text line per action.
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Text only, while TUIKit's menu rows also show each action's icon.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getItem(position).getActionName());
        return text;
    }
}
