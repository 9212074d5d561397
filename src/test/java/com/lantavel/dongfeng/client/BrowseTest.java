/*
 * Drives the app's browsing screens under Robolectric against the local RecruitServer that Host
 * starts once and resets to its seed data before each test. Each test opens an activity through
 * Host, acts on it with clicks, keyboard search actions or load-more calls, then calls Host.settle
 * so work posted to the main thread runs before the asserts. The asserts read data-binding view
 * models, adapters, toasts and the app repository. Host.offline makes a single load-more fail, so
 * the next attempt can be checked to ask for the same page again.
 */
package com.lantavel.dongfeng.client;

import static com.lantavel.dongfeng.client.Host.click;
import static com.lantavel.dongfeng.client.Host.follow;
import static com.lantavel.dongfeng.client.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentHomeBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobListBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchResultBinding;
import com.lantavel.dongfeng.client.databinding.ItemHeadHomeBinding;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.lantavel.dongfeng.client.ui.home.HomeFragment;
import com.lantavel.dongfeng.client.ui.job.JobActivity;
import com.lantavel.dongfeng.client.ui.job.JobListFragment;
import com.lantavel.dongfeng.client.ui.job.JobSearchFragment;
import com.lantavel.dongfeng.client.ui.job.JobSearchResultFragment;
import com.lantavel.dongfeng.client.ui.user.GuideActivity;
import com.lantavel.dongfeng.server.RecruitServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** First launch, the home list, categories, search and the area picker (J1, J6-J9). */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private RecruitServer server;

    /**
     * Host.server also swaps the RxJava IO and new-thread schedulers for the immediate one, so
     * network calls finish inside the call that starts them and each test begins from the same
     * seed data.
     */
    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /**
     * Starts at index 1 because position 0 of the home adapter is the header view, as the
     * header-tab test shows. With ten jobs loaded the adapter count is 11 and this returns 10
     * rows.
     */
    private static List<JobInfo> homeRows(HomeFragment home) {
        ListAdapter adapter = Host.<FragmentHomeBinding>binding(home).recyclerView.getAdapter();
        List<JobInfo> rows = new ArrayList<>();
        for (int i = 1; i < adapter.getCount(); i++) {
            rows.add((JobInfo) adapter.getItem(i));
        }
        return rows;
    }

    private static HomeFragment home(MainActivity main) {
        return Host.fragment(main, HomeFragment.class);
    }

    /**
     * JobActivity picks its screen from the "type" extra. These tests use 0 for a job list, 4 for
     * collections, 100 for the area picker and 101 for search.
     */
    private static JobActivity jobActivity(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobActivity.class).putExtra("type", type);
        return launch(JobActivity.class, intent);
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void guideStartButtonOpensTheMainScreenAndIsShownOnce() {
        GuideActivity guide = launch(GuideActivity.class, new Intent());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        // The guide has three pages, so the start button is on index 2.
        assertEquals(3, pager.getAdapter().getCount());
        // Passing false jumps without animation, so no scroll is left pending before settle.
        pager.setCurrentItem(2, false);
        Host.settle();
        View start = null;
        // The pager keeps neighbouring pages as children, so the loop keeps the start button that
        // is visible. If none is visible, start stays null and the click fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        click(start);
        // follow builds the activity the guide asked for, and fails this check if none was asked
        // for.
        assertTrue(follow(guide) instanceof MainActivity);
        assertTrue(guide.isFinishing());
        // The first-launch flag is cleared in the repository, so the guide is not shown on the
        // next launch.
        assertFalse(Injection.provideZqsRepo().isFirstLanuncher());
    }

    @Test
    public void homeListShowsTheServersFullTimeJobsAndLoadsPageTwo() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        List<JobInfo> rows = homeRows(home);
        // The first page holds ten full-time rows, which have position type 0.
        assertEquals(10, rows.size());
        for (JobInfo job : rows) {
            assertEquals(0, job.getPositionType());
        }
        FragmentHomeBinding binding = Host.binding(home);
        // This load-more fails while the server can't be reached, so the row count must stay at
        // 10.
        Host.offline(() -> binding.refreshLayout.autoLoadmore());
        assertEquals(10, homeRows(home).size());
        // The second attempt must ask for page two again. The seed data has two more rows, so the
        // count goes from 10 to 12.
        binding.refreshLayout.autoLoadmore();
        Host.settle();
        assertEquals(12, homeRows(home).size());
        assertFalse(binding.refreshLayout.isLoadmoreFinished());
    }

    @Test
    public void aFailedLoadMoreOfAJobListIsAskedForAgain() throws Exception {
        JobActivity list = jobActivity(0);
        FragmentJobListBinding binding = Host.binding(Host.fragment(list, JobListFragment.class));
        assertEquals(10, binding.getViewModel().items.size());
        // The same failed-then-retried load-more as on the home list, checked on the view model's
        // items instead of the adapter.
        Host.offline(() -> binding.refreshLayout.autoLoadmore());
        binding.refreshLayout.autoLoadmore();
        Host.settle();
        assertEquals(12, binding.getViewModel().items.size());
    }

    @Test
    public void headerTabOpensTheListOfThatType() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ListAdapter adapter = Host.<FragmentHomeBinding>binding(home(main)).recyclerView.getAdapter();
        // Building position 0 gives the header view, whose tag holds its ItemHeadHomeBinding.
        View header = adapter.getView(0, null, Host.<FragmentHomeBinding>binding(home(main)).recyclerView);
        click(((ItemHeadHomeBinding) header.getTag()).tvZerotime);
        JobActivity list = (JobActivity) follow(main);
        // The header tab starts JobActivity with type 2, and the list it opens holds three jobs.
        assertEquals(2, list.getIntent().getIntExtra("type", -1));
        JobListFragment fragment = Host.fragment(list, JobListFragment.class);
        RecyclerView recycler = Host.<FragmentJobListBinding>binding(fragment).recyclerView;
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("零时工", text(list.findViewById(R.id.toolbar_title)));
    }

    @Test
    public void searchShowsMatchingJobsAndKeepsEachKeywordOnce() {
        JobActivity activity = jobActivity(101);
        JobSearchFragment search = Host.fragment(activity, JobSearchFragment.class);
        FragmentJobSearchBinding binding = Host.binding(search);
        binding.etSearch.setText("工程师");
        // Sends the keyboard's search action, as pressing the search key would.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        // Host.fragment returns the last match in the fragment manager, so this is the most recent
        // result screen.
        JobSearchResultFragment result = Host.fragment(activity, JobSearchResultFragment.class);
        FragmentJobSearchResultBinding resultBinding = Host.binding(result);
        assertEquals("工程师", resultBinding.tvTitle.getText().toString());
        assertEquals(2, resultBinding.recyclerView.getAdapter().getItemCount());

        // Searching a second keyword and then the first again checks that history keeps one entry
        // per keyword. The repeated keyword ends up at index 1, the last place.
        binding.etSearch.setText("仓库");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setText("工程师");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        List<String> history = Injection.provideZqsRepo().getSearchList();
        assertEquals(2, history.size());
        assertEquals("工程师", history.get(1));
        // The search screen's list holds the same two history entries.
        assertEquals(2, binding.getViewModel().items.size());
    }

    @Test
    public void emptySearchIsRefused() {
        JobActivity activity = jobActivity(101);
        FragmentJobSearchBinding binding = Host.binding(Host.fragment(activity, JobSearchFragment.class));
        // The field is left empty, so the search is refused with a toast and no result screen is
        // added.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        assertEquals(activity.getString(R.string.tips_input_search), Host.toast());
        assertEquals(null, Host.fragment(activity, JobSearchResultFragment.class));
    }

    @Test
    public void pickingAnAreaRelabelsAndFiltersTheHomeListAndEndsPaging() {
        MainActivity main = launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        FragmentHomeBinding binding = Host.binding(home);
        // Page two is loaded first, so the area pick must replace the 12 rows, not append to them.
        binding.refreshLayout.autoLoadmore();
        Host.settle();
        assertEquals(12, homeRows(home).size());
        JobActivity picker = jobActivity(100);
        // The click goes to the parent of the label text, not to the TextView itself.
        click((View) Host.findText(picker.getWindow().getDecorView(), "海淀区").getParent());
        assertTrue(picker.isFinishing());
        // The picker finishes, and the home view model takes the picked area name.
        assertEquals("海淀区", binding.getViewModel().areaName.get());
        List<JobInfo> rows = homeRows(home);
        // Only the three rows whose region contains the area remain.
        assertEquals(3, rows.size());
        for (JobInfo job : rows) {
            assertTrue(job.getRegion().contains("海淀区"));
        }
        // Paging is marked finished for the filtered list.
        assertTrue(binding.refreshLayout.isLoadmoreFinished());
    }

    @Test
    public void emptyListShowsTheEmptyStateAndRetryReloads() {
        // Collections (type 4) need a logged-in user. The list starts empty, so its empty-state
        // text is shown.
        Host.login("13800000000", "abc123");
        JobActivity collections = jobActivity(4);
        View decor = collections.getWindow().getDecorView();
        TextView empty = Host.findText(decor, "暂无数据，点击重试");
        assertTrue(empty != null);
        // With immediate schedulers, subscribe finishes adding the collection on the server before
        // the retry.
        Injection.provideZqsRepo().addCollection("j1").subscribe();
        // Tapping the empty state reloads the list. The one collected job now appears, and the
        // list view is shown.
        click(empty);
        RecyclerView recycler = Host.<FragmentJobListBinding>binding(Host.fragment(collections, JobListFragment.class)).recyclerView;
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertTrue(recycler.isShown());
    }
}
