/*
 * Loads group listings with a cursor and fetches one envelope's status. loadGroups sends 0 on
 * refresh, or otherwise the last item id seen, and then stores the last item's id of each
 * non-empty response in lastId for the next load. loadEnvelopeStatus wraps its request in a wait
 * dialog that both outcomes close. Both methods do nothing until view and model are set, and
 * failures reach the view as showLoadFailed.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.functions.Consumer;

public class GroupListPresenter extends GroupListBasePresenter {
    /**
     * Cursor for load-more, shared across every type. It is only replaced when a response has
     * items, so an empty page or an error keeps the old value.
     */
    public int lastId = 0;

    @NonNull
    public static GroupListPresenter newInstance() {
        return new GroupListPresenter();
    }


    @Override
    public GroupModel createModel() {
        return EnvelopeRepository.create();
    }

    /**
     * 加载红包
     * @param isRefresh 是否下拉刷新,如果下啦刷新那么firstId=0,让服务器返回最新的拼团信息
     */
    @Override
    public void loadGroups(final boolean isRefresh, int type) {
        if (view == null || model == null) {
            return;
        }

        //下拉刷新时firstId置为0，否则使用上次记录的firstId
        disposables.add(model.getGroups(isRefresh ? 0 : lastId, type)
                .subscribe(new Consumer<HttpResult<GroupBean>>() {
                    @Override
                    public void accept(HttpResult<GroupBean> httpResult) throws Exception {
                        if (view == null) return;
                        // A refresh does not clear lastId itself, so this logs the cursor held
                        // before the response; it changes only when the page brings items.
                        Logger.wtf("老firstId为:" + lastId);
                         final GroupBean groupBean = httpResult.getData(); //拿到返回的红包,记录本次返回的最后一个的id
                        // Empty or missing items leave the cursor as it was, and the view is still
                        // called below with the same bean, which may be null.
                        if (groupBean == null || groupBean.items == null || groupBean.items.isEmpty()){
                        }
                        else{
                            List<GroupBean.ItemsBean> currentRequestedItems = groupBean.items; //拿到请求到的拼团信息
                            GroupBean.ItemsBean lastItemOfCurrentRequest = currentRequestedItems.get(currentRequestedItems.size() - 1); //拿到请求到的拼团的最后一个.
                            if(lastItemOfCurrentRequest!=null){
                                // If the last item's id is 57, lastId becomes 57 and the next
                                // non-refresh load sends 57.
                                lastId = lastItemOfCurrentRequest.id;
                            }
                        }
                        Logger.wtf("firstId为:" + lastId);
                        view.showGroup(groupBean,isRefresh); //加载红包
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showLoadFailed();
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    /**
     * 加载红包的具体信息
     */
    @Override
    public void loadEnvelopeStatus(final int bonusId) {
        if (view == null || model == null) {
            return;
        }

        // The dialog is hidden in both callbacks, but only if the view is still attached at that
        // point.
        view.showWaitDialog("请稍后...");

            disposables.add(model.getEnvelopeStatus(bonusId)
                    .subscribe(new Consumer<HttpResult<EnvelopeStatus>>() {
                        @Override
                        public void accept(HttpResult<EnvelopeStatus> envelopeStatusHttpResult) throws Exception {
                            EnvelopeStatus envelopeStatus = envelopeStatusHttpResult.getData();
                            if (view != null) {
                                view.hideWaitDialog();
                                view.showEnvelopeStatus(envelopeStatus);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (view != null) {
                                view.hideWaitDialog();
                                view.showLoadFailed();
                            }
                            ErrorLogger.log(throwable);
                        }
                    }));

    }

    @Override
    public void release() {

    }


}
