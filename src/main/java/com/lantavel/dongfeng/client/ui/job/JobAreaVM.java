/*
 * Holds the city groups shown in the area picker. The list is seeded with one group whose only
 * area is named 全部, and the groups returned by the repository are appended after it. Each area
 * gets a click callback that calls saveArea, which stores the chosen name, posts an AREA_CHECK
 * update on the RxBus and closes the fragment. Row clicks through onItemClickCommand do nothing,
 * so a selection reaches saveArea only through those per-area callbacks.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.AreaInfo;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;

import java.util.List;

import io.realm.RealmList;
import rx.Subscriber;

public class JobAreaVM implements ViewModel {
    public ObservableList<CityInfo> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.cityInfo, R.layout.item_city);
    //--------------------------------命令---------------------------------------------
    //列表项点击命令，点击由各区域的自定义监听处理
    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((position, view) -> {
    });

    //成员
    private ZqsRepo zqsRepo;
    private JobAreaFragment mFragment;

    public JobAreaVM(JobAreaFragment mFragment) {
        zqsRepo = Injection.provideZqsRepo();
        this.mFragment = mFragment;
        // The 全部 group is added before the request is made, so it stays first, ahead of every
        // loaded city.
        addAllItem();
        zqsRepo.getAreaList()
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<CityInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CityInfo> cityInfoList) {
                        // Callbacks are attached before the groups are added to the observable
                        // list, so every loaded area already carries its click handler when it is
                        // displayed.
                        for (CityInfo cityInfo : cityInfoList) {
                            for (AreaInfo info : cityInfo.getAreaList()) {
                                info.setCustomOnItemClick(o -> {
                                    String name = ((AreaInfo) o).getName();
                                    saveArea(name);
                                });
                            }
                        }
                        items.addAll(cityInfoList);
                    }
                });
    }

    private void addAllItem() {
        CityInfo cityInfo = new CityInfo();
        cityInfo.setAreaName("全部");
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setName("全部");
        //用这个自定义的Item可以复写点击监听
        RealmList<AreaInfo> areaInfos = new RealmList<>();
        areaInfo.setCustomOnItemClick(o -> {
            String name = ((AreaInfo) o).getName();
            saveArea(name);
        });
        areaInfos.add(areaInfo);
        cityInfo.setAreaList(areaInfos);
        items.add(cityInfo);
    }


    /**
     * Every area click, 全部 included, ends here. The name is saved through the repository,
     * broadcast under the AREA_CHECK flag so other screens can react, and then the picker is
     * closed.
     */
    final void saveArea(String name) {
        zqsRepo.saveAreaName(name);
        RxBus.getDefault().post(new DataUpdateEvent(RxBusFlag.AREA_CHECK, name));
        mFragment.removeFragment();
    }
}
