package com.garverex.hxsh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.garverex.hxsh.wxapi.WXPayEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: the backend stand-in, waiting for answers, clicks, started screens.
 */
public final class TestSupport {
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private TestSupport() {
    }

    /** Starts the backend stand-in (once per JVM) with fresh data. */
    public static StubServer server() {
        StubServer server = StubServer.start();
        server.reset();
        // the click gap is kept across tests, while each test's clock starts anew
        ClickUtils.isFastClick();
        // screens of earlier tests stay registered on the default bus: each test gets a new one
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return server;
    }

    /** Runs the main looper until the condition holds: Rx answers arrive there from the io threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no answer has arrived for a while: the screen's loads are done. */
    public static void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 30000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets main-looper time pass, e.g. a splash delay. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** A click as the user makes it; ButterKnife's debouncer and ClickUtils need time between clicks. */
    public static void click(View view) {
        idleFor(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next screen the app started, or fails. */
    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the screen an intent names and keeps it until closeScreens(). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            SCREENS.add(c);
            idleFor(10);
            return c;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T screen(Intent intent) {
        return TestSupport.<T>start(intent).get();
    }

    /** Destroys the screens start() kept: they stay registered on the shared EventBus until then. */
    public static void closeScreens() {
        for (ActivityController<?> c : SCREENS) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    /** Plays the WeChat app: its answer to the pay request reaches WXPayEntryActivity. */
    public static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        String m = "_mmessage_", mm = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", mm + ".openapi.token").putExtra(m + "content", content)
                .putExtra(m + "sdkVersion", 0x27000D00).putExtra(m + "appPackage", mm)
                .putExtra(m + "checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, mm));
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
        idleFor(100);
    }

    /** Plays the payment provider telling the backend that an order is paid. */
    public static void notifyPaid(String orderId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.BASE + "/pay/notify?outTradeNo=" + orderId).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of the QR code an image view shows. */
    public static String qrText(ImageView view) throws Exception {
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /**
     * Logs a member in through the backend as the login screen does (token, SMS code, login) and
     * keeps the login as the app does; the seed's member 1 is 13800138001.
     */
    public static LoginBean login(String phone) {
        Api api = MyApplication.getsInstance().getAppComponent().getApi();
        String token = api.getToken().toBlocking().first().getData();
        api.sms(phone, "1", token).toBlocking().first();
        String code = StubServer.start().lastSmsCode(phone);
        LoginBean login = api.login(phone, code, "1.0.0", "1", "1", Constant.UUID, "", "", "", token)
                .toBlocking().first();
        assertTrue(login.getMsg(), login.getCode() == 200);
        ShareManeger.getInstance().saveLogin(login);
        return login;
    }

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
