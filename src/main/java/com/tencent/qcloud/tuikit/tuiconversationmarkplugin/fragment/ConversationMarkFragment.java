/*
 * Shows the conversations that carry one mark type, with a long-press menu for each. newInstance
 * puts the mark type into the arguments, and initView reads it back, builds a
 * ConversationMarkPresenter, connects it to ConversationMarkLayout and installs the click
 * handlers. A long press rebuilds the shared actions list from built-in entries plus TUICore
 * extensions, sorts it by weight and shows it in a PopupWindow. While that window is open,
 * conversationId holds the pressed conversation. onDestroy clears the actions and destroys the
 * presenter.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.classicui.widget.ConversationMarkLayout;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter.ConversationMarkPresenter;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util.ConversationMarkLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationMarkFragment extends BaseFragment {
    private static final String TAG = "a";
    private ConversationMarkLayout markLayout;
    private View rootView;
    /**
     * This list is reused for every menu. addHideAction clears it and the other builders append to
     * it, so it only ever holds the entries of the current menu.
     */
    private List<PopMenuAction> actions = new ArrayList<>();
    private PopupWindow popupWindow;
    private ListView popMenuListView;
    private PopDialogAdapter popDialogAdapter;
    /**
     * Id of the conversation whose menu is showing; it is set to an empty string when the popup is
     * dismissed.
     */
    private String conversationId;
    private long markType;
    private ConversationMarkPresenter presenter;

    /**
     * The mark type is stored in the fragment arguments under conversationMarkNameKey, so it
     * survives fragment recreation; initView reads it back using the same key.
     */
    public static ConversationMarkFragment newInstance(long markType) {
        ConversationMarkFragment fragment = new ConversationMarkFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("conversationMarkNameKey", markType);
        ConversationMarkLog.d(TAG, "ConversationMarkFragment newInstance markType =" + markType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ConversationMarkLog.d(TAG, "ConversationMarkFragment onCreateView");
        rootView = inflater.inflate(R.layout.conversation_mark_fragment, container, false);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        ConversationMarkLog.d(TAG, "ConversationMarkFragment onDestroy");
        super.onDestroy();
        actions.clear();
        // The presenter is set to null after destroy, so a second pass through onDestroy does not
        // destroy it again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ConversationMarkLog.d(TAG, "ConversationMarkFragment onResume");
    }

    private void initView() {
        markLayout = rootView.findViewById(R.id.conversation_layout);
        final Bundle bundle = getArguments();
        // With no arguments, markType keeps its default value of 0.
        if (bundle != null) {
            markType = bundle.getLong("conversationMarkNameKey");
        } else {
            ConversationMarkLog.d(TAG, "bundle is null");
        }
        ConversationMarkLog.e(TAG, "initView currentMarkType is" + markType);
        // The presenter is fully configured before setPresenter. setPresenter must come before
        // setupConversationList, because the adapter's group name is read from the presenter's
        // mark type.
        presenter = new ConversationMarkPresenter();
        presenter.setConversationListener();
        presenter.setShowType(0);
        presenter.setMarkType(markType);
        markLayout.setPresenter(presenter);
        markLayout.setupConversationList();
        markLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
                // Closes the open menu when the first changed conversation is the one the menu was
                // opened for, so the menu never acts on outdated data.
                if (conversationInfoList == null) {
                    return;
                }
                ConversationInfo conversationInfo = conversationInfoList.get(0);
                if (conversationInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(conversationId) && conversationId.equals(conversationInfo.getConversationId())) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onItemClick(View view, int Position, ConversationInfo conversationInfo) {
                // Clicking the fold entry clears its unread state and opens the folded list
                // instead of a chat.
                if (conversationInfo.isMarkFold()) {
                    markLayout.clearUnreadStatusOfFoldItem();
                    openFoldedList();
                    return;
                }
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
                showPopMenu(view, conversationInfo);
            }
        });
        // Clears any pressed-row highlight left over on the adapter.
        refreshClickState();
    }

    public void refreshMarkLayout() {
        if (markLayout != null) {
            markLayout.reloadConversation();
        }
    }

    /**
     * If the adapter reports a clicked row, this resets the flag and redraws only the row at the
     * current position. It runs after a menu action and again when the menu is dismissed.
     */
    public void refreshClickState() {
        if (markLayout.getConversationList().getAdapter() != null && markLayout.getConversationList().getAdapter().isClick()) {
            markLayout.getConversationList().getAdapter().setClick(false);
            markLayout.getConversationList().getAdapter().notifyItemChanged(markLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    private void openFoldedList() {
        Intent intent = new Intent(getActivity(), TUIFoldedConversationActivity.class);
        startActivity(intent);
    }

    /**
     * Starts a new menu by clearing actions and leaving only the hide entry, with weight 800. On
     * the fold entry it hides the whole folded item; on any other entry it hides just that
     * conversation.
     */
    private void addHideAction() {
        PopMenuAction hideAction = new PopMenuAction();
        hideAction.setActionName(getResources().getString(R.string.conversation_mark_not_display));
        hideAction.setWeight(800);
        List<PopMenuAction> resultActions = new ArrayList<>();
        hideAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo info = (ConversationInfo) data;
                if (info.isMarkFold()) {
                    markLayout.hideFoldedItem(true);
                } else {
                    markLayout.markConversationHidden(info);
                }
            }
        });
        resultActions.add(hideAction);
        actions.clear();
        actions.addAll(resultActions);
    }

    /**
     * isUnreadMark sets both the label and the value passed to markConversationUnread. Weight 900
     * sorts this entry above hide, and it is also inserted at the front of the list.
     */
    private void addMarkReadAction(boolean isUnreadMark) {
        PopMenuAction markReadAction = new PopMenuAction();
        markReadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                markLayout.markConversationUnread((ConversationInfo) data, isUnreadMark);
            }
        });
        if (isUnreadMark) {
            markReadAction.setActionName(getResources().getString(R.string.conversation_mark_mark_unread));
        } else {
            markReadAction.setActionName(getResources().getString(R.string.conversation_mark_mark_read));
        }
        markReadAction.setWeight(900);
        actions.add(0, markReadAction);
    }

    /**
     * Adds delete at the end of the list with weight 700, which sorts it below hide.
     */
    private void addDeleteAction() {
        PopMenuAction deleteAction = new PopMenuAction();
        deleteAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                markLayout.deleteConversation((ConversationInfo) data);
            }
        });
        deleteAction.setActionName(getResources().getString(R.string.conversation_mark_chat_delete));
        deleteAction.setWeight(700);
        actions.add(deleteAction);
    }

    private void showPopMenu(final View view, final ConversationInfo info) {
        addHideAction();
        // The read toggle appears only for conversations that are not the fold entry. If there are
        // unread messages or an unread mark, it offers mark read; otherwise it offers mark unread.
        if (!info.isMarkFold()) {
            if (info.getUnRead() > 0) {
                addMarkReadAction(false);
            } else {
                if (info.isMarkUnread()) {
                    addMarkReadAction(false);
                } else {
                    addMarkReadAction(true);
                }
            }
        }
        actions.addAll(buildExtensionActions(info));
        // Sorts by descending weight, so mark read (900) comes before hide (800), and extension
        // entries fall into place by their own weights.
        Collections.sort(actions, new Comparator<PopMenuAction>() {
            @Override
            public int compare(PopMenuAction o1, PopMenuAction o2) {
                return o2.getWeight() - o1.getWeight();
            }
        });
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View contentView = layoutInflater.inflate(R.layout.conversation_mark_pop_menu_layout, null);
        popMenuListView = contentView.findViewById(R.id.pop_menu_list);
        popMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View itemView, final int position, long id) {
                // The row index matches actions because the adapter receives this same sorted
                // list. The click passes the pressed conversation rather than any row data.
                PopMenuAction action = actions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, info);
                }
                popupWindow.dismiss();
                refreshClickState();
            }
        });
        // Renames any action that carries the pin or unpin label so that it matches whether the
        // conversation is currently pinned.
        for (int i = 0; i < actions.size(); i++) {
            PopMenuAction action = actions.get(i);
            if (info.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.conversation_mark_chat_top))) {
                    action.setActionName(getResources().getString(R.string.conversation_mark_quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.conversation_mark_quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.conversation_mark_chat_top));
                }
            }
        }
        popDialogAdapter = new PopDialogAdapter();
        popMenuListView.setAdapter(popDialogAdapter);
        popDialogAdapter.setDataSource(actions);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background along with outside touch lets a tap outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // The width is computed from the adapter and list view and replaces the WRAP_CONTENT given
        // above.
        int popWidth = ConversationUtils.getListUnspecifiedWidth(popDialogAdapter, popMenuListView);
        popupWindow.setWidth(popWidth);
        // Recorded just before the menu shows, so onConversationChanged can compare against it
        // while the window is open.
        conversationId = info.getConversationId();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshClickState();
                conversationId = "";
            }
        });
        // The menu opens half an item to the right and a third of the item's height up, and
        // popShowHeight assumes three rows of 45dp. Example: an item 60px tall at y 900, with 45dp
        // = 135px, gives 900 - 20 + 405 + 60 = 1345; if the layout bottom is 1200, yOffset becomes
        // -425.
        int xOffset = view.getWidth() / 2;
        int yOffset = -view.getHeight() / 3;
        int popShowHeight = ScreenUtil.dip2px(45f) * 3;
        float totalHeight = view.getY() + (yOffset + popShowHeight) + view.getHeight();
        // Show the menu above the item when it would run past the bottom of the list
        if (totalHeight > markLayout.getBottom()) {
            yOffset = yOffset - popShowHeight;
        }
        popupWindow.showAsDropDown(view, xOffset, yOffset, Gravity.START | Gravity.TOP);
    }

    /**
     * Asks TUICore for extensions registered under the classic mark pop-menu id, passing the
     * context and the conversation. Each extension with non-empty text becomes an action that
     * keeps the extension's weight. A click calls the extension listener with null and ignores the
     * row data.
     */
    public List<PopMenuAction> buildExtensionActions(final ConversationInfo conversationInfo) {
        List<PopMenuAction> extActions = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", conversationInfo);
        List<TUIExtensionInfo> list = TUICore.getExtensionList("ConversationMarkPopMenuExtensionClassicID", param);
        for (final TUIExtensionInfo extension : list) {
            final String text = extension.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int position, Object data) {
                    TUIExtensionEventListener eventListener = extension.getExtensionListener();
                    if (eventListener != null) {
                        eventListener.onClicked(null);
                    }
                }
            });
            action.setWeight(extension.getWeight());
            action.setActionName(text);
            extActions.add(action);
        }
        return extActions;
    }
}
