/*
 * Backs a withdrawal form. The constructor reads the stored user's balance and bank details once,
 * and onClick handles two button ids. Id 0 copies the whole balance into the amount field. Id 1
 * checks the typed amount and submits it with the bank label through the repository, under a
 * progress dialog bound to the fragment's lifecycle.
 */
package com.lantavel.dongfeng.client.ui.user.withdrawals;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

public class WithdrawalsVM implements ViewModel {
  /**
   * The constructor overwrites this with the stored balance, and both the hint text and the
   * withdraw-all action use it.
   */
  private String moneyStr = "0.00";
  public ObservableField<String> bankCard = new ObservableField<>();//银行卡
  public ObservableField<String> money = new ObservableField<>();//提现金额
  public ObservableField<String> moneyText = new ObservableField<>();//可提现金额提示
  public ReplyCommand<Integer> onClick = new ReplyCommand<>(this::handleClick);
  private WithdrawalsFragment mFragment;
  private ZqsRepo zqsRepo = Injection.provideZqsRepo();
  private final UserInfo userInfo;

  public WithdrawalsVM(WithdrawalsFragment fragment) {
    this.mFragment = fragment;
    userInfo = zqsRepo.getUserInfo();
    moneyStr = userInfo.getUserMoney();
    moneyText.set(String.format("当期可提现金额%s元，", moneyStr));

    String bankNumber = userInfo.getBankNumber();
    if (!TextUtils.isEmpty(bankNumber) && bankNumber.length() > 4) {
      // Shows the bank name with the last four digits, so bank "Bank" with number "6222001234"
      // gives "Bank(1234)"; a number of four characters or fewer leaves the label unset.
      bankCard.set(userInfo.getBank() + "(" + bankNumber.substring(bankNumber.length() - 4, bankNumber.length()) + ")");
    }
  }

  /**
   * Ids other than 0 and 1 fall through the switch and do nothing.
   */
  void handleClick(Integer id) {
    switch (id) {
      case 0://提现全部
        money.set(moneyStr);
        break;
      case 1://确认提现
        if (TextUtils.isEmpty(money.get())) {
          ToastUtil.INSTANCE.toast("请输入提现金额");
        } else {
          // Any text that parses to zero, such as "0" or "0.00", or no number at all, such as
          // ".", is rejected here.
          double amount;
          try {
            amount = Double.parseDouble(money.get());
          } catch (NumberFormatException e) {
            amount = 0;
          }
          if (amount == 0) {
            ToastUtil.INSTANCE.toast("请输入大于0提现金额");
            break;
          }
          // The bank argument sent here is the masked display label, not the full card number.
          zqsRepo.withdrawals(money.get(), bankCard.get())
              .compose(mFragment.bindToLifecycle())
              .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                @Override
                public void onNext(Abs abs, LoadingProgressDialog progressDialog) {
                  // The fragment closes only on success, but the server's message is shown as a
                  // toast in both cases.
                  if (abs.isSuccess()) {
                    mFragment.removeFragment();
                  }
                  ToastUtil.INSTANCE.toast(abs.getErrMsg());
                }
              }, mFragment.mActivity, "正在提交..."));

        }
        break;
    }
  }
}
