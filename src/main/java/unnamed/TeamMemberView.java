package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;

import java.util.List;

/**
 * 团队成员列表的view
 */
public interface TeamMemberView extends DataView<List<TeamMemberInfo.ListBean.DataBean>> {
    /**
     * isRefresh true replaces the shown members, false appends them.
     */
    void showMembers(List<TeamMemberInfo.ListBean.DataBean> members, boolean isRefresh);
}
