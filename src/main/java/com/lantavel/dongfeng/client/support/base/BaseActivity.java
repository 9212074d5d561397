/*
 * Base activity that registers itself with App on creation and unregisters on destruction, tracks
 * foreground state in a static flag, and manages a stack of BaseFragments in one container.
 * addFragment pushes a fragment onto the back stack and hides the one beneath it. removeFragment
 * shows the one below again before popping, and finishes the activity once only the root is left.
 * The toolbar helpers look up R.id.toolbar and its toolbar_title view, route the back arrow to an
 * overridable hook, and then call initMenuToolbar. hideKeyboard uses the input manager fetched in
 * onCreate, so it needs onCreate to have run.
 */
package com.lantavel.dongfeng.client.support.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.App;

/**
 * BaseActivity
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * 是否前台状态
     */
    public static boolean isForeground = false;

    /**
     * 输入管理器
     */
    private InputMethodManager inputManager;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with App.removeActivity in onDestroy, so the activity stays registered for its
        // whole lifetime.
        App.addActivity(this);

        /* 键盘管理 */
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 在该Activity中，需要添加第一个framgent的时候，自行重写
     * <p/>
     * 默认是{@link #addFragment(Fragment,BaseFragment)} 增加的fragment
     * <p/>
     * Warning：子类重写时，若使用
     * {@link #removeFragment()}时，切记commit当前Fragment,例如
     * <code>
     * getSupportFragmentManager()
     * .beginTransaction()
     * .hide(from)
     * .commitAllowingStateLoss();
     * </code>
     *
     * @return 若不适用本framework的切换方式，则返回0
     */
    protected int getFragmentContentId() {
        return R.id.fl_base_content;
    }

    protected void addFragment(Fragment from, BaseFragment to) {
        if (to != null) {
            // Both the tag and the back-stack name are the simple class name, so two instances of
            // one class share a tag; each add pushes one back-stack entry, which the index math in
            // addAndRemoveFragment and removeFragment relies on.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .add(getFragmentContentId(), to, to
                            .getClass().getSimpleName()).addToBackStack(
                            to.getClass().getSimpleName());
            if (from != null) {
                // The previous fragment is hidden rather than removed, so its state and view
                // survive and removeFragment can show it again.
                fragmentTransaction.hide(from);
            }
            // commitAllowingStateLoss lets this run after onSaveInstanceState without an
            // IllegalStateException, at the cost that the change may be lost if state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * 移除{@param removeCount}个fragment 然后添加{@param to}
     */
    public void addAndRemoveFragment(int removeCount, BaseFragment to) {
        // The root entry must stay: with 4 entries, a removeCount of 3 is allowed and reaches back
        // to the root, while 4 throws.
        if (removeCount > getSupportFragmentManager().getBackStackEntryCount() - 1) {
            throw new RuntimeException(
                    "removeCount out of index,maybe you ready to remove root fragment ,that't not allowed!");
        }
        // Picks the fragment that will be on top after the pops: with 4 entries and a removeCount
        // of 2 this is index 4-2-1 = 1, which addFragment then hides under the new one.
        Fragment from = getSupportFragmentManager().getFragments()
                .get(getSupportFragmentManager().getBackStackEntryCount() - removeCount - 1);
        for (int i = 0; i < removeCount; i++) {
            // popBackStack only queues the pop, and the add that follows is queued after it, so
            // they run in that order.
            getSupportFragmentManager().popBackStack();
        }
        addFragment(from, to);
    }

    /**
     * pop当前fragment
     */
    protected void removeFragment() {
        // With 3 entries the fragment at index 1 is shown again and the top entry is popped; with
        // 1 entry the root stays and the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            Fragment fragmentToShow = getSupportFragmentManager().getFragments()
                    .get(getSupportFragmentManager().getBackStackEntryCount() - 2);
            getSupportFragmentManager().beginTransaction().show(fragmentToShow)
                    .commitAllowingStateLoss();
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
            Logger.d("finish");
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // setToDefaults puts the font scale back to 1.0 on every call, so text sizes do not follow
        // the system font size setting.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void handerToolbarHeight(Toolbar toolbar) {
        // Below API 19 (KitKat) all toolbar padding is set to zero, the same rule getToolbar
        // applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            toolbar.setPadding(0, 0, 0, 0);
    }

    protected Toolbar getToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null) {
            // Thrown when the current layout has no view with id toolbar.
            throw new RuntimeException("Maybe your layout not include include_toolbar");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            toolbar.setPadding(0, 0, 0, 0);
        return toolbar;
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar(@StringRes int title) {

        Toolbar toolbar = getToolbar();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow calls initToolbarNavIconClick, which finishes the activity unless a
        // subclass overrides it.
        toolbar.setNavigationOnClickListener(view -> initToolbarNavIconClick());
        // The toolbar must contain a TextView with id toolbar_title, or the next line throws a
        // NullPointerException.
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(getResources().getText(title));

        // Called last so subclasses can add menus to a toolbar that already has its icon and
        // title.
        initMenuToolbar(toolbar);
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar(Toolbar toolbar, String title) {

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(view -> initToolbarNavIconClick());
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(title);

        initMenuToolbar(toolbar);
    }

    protected void initMenuToolbar(Toolbar toolbar) {

    }

    protected void initToolbarNavIconClick() {
        finish();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {

        // Skipped when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, and also
        // when no view has focus, because the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on inputManager having been set in onCreate.
        hideKeyboard();
        App.removeActivity(this);
    }

    @Override
    protected void onResume() {
        // One static flag is shared by all BaseActivity instances; the outgoing activity pauses
        // before the next one resumes, so it ends up true whenever any of them is in front.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
