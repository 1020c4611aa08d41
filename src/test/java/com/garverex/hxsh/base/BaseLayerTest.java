/*
 * Checks the base layer with Robolectric. It covers RxPresenter's two success checks on a response
 * code and a TokenPresenter fetching a token from the backend into a recording view. It also
 * covers the login saved by ShareManeger giving MyApplication's member id. Only the token test
 * starts the backend; the other two run in-process.
 */
package com.garverex.hxsh.base;

import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.garverex.hxsh.TestSupport.idleUntil;
import static com.garverex.hxsh.TestSupport.server;
import static org.junit.Assert.*;

/** The layer every screen rests on: answers, the Api to the backend, the saved login. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {
    @Test
    public void successAcceptsCode200AndToastsAFailure() {
        RxPresenter<Object> presenter = new RxPresenter<>();
        Base ok = new Base();
        ok.setCode(200);
        // Code 200 counts as success for both checks.
        assertTrue(presenter.success(ok));
        assertTrue(presenter.success2(ok));

        Base failed = new Base();
        failed.setCode(500);
        failed.setMsg("可提现余额不足");
        // success2 rejects a failed answer silently. It is checked before success so that a null
        // latest toast shows it made none.
        assertFalse(presenter.success2(failed));
        assertNull(ShadowToast.getTextOfLatestToast());
        // success rejects the same answer too, and shows its msg as a toast.
        assertFalse(presenter.success(failed));
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenReachesTheViewThroughApiAndBackend() {
        // Gives fresh backend data and a new default EventBus before the request.
        server();
        List<GetTokenBean> shown = new ArrayList<>();
        // Built on the app's own Api, so the request reaches the backend as a screen's would.
        TokenPresenter presenter = new TokenPresenter(MyApplication.getsInstance().getAppComponent().getApi());
        presenter.attachView(new TokenContract.View() {
            @Override
            public void showgetToken(GetTokenBean bean) {
                shown.add(bean);
            }

            @Override
            public void showError(String msg) {
            }

            @Override
            public void complete() {
            }
        });
        presenter.getToken();
        // The answer is delivered on the main looper, so the test must run it until the view has
        // recorded one.
        idleUntil(() -> !shown.isEmpty());
        assertFalse(shown.get(0).getData().isEmpty());
        // Checks that the token shown also ends up in Constant.SUBMITTOKEN.
        assertEquals(shown.get(0).getData(), Constant.SUBMITTOKEN);
    }

    @Test
    public void savedLoginGivesTheMemberIdUntilDeleted() {
        // Without a saved login the id is 0; the test expects no login left over when it starts.
        assertEquals(0, MyApplication.getsInstance().getUserId(false));
        LoginBean login = new LoginBean();
        LoginBean.DataBean data = new LoginBean.DataBean();
        data.setId(7);
        login.setData(data);
        // Saving a login whose data id is 7 is enough for getUserId to return 7.
        ShareManeger.getInstance().saveLogin(login);
        assertEquals(7, MyApplication.getsInstance().getUserId(false));
        // Deleting the saved login brings the id back to 0.
        ShareManeger.getInstance().delLogin();
        assertEquals(0, MyApplication.getsInstance().getUserId(false));
    }
}
