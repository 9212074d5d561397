/*
 * Base fragment that works inside a BaseActivity's fragment stack. It keeps its host, cast to
 * BaseActivity, from onAttach, and forwards add, add-after-popping and pop requests to that host
 * after hiding the keyboard. Its root view is built once through the subclass's initBinding and
 * cached, so later onCreateView calls return the same view. The toolbar and title lookups search
 * that cached view and so need onCreateView to have run. It also asks for single runtime
 * permissions with request code 1 and receives the outcome in onRequestPermissionsResult.
 */
package com.lantavel.dongfeng.client.support.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

/**
 * Fragment基础类
 */
public abstract class BaseFragment extends RxFragment implements View.OnTouchListener {

    /**
     * Set in onAttach and null before then; a host that is not a BaseActivity fails the cast
     * there.
     */
    public BaseActivity mActivity;

    /**
     * Kept for the fragment's whole lifetime, not just its view lifetime, so coming back from the
     * back stack reuses it instead of inflating again.
     */
    private View mView;
    /**
     * 加载进度条
     */
    public LoadingProgressDialog mProgressDialog;

    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (BaseActivity) activity;
    }

    /**
     * 增加framgent
     */
    public void addFragment(BaseFragment to) {

        // mActivity is used here before the null check on to, so onAttach must already have run.
        mActivity.hideKeyboard();
        if (to != null) {
            // This fragment is passed as the one to hide, so it stays in the back stack beneath
            // the new one.
            getHoldingActivity().addFragment(this, to);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch that reaches the root view (registered in
        // onViewCreated), so the touch goes no further to views behind this fragment.
        return true;
    }

    /**
     * 移除当前{@param removeCount}个fragment
     * 然后添加{@param to}
     */
    public void addAndRemoveFragment(int removeCount, BaseFragment to) {
        if (to != null) {
            // A removeCount of 0 or less pops nothing, so this becomes a plain add with the
            // keyboard hidden.
            if (removeCount < 1) {
                addFragment(to);
            } else {
                getHoldingActivity().addAndRemoveFragment(removeCount, to);
            }
        }
    }

    /**
     * pop自身
     */
    public void removeFragment() {
        mActivity.hideKeyboard();
        // Pops the top entry of the host's back stack, which is this fragment when it is on top,
        // or finishes the host if only the root is left.
        getHoldingActivity().removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            // A View can have only one parent, so the cached view is detached from its old
            // container before the framework attaches it again.
            ViewGroup p = (ViewGroup) mView.getParent();
            if (p != null) {
                p.removeView(mView);
            }
        } else {
            // initBinding runs only on the first call; when the view is later requested again, the
            // cached one is returned.
            mView = initBinding(inflater, container, savedInstanceState);

            // init progress dialog
            mProgressDialog = new LoadingProgressDialog(getActivity());
            mProgressDialog.show();
            mProgressDialog.dismiss();
        }
        return mView;
    }

    protected abstract View initBinding(LayoutInflater inflater,
                                        ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnTouchListener(this);

    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar(@StringRes int title, boolean isNoLeft) {

        Toolbar toolbar = getToolbar();

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // This form sets no navigation icon or click listener, so the toolbar shows no back arrow.
        tvTitle.setText(getResources().getText(title));

        initMenuToolbar(toolbar);
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar(@StringRes int title, int color) {

        Toolbar toolbar = getToolbar();

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(getResources().getText(title));
        // color is an ARGB color value, not a resource id, because setTextColor takes the color
        // itself.
        tvTitle.setTextColor(color);

        initMenuToolbar(toolbar);
    }


    /**
     * 初始化toolbar
     */
    protected void initToolbar(@StringRes int title) {

        Toolbar toolbar = getToolbar();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The arrow pops this fragment through initToolbarNavIconClick, or finishes the host when
        // this fragment is the root.
        toolbar.setNavigationOnClickListener(view -> initToolbarNavIconClick());

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(getResources().getText(title));

        initMenuToolbar(toolbar);
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar(String title) {

        Toolbar toolbar = getToolbar();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(view -> initToolbarNavIconClick());

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(title);

        initMenuToolbar(toolbar);
    }

    protected void initToolbarNavIconClick() {
        // Default back-arrow action; subclasses override it to react differently.
        removeFragment();
    }

    protected void initMenuToolbar(Toolbar toolbar) {

    }

    protected Toolbar getToolbar() {
        if (mView == null) {
            // mView stays null until onCreateView, so toolbar setup belongs in onViewCreated or
            // later.
            throw new RuntimeException("Should init the root view,please use it in onViewCreated");
        }
        Toolbar toolbar = (Toolbar) mView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new RuntimeException("Maybe your layout not include include_toolbar");
        }
        // Below API 19 the toolbar padding is set to zero, matching BaseActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            toolbar.setPadding(0, 0, 0, 0);
        return toolbar;
    }

    protected TextView getTitle() {
        if (mView == null) {
            throw new RuntimeException("Should init the root view,please use it in onViewCreated");
        }
        // Searches the whole root view, so the title is found even when it sits outside the
        // toolbar.
        TextView tvTitle = (TextView) mView.findViewById(R.id.toolbar_title);
        if (tvTitle == null) {
            throw new RuntimeException("Maybe your layout not include toolbar_title");
        }
        return tvTitle;
    }

    /**
     * This returns true only if the permission is already granted. Otherwise a request (code 1) is
     * launched, also after an earlier denial, and the caller's message on a false result serves as
     * the rationale. The outcome arrives in onRequestPermissionsResult.
     */
    @TargetApi(23)
    public boolean requestPermission(String permission) {
        boolean granted = false;
        if (ContextCompat.checkSelfPermission(getActivity(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 1);
        } else {
            granted = true;
        }
        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the code that requestPermission here uses; results for other codes are
        // ignored.
        switch (requestCode) {
            case 1:
                // the arrays are empty when the request was cancelled
                if (grantResults.length > 0 && permissions.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {

                    }
                }
                break;
            default:
                break;
        }
    }
}
