/*
 * Backs the authentication form. Observable fields hold the text inputs and both ID photo paths,
 * while the chosen bank lives in bankName and is written straight onto the binding's label. On
 * creation it loads the bank list and, when the stored user's authentication flag is "0", prefills
 * the form from saved data. Commands open the bank chooser, start the image picker, and validate
 * and submit the form. A successful submit posts a user-info update event and removes the
 * fragment.
 */
package com.lantavel.dongfeng.client.ui.user.auth;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.BankInfo;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentAuthBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.common.SelectImageActivity;
import com.lantavel.dongfeng.client.ui.common.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AuthVM implements ViewModel {


    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> bankNumber = new ObservableField<>();
    public ObservableField<String> idFrontPic = new ObservableField<>();
    public ObservableField<String> idBackPic = new ObservableField<>();
    public ObservableField<String> bankArea = new ObservableField<>();
    /**
     * Bank sent on submit. It is set by the prefill, by the first listed bank, or by the chooser.
     * The confirm checks skip it, so it is still null if none of these has run.
     */
    private String bankName;
    private AuthFragment mFragment;
    private ZqsRepo zqsRepo;
    private FragmentAuthBinding mBinding;
    /**
     * Bank names in server order. A chooser position indexes straight into this list, which only a
     * non-empty bank response fills.
     */
    private List<String> bankList = new ArrayList<>();

    public AuthVM(AuthFragment authFragment, FragmentAuthBinding authBinding) {
        mFragment = authFragment;
        zqsRepo = Injection.provideZqsRepo();
        mBinding = authBinding;
        // The bank list and the prefill load asynchronously, so they may return in either order.
        initData();

        // Any flag value other than "0" leaves the form empty.
        if (zqsRepo.getUserInfo().getUserAuthentication().equals("0")) {
            zqsRepo.getAuthInfo().compose(authFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<UserInfo>((userInfo, pd) -> {
                    realName.set(userInfo.getUserName());
                    idNumber.set(userInfo.getUserCard());
                    bankNumber.set(userInfo.getBankNumber());
                    idFrontPic.set(userInfo.getFrontCard());
                    idBackPic.set(userInfo.getReverseCard());
                    bankArea.set(userInfo.getBankArea());
                    // The saved bank is both shown and kept as the bank to submit.
                    bankName = userInfo.getBank();
                    authBinding.tvBankName.setText(bankName);
                }, authFragment.mActivity, "正在加载..."));
        }
    }

    private void initData() {
        zqsRepo.getBankList().compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<List<BankInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load leaves bankList empty, so the next bank click retries it.
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(List<BankInfo> bankInfos) {
                // The first bank becomes the default bankName and fills the label only while the
                // label is still empty, so a bank already shown from the prefill is kept.
                if (bankInfos.size() > 0){
                    if (mBinding.tvBankName.getText().toString().equals("")){
                        bankName = bankInfos.get(0).getBankNameValue();
                        mBinding.tvBankName.setText(bankName);
                    }
                    for (BankInfo bankInfo : bankInfos) {
                        bankList.add(bankInfo.getBankNameValue());
                    }
                }else {
                    ToastUtil.INSTANCE.toast("暂无银行");
                }
            }
        });
    }

    public ReplyCommand onBankClick = new ReplyCommand<>(() -> {
        // An empty list means the load failed, returned no banks, or has not returned yet. The
        // click restarts the load instead of opening an empty dialog.
        if (bankList.size() == 0){
            initData();
            ToastUtil.INSTANCE.toast("正在获取银行列表，请稍后重试");
        }else {
            CustomDialog customDialog = new CustomDialog(mFragment.mActivity, bankList, new CustomOnItemClick() {
                @Override
                public void onItemClick(Object o) {
                    // The dialog reports the clicked position. That position matches bankList
                    // because the dialog was built from the same list. For example, position 2
                    // picks the third bank.
                    bankName = bankList.get((Integer) o);
                    mBinding.tvBankName.setText(bankName);
                }
            });
            customDialog.show();
        }
    });

    /**
     * The request code comes from the layout and also says which photo is being picked. It returns
     * through AuthFragment.onActivityResult into setPic.
     */
    public ReplyCommand<Integer> onPicClick = new ReplyCommand<>((requestCode) -> {
        Intent intent = new Intent(mFragment.mActivity, SelectImageActivity.class);
        // Only one image can be picked, with no cropping, so the result holds a single path.
        intent.putExtra(RxBusFlag.MAX_SELECTED_IMG, 1);
        intent.putExtra(RxBusFlag.ENABLE_CUT_IMG, false);
        mFragment.startActivityForResult(intent, requestCode);
    });

    /**
     * Fields are checked in a fixed order, and the check stops at the first empty one with that
     * field's toast. For example, with a name but no ID number, only the ID number hint appears.
     * Null and "" both count as empty.
     */
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(realName.get())){
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_real_name));
            return;
        }
        if (TextUtils.isEmpty(idNumber.get())){
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_id_number));
            return;
        }
        if (TextUtils.isEmpty(bankArea.get())){
            ToastUtil.INSTANCE.toast("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(bankNumber.get())){
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_bank_number));
            return;
        }
        if (TextUtils.isEmpty(idFrontPic.get())){
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_front_idpic));
            return;
        }
        if (TextUtils.isEmpty(idBackPic.get())){
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_back_idpic));
            return;
        }

        zqsRepo.authUser(realName.get(), idNumber.get(), idFrontPic.get(), idBackPic.get(), bankNumber.get(), bankArea.get(), bankName)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        // On success an update event tagged USERINFO_UPDATE is posted before the
                        // fragment is removed.
                        if (abs.isSuccess()){
                            RxBus.getDefault().post(new DataUpdateEvent(Constants.USERINFO_UPDATE));
                            mFragment.removeFragment();
                        }
                        // The server message is shown whether the request succeeded or failed.
                        ToastUtil.INSTANCE.toast(abs.getErrMsg());
                    }
                }, mFragment.mActivity, "正在获取..."));

    });

    /**
     * Request code 0 stores the front photo path. Every other code, such as 1, stores the back
     * photo path.
     */
    public void setPic(String absolutePath, int requestCode) {
        if (requestCode == 0)
            idFrontPic.set(absolutePath);
        else
            idBackPic.set(absolutePath);
    }

}
