/*
 * Reads the item id and the video flag from the launching intent, sets the page title and starts
 * one detail request in initView. On success the reply fills the title and content views; on
 * failure a message goes into the content view. Either way the progress bar is hidden. The
 * request's Disposable is kept so onDestroy can end it.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.NewsDetailBean;
import com.lanvatra.kuaifenxiang.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ApiErrors;
import unnamed.ArticleModel;

/**
 * Detail page of one news item. Videos are news items too; the "isVideo" extra tells them apart
 * and changes only the page title.
 */
public class NewsDetailActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    // The item to show, from the "newsId" extra.
    private int newsId;
    /**
     * From the "isVideo" extra; false when the extra is absent.
     */
    private boolean isVideo;
    private Disposable detailSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // An absent extra gives 0, which is still sent in the request as the id "0".
        newsId = getIntent().getIntExtra("newsId", 0);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        tvTitle.setText(isVideo ? "视频详情" : "资讯详情");
        loadDetail();
    }

    /**
     * The content comes as HTML and is shown as styled text. A failure leaves its message in
     * place of the content.
     */
    private void loadDetail() {
        // The int id is sent as its decimal string; for example, 42 becomes "42".
        detailSubscription = ArticleModel.newInstance().getNewsDetail(String.valueOf(newsId))
                .subscribe(new Consumer<HttpResult<NewsDetailBean>>() {
                    @Override
                    public void accept(HttpResult<NewsDetailBean> result) {
                        pbLoading.setVisibility(View.GONE);
                        NewsDetailBean data = result.getData();
                        // A reply without data leaves both views as they were; only the progress
                        // bar goes away.
                        if (data != null) {
                            tvNewsTitle.setText(data.mTitle);
                            // An empty or null body is shown as blank text instead of being
                            // parsed.
                            tvNewsContent.setText(TextUtils.isEmpty(data.mContent) ? "" : Html.fromHtml(data.mContent));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        pbLoading.setVisibility(View.GONE);
                        // An API error shows its own message; any other throwable shows the fixed
                        // fallback text.
                        tvNewsContent.setText(throwable instanceof ApiErrors.ApiErrorException
                                ? ((ApiErrors.ApiErrorException) throwable).message : "加载失败，请检查网络");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscription drops the callbacks, so they cannot write to views after the
        // screen is gone.
        detailSubscription.dispose();
        super.onDestroy();
    }
}
