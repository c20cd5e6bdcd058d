/*
 * Loads withdrawal records page by page, checking the formatted rows, the footer row and the empty
 * hint. A two-record first page followed by an empty second page ends with the 没有更多了 footer. An
 * empty first page shows 暂无提现记录 in tv_empty.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvatra.kuaifenxiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    /**
     * The footer is the adapter's last item, built with getView so that its text can be read.
     */
    private static String footer(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return ((TextView) adapter.getView(adapter.getCount() - 1, null, list)).getText().toString();
    }

    @Test
    public void listsRecordsPageByPageThenShowsEmptyHint() throws Exception {
        LocalServer server = new LocalServer().start();
        // The second record is an empty object, yet it still counts as a row.
        server.answer("api/withdrawal?page=1", "{\"list\":[{\"money\":\"10.00\",\"state_text\":\"已到账\",\"create_time\":\"03-01\"},{}]}");
        server.answer("api/withdrawal?page=2", "{\"list\":[]}");

        ListView list = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get().findViewById(R.id.lv_record);
        LocalServer.waitFor(() -> "没有更多了".equals(footer(list)));
        // Three items: the two records plus the footer.
        assertEquals(3, list.getAdapter().getCount());
        // A row joins money with 元, two spaces and state_text, then a newline and create_time.
        assertEquals("10.00元  已到账\n03-01", list.getAdapter().getItem(0));
        assertEquals("2", server.last("api/withdrawal").getRequestUrl().queryParameter("page"));

        // The same server is reused with page one replaced by an empty list.
        server.answer("api/withdrawal?page=1", "{\"list\":[]}");
        WithdrawRecordActivity empty = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        LocalServer.waitFor(() -> "暂无提现记录".equals(((TextView) empty.findViewById(R.id.tv_empty)).getText().toString()));
        assertTrue(empty.findViewById(R.id.tv_empty).isShown());
        server.shutdown();
    }
}
