package bankserver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** One server session (cookie JSESSIONID): the logged-in customer and the codes handed out to it. */
final class Session {
    final String id;
    JSONObject customer;
    String captcha;
    String sms;
    /** The code of the last generateImage.do image (agricultural transfer confirmation). */
    String imageCode;
    /** The cinema-system token of movieStt.do. */
    String stt;
    /** Pending two-step operations (transfer, payment …) by their challenge or flow number. */
    final Map<String, Map<String, String>> pending = new HashMap<>();

    Session(String id) {
        this.id = id;
    }
}
