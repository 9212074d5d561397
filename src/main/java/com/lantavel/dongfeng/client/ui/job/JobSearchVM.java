/*
 * Backs a job search screen with a search history list, shown as item_job_search rows, and the
 * text typed into etSearch. The history is loaded from the repo once at construction and then
 * changed in step with the repo. A keyboard search moves the query to the end of the history,
 * hands it to the repo and opens a results fragment. Tapping a row reopens results for that entry,
 * and delete empties both the repo and the list.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchBinding;
import com.lantavel.dongfeng.client.support.util.ToastUtil;

public class JobSearchVM implements ViewModel{
    public ObservableField<String> searchContent = new ObservableField<>();
    public ObservableList<String> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.searchInfo, R.layout.item_job_search);
    private JobSearchFragment mFragment;
    /**
     * Passed unchanged to every JobSearchResultFragment opened from this screen.
     */
    private int positionType;

    private ZqsRepo mZqsRepo;

    public JobSearchVM(JobSearchFragment mFragment, FragmentJobSearchBinding mBinding, int positionType) {
        mZqsRepo = Injection.provideZqsRepo();
        this.positionType = positionType;
        this.mFragment = mFragment;
        initView(mBinding);
        items.addAll(mZqsRepo.getSearchList());
    }

    private void initView(FragmentJobSearchBinding mBinding) {

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // A null or empty query shows a tip and returns false, so the search action is
                    // not consumed.
                    if (TextUtils.isEmpty(searchContent.get())) {
                        ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_input_search));
                        return false;
                    }
                    // move an existing entry to the end of the history
                    if (items.contains(searchContent.get())) {
                        items.remove(searchContent.get());
                    }
                    // For a history of [a, b], searching "a" gives [b, a].
                    items.add(searchContent.get());
                    mZqsRepo.saveSearchList(searchContent.get());
                    mFragment.addFragment(JobSearchResultFragment.newInstance(searchContent.get(), positionType));
                    // Comes after the query is read for the result fragment, since set("")
                    // replaces the value.
                    searchContent.set("");
                    break;
            }
            // Any other action id also returns true, consuming it.
            return true;
        });
    }

    /**
     * The position indexes items directly, so rows must keep the list's order.
     */
    public final ReplyItemCommand<Integer,View> onItemClickCommand = new ReplyItemCommand<>((position,view) ->
        mFragment.addFragment(JobSearchResultFragment.newInstance(items.get(position), positionType))
    );

    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> {mZqsRepo.removeSearchList(); items.clear();});
    public ReplyCommand onCancelClick = new ReplyCommand<>(() -> {
        mFragment.removeFragment();
    });
}
