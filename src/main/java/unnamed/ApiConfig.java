package unnamed;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.kuaifenxiang.R;

public class ApiConfig {
    public static boolean enabled = true;

    /**
     * Copied once from ApiService.baseUrl when the class loads. Every repository reads it through
     * getBaseUrl at call time.
     */
    public static String baseUrl = ApiService.baseUrl;

    static {
        String supportUrl = "https://support.qq.com/product/" + MyApplication.getContext().getResources().getString(R.string.tugecao);
    }


    public static String getBaseUrl() {
        return baseUrl;
    }

}
