/*
 * Holds an enabled flag and a base URL copied from ApiService.baseUrl at class load.
 */
package unnamed;

public class ApiConfig {
    public static boolean enabled = true;

    public static String baseUrl = ApiService.baseUrl;


    public static String getBaseUrl() {
        return baseUrl;
    }

}
