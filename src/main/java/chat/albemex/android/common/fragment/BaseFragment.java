/*
 * Base fragment that builds its view binding by reflection from the subclass's generic type, and
 * passes state down to an optional array of child fragments. A fragment counts as active only when
 * it is both started and marked active. onStart, onStop and setActiveState keep these two flags in
 * step and call startRefreshData or stopRefreshData, which make only the selected child active.
 * Arguments and user data set on the parent are also handed to every child. A single local
 * broadcast receiver and a progress dialog are both torn down in onDestroyView.
 */
package chat.albemex.android.common.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import app.common.CommonUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements ActiveAware {

    public T binding;

    /**
     * Child fragments that receive this fragment's arguments, user data and active state, and the
     * index of the selected one is kept in selectItem.
     */
    protected BaseFragment<?>[] fragments;
    /**
     * At most one receiver is registered at a time, and it routes every broadcast to
     * onLocalReceive.
     */
    private BroadcastReceiver mReceiver;

    private Dialog progressDialog;


    protected boolean mIsActiveState = false;
    protected boolean mIsStarted = false;

    protected int selectItem = 0;

    /**
     * This works only when the concrete class directly extends BaseFragment with a concrete
     * binding type. For example, a class extending BaseFragment<FooBinding> gets
     * FooBinding.inflate(inflater, container, false).
     */
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) superClass).getActualTypeArguments();
            if (typeArguments.length > 0) {
                Class<T> clazz = (Class<T>) typeArguments[0];
                try {
                    Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The static inflate is called with a null receiver, and attachToParent is
                    // false because the fragment system attaches the returned root view itself.
                    return (T) method.invoke(null, inflater, container, false);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create ViewBinding instance", e);
                }
            }
        }
        throw new IllegalArgumentException("Unable to determine ViewBinding class");
    }

    public abstract void initView(ViewBinding binding);

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public String getFragmentTitle(Context context) {
        return "";
    }

    public int getUserId() {
        Bundle arguments = getArguments();
        // Returns 0 when no arguments are set, and isSelf treats 0 as the current user.
        return arguments != null ? arguments.getInt("target_id") : 0;
    }

    public boolean isActive() {
        return mIsActiveState && mIsStarted;
    }

    public boolean isSelf() {
        int userId = getUserId();
        return userId == 0 || UserManager.isSelf(userId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned before initView so that subclasses can read it there.
        binding = (T) createViewBinding(inflater, container);
        initView(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        unregisterLocalReceiver(getContext());
        // The binding is null after this point, so code running after onDestroyView must not touch
        // it.
        binding = null;
    }

    public void onActive() {

    }

    @Override
    public void onStart() {
        super.onStart();
        mIsStarted = true;
        // If setActiveState(true) came before start, the refresh is applied here.
        if (mIsActiveState) {
            startRefreshData(1);
            onActive();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsStarted = false;
        stopRefreshData();
    }

    public void onLocalReceive(Context context, Intent intent) {

    }

    public void onNetworkAvailable() {

    }

    public void onUserInfoChanged(UserData userData) {

    }

    public void registerLocalReceiver(Context context, String... actions) {
        // With no actions nothing is registered, and a second call returns early while a receiver
        // exists, even if it lists other actions.
        if (actions == null || actions.length == 0) {
            return;
        }
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onLocalReceive(context, intent);
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, intentFilter);
    }

    public void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void setActiveState(boolean isActive) {
        // A repeated value returns at once, so onActive is not called twice in a row.
        if (mIsActiveState == isActive) {
            return;
        }

        mIsActiveState = isActive;

        // When the fragment is not started, only the flag is recorded, and onStart applies it
        // later.
        if (mIsStarted) {
            if (isActive) {
                startRefreshData(1);
                onActive();
            } else {
                stopRefreshData();
            }
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Each child is given the same args, so a target_id set on the parent reaches every child.
        if (fragments != null) {
            for (BaseFragment<?> fragment : fragments) {
                fragment.setArguments(args);
            }
        }
    }

    @Override
    public void setInitialSavedState(@Nullable SavedState state) {
        // Any exception from restoring the saved state is swallowed, and the fragment goes on
        // without it.
        try {
            super.setInitialSavedState(state);
        } catch (Exception e) {
        }
    }

    public void setSelectItem(int selectItem) {
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                // For example, with three children and selectItem 1, child 1 becomes active and
                // children 0 and 2 become inactive.
                fragments[i].setActiveState(i == selectItem);
            }
        }
        this.selectItem = selectItem;
    }

    public void setUserData(UserData userData) {
        if (fragments != null) {
            for (BaseFragment<?> fragment : fragments) {
                fragment.setUserData(userData);
            }
        }
        // Children get the data first, and this fragment's own hook runs only while it is active.
        if (isActive()) {
            onUserInfoChanged(userData);
        }
    }

    public void setUserId(int userId) {
        Bundle arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
        arguments.putInt("target_id", userId);
        // Passing through the overridden setArguments also copies the id into the children.
        setArguments(arguments);
    }

    public void show(@NonNull FragmentManager fragmentManager, int containerViewId) {
        // The keyboard is hidden first, and commitAllowingStateLoss lets the replace run even
        // after state is saved, although the change can then be lost on restore.
        KeyboardUtils.hideSoftInput(getActivity());
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerViewId, this).commitAllowingStateLoss();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CommonUtils.createProgressDialog(getContext());
        }
        progressDialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void startRefreshData(int start) {
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                // Only the child at selectItem becomes active, and the start value is not read.
                fragments[i].setActiveState(i==selectItem);
            }
        }
    }

    public void stopRefreshData() {
        if (fragments != null) {
            for (BaseFragment<?> fragment : fragments) {
                // Every child is deactivated whatever is selected.
                fragment.setActiveState(false);
            }
        }
    }

    public void unregisterLocalReceiver(Context context) {
        if (mReceiver != null) {
            // The field is cleared so that a later registerLocalReceiver call can register again.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * dismiss and goTab do nothing here and are hooks for subclasses.
     */
    public void dismiss(){

    }

    public void goTab(String tab) {

    }
}
