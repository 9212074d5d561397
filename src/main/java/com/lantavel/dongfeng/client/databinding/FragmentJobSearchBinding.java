/*
 * Binds a job search screen's views to a JobSearchVM. The view model arrives through setViewModel
 * or setVariable, and its observable search text and item list report changes through
 * onFieldChange; each path marks bits in mDirtyFlags and leads to a rebind. executeBindings later
 * takes and clears those bits, then pushes search text, click commands, list contents and layout
 * managers onto the views, re-reading only what the set bits call for. Text typed into etSearch
 * flows the other way, through an inverse binding listener, into the view model's searchContent
 * field.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.job.JobSearchVM;

public class FragmentJobSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText etSearch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cancelView;
    @NonNull
    private final ImageView deleteView;
    @NonNull
    private final RecyclerView recyclerViewItems;
    @NonNull
    private final RecyclerView recyclerViewOther;
    /**
     * Copies etSearch text back into the view model; attached as the text watcher only during the
     * setup pass.
     */
    private InverseBindingListener searchTextAttrChanged;
    private JobSearchVM mViewModel;
    // Bits: 1 = searchContent, 2 = items, 4 = view model, 8 = one-time setup
    private long mDirtyFlags;
    public final LinearLayout toolbar;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set, but every group in executeBindings tests a mask containing 8 (15,
            // 13, 14 and 12), so the next pass re-reads and re-applies everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Any id other than BR.viewModel returns false and changes nothing.
            case 11:
                this.setViewModel((JobSearchVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable JobSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 13, 14 and 12, so the next pass reloads search text, list, item
            // layout and both click commands, and moves the field registrations to the new view
            // model.
            this.mDirtyFlags |= 4L;
        }

        // Notifies listeners on this binding itself, separate from the rebind of its views.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public JobSearchVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is searchContent,
        // 1 is the items list. A true return tells the base class to schedule a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSearchContent((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelItems((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchContent(ObservableField<String> ViewModelSearchContent, int fieldId) {
        switch(fieldId) {
            // Only BR._all sets the dirty bit. Other ids are ignored and return false.
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Sets bit 2, which only the list group (mask 14) tests, so a list change re-applies the
     * adapter without touching the text or click commands.
     */
    private boolean onChangeViewModelItems(ObservableList<String> viewModelItems, int fieldId) {
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // updated sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelSearchContent = null;
        String viewModelSearchContentGet = null;
        ReplyItemCommand viewModelOnItemClickCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnCancelClick = null;
        ReplyCommand viewModelOnDeleteClick = null;
        ObservableList viewModelItems = null;
        JobSearchVM viewModel = this.mViewModel;
        // Mask 15 covers every bit; with none set, nothing is read from the view model.
        if((dirtyFlags & 15L) != 0L) {
            // Example: bit 1 alone, from a search text change, passes 13 but fails 14 and 12, so
            // only the text is reloaded.
            if((dirtyFlags & 13L) != 0L) {
                if(viewModel != null) {
                    viewModelSearchContent = viewModel.searchContent;
                }

                // Slot 0 follows whichever field the view model holds now; with no view model it
                // is given null.
                this.updateRegistration(0, viewModelSearchContent);
                if(viewModelSearchContent != null) {
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }
            }

            if((dirtyFlags & 14L) != 0L) {
                if(viewModel != null) {
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    viewModelItemView = viewModel.itemView;
                    viewModelItems = viewModel.items;
                }

                // Slot 1 tracks the current list the same way, so list changes call
                // onChangeViewModelItems.
                this.updateRegistration(1, viewModelItems);
            }

            // Commands are only looked up on setup or when the view model changed; a null view
            // model leaves them null.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelOnCancelClick = viewModel.onCancelClick;
                viewModelOnDeleteClick = viewModel.onDeleteClick;
            }
        }

        if((dirtyFlags & 13L) != 0L) {
            // Uses the value read above, which stays null when there is no view model or no
            // searchContent field.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }

        if((dirtyFlags & 8L) != 0L) {
            // Runs only on the setup bit, so the watcher and both layout managers are not replaced
            // on each data change.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.searchTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewItems, LayoutManagers.staggeredGrid(4, 1));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewOther, LayoutManagers.staggeredGrid(4, 1));
        }

        if((dirtyFlags & 12L) != 0L) {
            ViewBindingAdapter.clickCommand(this.cancelView, viewModelOnCancelClick);
            ViewBindingAdapter.clickCommand(this.deleteView, viewModelOnDeleteClick);
        }

        if((dirtyFlags & 14L) != 0L) {
            // The adapter receives the item layout, the list and the item click command; the
            // factory, id and remaining command arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewItems, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, viewModelOnItemClickCommand, (ReplyItemCommand)null);
        }

    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and attach the layout and build the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_job_search, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJobSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; a view with any other tag, or none, is
        // rejected with an exception.
        if(!"layout/fragment_job_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentJobSearchBinding(bindingComponent, view);
        }
    }

    public FragmentJobSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots, matching slots 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2);
        this.searchTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Does nothing if the view model or its searchContent field is null. Setting the
                // field fires the slot 0 callback, marking bit 1, so the same text is written back
                // to etSearch on the next pass.
                String etSearchGetTextString = TextViewBindingAdapter.getTextString(FragmentJobSearchBinding.this.etSearch);
                JobSearchVM viewModel = FragmentJobSearchBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelSearchContent = viewModel.searchContent;
                    boolean viewModelSearchContentJavaLangObjectNull = viewModelSearchContent != null;
                    if(viewModelSearchContentJavaLangObjectNull) {
                        viewModelSearchContent.set(etSearchGetTextString);
                    }
                }

            }
        };
        // Marks every bit until invalidateAll below narrows it to the setup bit.
        this.mDirtyFlags = -1L;
        // Fills 7 slots: views carrying binding tags are placed by tag, toolbar by its id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditText)bindings[1];
        // The tags used to locate views are cleared once found; toolbar, found by id, keeps its
        // tag.
        this.etSearch.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.cancelView = (TextView)bindings[2];
        this.cancelView.setTag((Object)null);
        this.deleteView = (ImageView)bindings[3];
        this.deleteView.setTag((Object)null);
        this.recyclerViewItems = (RecyclerView)bindings[4];
        this.recyclerViewItems.setTag((Object)null);
        this.recyclerViewOther = (RecyclerView)bindings[5];
        this.recyclerViewOther.setTag((Object)null);
        this.toolbar = (LinearLayout)bindings[6];
        // Stores this binding on the root view so the view can later be matched back to it.
        this.setRootTag(root);
        // Schedules the first full pass; without it nothing is bound until a view model or field
        // change arrives.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar goes in slot 6, the last of the 7 slots mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
}
