/*
 * Opens NewsDetailActivity for a served article and for a failing one, and compares the page
 * title, news title and content text joined with a vertical bar. The isVideo extra chooses the
 * page title, and the helper reads the views only once the loading bar is GONE.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvatra.kuaifenxiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    /**
     * The content is trimmed because the HTML paragraph is rendered as text; a 500 with a message
     * leaves the news title empty and shows the message as content.
     */
    private static String open(int newsId, boolean isVideo) {
        Intent intent = new Intent().putExtra("newsId", newsId).putExtra("isVideo", isVideo);
        View page = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        LocalServer.waitFor(() -> page.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        return ((TextView) page.findViewById(R.id.tv_title)).getText() + "|" + ((TextView) page.findViewById(R.id.tv_news_title)).getText()
                + "|" + ((TextView) page.findViewById(R.id.tv_news_content)).getText().toString().trim();
    }

    @Test
    public void showsArticleTitleAndContentOrTheError() throws Exception {
        LocalServer server = new LocalServer().start();
        server.answer("api/article/12", "{\"title\":\"养生小常识\",\"content\":\"<p>早睡早起。</p>\"}");
        server.reply("api/article/13", 500, "文章已下架", "null");
        assertEquals("资讯详情|养生小常识|早睡早起。", open(12, false));
        assertEquals("视频详情||文章已下架", open(13, true));
        server.shutdown();
    }
}
