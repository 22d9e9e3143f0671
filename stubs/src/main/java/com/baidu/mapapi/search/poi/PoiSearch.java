// Stand-in for the Baidu POI search SDK (com.baidu.mapapi.search), which is not served here.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches the places of the data file /stubs/baidu/pois.json (BD-09 coordinates): a place matches when its name or
 * address holds the keyword and its city or province holds the city ("全国" matches all). The listener gets the asked
 * page on the main thread.
 */
public class PoiSearch {
    private static final String DATA = "/stubs/baidu/pois.json";
    private static List<PoiInfo> places;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** False, with no result to come, when the keyword or city is missing. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || isBlank(option.keyword) || isBlank(option.city)) return false;
        String keyword = option.keyword.trim().toLowerCase(Locale.ROOT);
        String city = option.city.trim();
        List<PoiInfo> matches = new ArrayList<>();
        for (PoiInfo poi : places()) {
            boolean inCity = "全国".equals(city) || poi.city.contains(city) || poi.province.contains(city);
            boolean named = poi.name.toLowerCase(Locale.ROOT).contains(keyword)
                    || poi.address.toLowerCase(Locale.ROOT).contains(keyword);
            if (inCity && named) matches.add(poi);
        }
        int from = Math.max(0, option.pageNum) * option.pageCapacity;
        List<PoiInfo> page = from < matches.size()
                ? new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + option.pageCapacity)))
                : null;
        OnGetPoiSearchResultListener target = listener;
        handler.post(() -> {
            if (target != null) target.onGetPoiResult(new PoiResult(page));
        });
        return true;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static synchronized List<PoiInfo> places() {
        if (places != null) return places;
        List<PoiInfo> list = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream(DATA)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo poi = new PoiInfo();
                poi.uid = o.getString("uid");
                poi.name = o.getString("name");
                poi.address = o.getString("address");
                poi.province = o.getString("province");
                poi.city = o.getString("city");
                poi.adCode = o.getInt("adCode");
                poi.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                poi.type = PoiInfo.POITYPE.valueOf(o.getString("type"));
                list.add(poi);
            }
        } catch (java.io.IOException | JSONException e) {
            throw new IllegalStateException("Can't read " + DATA, e);
        }
        places = list;
        return places;
    }
}
