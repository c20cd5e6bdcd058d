/*
 * Callbacks through which a presenter shows the reading income statistics and a daily record.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DailyRecordBean;
import com.lanvatra.beikezhuan.presenter.bean.ReadingIncomeStatBean;

public interface ReadingIncomeView extends BaseView {
    void showReadingIncomeStat(ReadingIncomeStatBean readingIncomeStatBean);

    void showDailyRecord(DailyRecordBean dailyRecordBean);
}
