// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import com.baidu.lbsapi.model.BaiduPanoData;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up the street pano nearest a BD-09 point by asking the street-view service
 * (http://HOST/?qt=qsdata&x=..&y=..&action=1 with the point in Baidu Mercator), HOST being the system property
 * "baidu.sv.host" (default sv.map.baidu.com). It blocks: call it off the main thread. A failed lookup finds no pano.
 */
public class PanoramaRequest {
    public static final String HOST_SETTING = "baidu.sv.host";
    public static final String DEFAULT_HOST = "sv.map.baidu.com";

    private static final double[] BANDS = {75, 60, 45, 30, 15, 0};
    private static final double[][] LL2MC = {
        {-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0, 26112667856603880.0,
            -35149669176653700.0, 26595700718403920.0, -10725012454188240.0, 1800819912950474.0, 82.5},
        {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142,
            -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
        {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455,
            -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
        {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013,
            -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
        {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378,
            54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
        {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093,
            2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45},
    };

    private static PanoramaRequest instance;

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) instance = new PanoramaRequest();
        return instance;
    }

    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        long[] mc = toMercator(lat, lon);
        String host = System.getProperty(HOST_SETTING, DEFAULT_HOST);
        try {
            URL url = new URL("http://" + host + "/?qt=qsdata&x=" + mc[0] + "&y=" + mc[1] + "&action=1");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray content = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).optJSONArray("content");
                JSONObject first = content == null ? null : content.optJSONObject(0);
                if (first != null) return new BaiduPanoData(first.optString("ID"), first.optString("Name"));
            } finally {
                conn.disconnect();
            }
        } catch (IOException | JSONException e) {
            // no pano
        }
        return new BaiduPanoData(null, null);
    }

    /** BD-09 lat/lng to Baidu Mercator, by the published polynomial of each latitude band, truncated to metres. */
    private static long[] toMercator(double lat, double lng) {
        while (lng > 180) lng -= 360;
        while (lng < -180) lng += 360;
        lat = Math.max(-74, Math.min(74, lat));
        double[] c = LL2MC[LL2MC.length - 1];
        for (int i = 0; i < BANDS.length; i++) {
            if (Math.abs(lat) >= BANDS[i]) {
                c = LL2MC[i];
                break;
            }
        }
        double t = Math.abs(lat) / c[9];
        double y = 0;
        for (int i = 8; i >= 2; i--) y = y * t + c[i];
        double x = c[0] + c[1] * Math.abs(lng);
        return new long[] {(long) (lng < 0 ? -x : x), (long) (lat < 0 ? -y : y)};
    }
}
