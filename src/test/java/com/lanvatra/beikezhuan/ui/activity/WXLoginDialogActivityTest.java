/*
 * Covers WXLoginDialogActivity's SMS login, WeChat-code login, register and bind paths against
 * canned answers. A wx_code extra makes the dialog call api/login/wx on start; without it, the
 * dialog waits for the login button. Outcomes show as toasts, in the result text and in stored
 * preferences, and a successful login opens MainActivity and finishes the dialog.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.kuaifenxiang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.CryptoUtils;
import unnamed.LocalServer;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXLoginDialogActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static WXLoginDialogActivity open(String wxCode) {
        Intent intent = new Intent(MyApplication.getContext(), WXLoginDialogActivity.class);
        // Adds wx_code only when given, so null opens the plain phone-login form.
        if (wxCode != null) {
            intent.putExtra("wx_code", wxCode);
        }
        return Robolectric.buildActivity(WXLoginDialogActivity.class, intent).setup().get();
    }

    private static void type(WXLoginDialogActivity activity, String mobile, String code) {
        ((TextView) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((TextView) activity.findViewById(R.id.et_code)).setText(code);
    }

    private static String result(WXLoginDialogActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_login_result)).getText().toString();
    }

    @Test
    public void loginStoresUserAndTokenAndOpensMain() {
        // The answer supplies ids, nickname and token, plus extra_data whose user_level is stored.
        server.answer("api/wx/sms_login", "{\"id\":\"wx1\",\"user_id\":\"u1\",\"nickname\":\"小明\","
                + "\"token\":\"tk1\",\"extra_data\":{\"user_level\":2,\"team_menu\":true}}");
        WXLoginDialogActivity activity = open(null);
        type(activity, "13800000000", "1234");
        activity.findViewById(R.id.btn_login).performClick();
        LocalServer.waitFor(activity::isFinishing);

        // The form body is url-encoded, with mobile followed by sms_code.
        assertTrue(server.last("api/wx/sms_login").getBody().readUtf8().contains("mobile=13800000000&sms_code=1234"));
        assertEquals("u1", SpUtils.getString(activity, "id"));
        assertEquals("小明", SpUtils.getString(activity, "wx_nickname"));
        assertEquals("wx1", SpUtils.getString(activity, "user_we_chat_id"));
        assertEquals(2, SpUtils.getInt(activity, "user_level"));
        // The token is stored encrypted, and decrypting it with the same key gives back tk1.
        assertEquals("tk1", CryptoUtils.decrypt("YOUR_TOKEN_KEY", SpUtils.getString(activity, "xpqod")));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyMobileNullDataAndFailureTakeTheirBranches() {
        WXLoginDialogActivity activity = open(null);
        // An empty mobile stops with a toast before any request is sent.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());

        type(activity, "13800000000", "1234");
        server.reply("api/wx/sms_login", 500, "验证码错误", "null");
        activity.findViewById(R.id.btn_login).performClick();
        // The button being enabled again marks the end of the failed request.
        LocalServer.waitFor(() -> activity.findViewById(R.id.btn_login).isEnabled());

        // A success with null data shows the user-info toast, keeps the dialog open and stores no
        // token.
        server.answer("api/wx/sms_login", "null");
        activity.findViewById(R.id.btn_login).performClick();
        LocalServer.waitFor(() -> "获取用户信息失败,请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals("", SpUtils.getString(activity, "xpqod"));
    }

    @Test
    public void wxInfoWithoutIdTakesTheFailurePath() {
        // An answer without id takes the failure path even though it has need_bind and unionid.
        server.answer("api/login/wx", "{\"need_bind\":1,\"unionid\":\"un1\"}");
        WXLoginDialogActivity activity = open("code1");
        LocalServer.waitFor(() -> "获取微信信息失败".equals(result(activity)));
        assertEquals("获取微信信息失败,请重新尝试!", ShadowToast.getTextOfLatestToast());
        // The WeChat code is posted first in the form as code.
        assertTrue(server.last("api/login/wx").getBody().readUtf8().startsWith("code=code1"));
    }

    @Test
    public void registerAndBindReportTheirResults() {
        // With an id and need_bind, the result asks for phone binding and shows the unionid.
        server.answer("api/login/wx", "{\"id\":\"wx1\",\"need_bind\":1,\"unionid\":\"un1\"}");
        WXLoginDialogActivity activity = open("code1");
        LocalServer.waitFor(() -> result(activity).equals("请输入手机号绑定微信 (un1)"));

        type(activity, "13800000000", "1234");
        ((TextView) activity.findViewById(R.id.et_invite_code)).setText("A8");
        // A null register answer counts as success, and the invite code is the last form field.
        server.answer("api/login/register", "null");
        activity.findViewById(R.id.btn_register).performClick();
        LocalServer.waitFor(() -> result(activity).equals("注册成功,请登录"));
        assertTrue(server.last("api/login/register").getBody().readUtf8().endsWith("invite_code=A8"));

        // bind 1 reports success, and a 500 on the same path reports 绑定失败.
        server.answer("api/login/mobile", "{\"bind\":1,\"uid\":\"u1\"}");
        activity.findViewById(R.id.btn_bind_wechat).performClick();
        LocalServer.waitFor(() -> result(activity).equals("微信绑定成功"));

        server.reply("api/login/mobile", 500, "失败", "null");
        activity.findViewById(R.id.btn_bind_wechat).performClick();
        LocalServer.waitFor(() -> result(activity).equals("绑定失败"));
    }
}
