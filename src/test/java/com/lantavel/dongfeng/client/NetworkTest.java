/*
 * Checks the network layer end to end by calling ZqsRepo against the RecruitServer that setUp gets
 * from Host.server(). Each test subscribes to a repo call, runs Host.settle, and then checks the
 * repo's login state, the server's records or the outcome slots. The recording subscriber fills
 * those slots from the listener callbacks.
 */
package com.lantavel.dongfeng.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;
import com.lantavel.dongfeng.server.RecruitServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The network layer against the backend stand-in: signing, unwrapping, errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private RecruitServer server;
    private ZqsRepo repo;
    /**
     * Slot 0 takes the Abs given to onNext and slot 1 the Throwable given to onError. Both stay
     * null until a callback runs, so a null slot shows that its callback never fired. JUnit 4
     * makes a new instance for each test, so every test starts with both slots empty.
     */
    private final Object[] outcome = new Object[2];

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        repo = Injection.provideZqsRepo();
    }

    /**
     * Wraps a recording listener in a ProgressSubscriber tied to a live LoginActivity, so any test
     * that uses it must build that activity first.
     */
    private ProgressSubscriber<Abs> recording(LoginActivity activity) {
        return new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs>() {
            @Override
            public void onNext(Abs abs, LoadingProgressDialog dialog) {
                outcome[0] = abs;
            }

            @Override
            public void onError(Throwable e, LoadingProgressDialog dialog) {
                outcome[1] = e;
            }
        }, activity, "正在提交...");
    }

    @Test
    public void registersWithTheIssuedCodeAndLogsInAgain() {
        repo.getSmsCode("13700000001", 1).subscribe();
        Host.settle();
        // Reads the code the server issued for this phone and type 1, so registration uses exactly
        // the code a user would have received.
        String code = server.smsCode("13700000001", 1);
        assertNotNull(code);
        repo.register("小王", "13700000001", "pass1234", code).subscribe();
        Host.settle();
        assertTrue(repo.getLoginState());
        assertEquals(server.user("13700000001").get("id").getAsString(), repo.getUserId());
        assertEquals("13700000001", repo.getUserInfo().getUserLoginName());

        // After logout, Host.login with the same password must succeed. This shows the account
        // persisted on the server, and that the name comes back from the login response rather
        // than local state.
        repo.logout().subscribe();
        Host.settle();
        assertFalse(repo.getLoginState());
        Host.login("13700000001", "pass1234");
        assertTrue(repo.getLoginState());
        assertEquals("小王", repo.getUserInfo().getUserName());
    }

    @Test
    public void refusalReachesTheListenerWithTheServersMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password is a refusal, not a failure. The test expects an unsuccessful Abs
        // through onNext, carrying the server's message.
        repo.login("13800000000", "wrong99").subscribe(recording(activity));
        Host.settle();
        Abs abs = (Abs) outcome[0];
        assertFalse(abs.isSuccess());
        assertEquals("账号或密码错误", abs.getErrMsg());
        assertFalse(repo.getLoginState());
    }

    @Test
    public void transportErrorReachesOnError() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login runs inside Host.offline, and the test expects onError with onNext never
        // called.
        Host.offline(() -> repo.login("13800000000", "abc123").subscribe(recording(activity)));
        assertNotNull(outcome[1]);
        assertEquals(null, outcome[0]);
    }
}
