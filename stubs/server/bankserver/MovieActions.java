package bankserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Movie tickets. One cinema per city. Shows run today and the next two days at the data's times;
 * planId = showId + yyyyMMdd. Halls have 6 rows of 8 seats; row 6 holds lover seats in pairs
 * (columns 1-2, 3-4, …; the odd column is the left half). A seat is named by seatNo "row-col".
 * Buying needs the session's SMS code and the transaction password; at most 4 seats, lover seats
 * in whole pairs; the price per ticket is the bank price when activityFlag is "1", else the show's.
 *
 * movieCity.do (chosen)     | the cities with a cinema                 | —                               | iMovieCity[] {cityName}
 * movieStt.do (chosen)      | a new cinema-system token for the session| —                               | stt
 * iosCinemaQuery.do         | the city's cinema and its movies         | cityName, stt                   | cinemaInfo {cinemaId, cinemaFlag, cinemaAddress,
 *                           |                                          |                                 | cinemaName}, movieList[] {movieId, movieName,
 *                           |                                          |                                 | score, actor, director, movieType, movieLength
 *                           |                                          |                                 | (minutes), pathVerticalS (poster: image GET path
 *                           |                                          |                                 | relative to the base URL), country, hot ("1"/"0"),
 *                           |                                          |                                 | has3D ("1"/"0"), publishTime (yyyyMMdd)},
 *                           |                                          |                                 | activityStt (= stt)
 * movieSchedule.do (chosen) | the shows of a movie at a cinema          | cinemaId, movieId, stt          | systemTime (yyyy-MM-dd HH:mm:ss), reMessage
 *                           |                                          |                                 | (URL-encoded UTF-8 JSON {"plans":[{planId,
 *                           |                                          |                                 | featureTime (yyyy-MM-dd HH:mm), hallName,
 *                           |                                          |                                 | screenType, language, price}]}), activityFlag,
 *                           |                                          |                                 | bankPrice
 * movieSeats.do (chosen)    | the seats of a show                      | planId                          | rows, cols, iSeat[] {seatNo, rowNo, colNo,
 *                           |                                          |                                 | seatName ("3排4座"), seatState ("0" free, "1"
 *                           |                                          |                                 | sold), seatType ("0", "1" lover), isLoverL
 *                           |                                          |                                 | ("1" left half)}
 * movieBuy.do (chosen)      | buys seats                               | planId, seatNos ("row-col,…"),  | orderFlowNo, ticketCode, payAmount,
 *                           |                                          | payAccount, dynamicPass1,       | orderSubmitTime, count
 *                           |                                          | confirmCode                     |
 * movieOrderQuery.do        | the customer's orders (newest first),    | payAccount (may be ""),         | iMovieOrder[] {orderFlowNo, payAccount,
 *   (chosen)                | paged                                    | beginDate, endDate (yyyyMMdd),  | movieName, cinemaName, featureTime, hallName,
 *                           |                                          | turnPageBeginPos, turnPageShowNum| seatNos, count, payAmount, ticketCode,
 *                           |                                          |                                 | orderSubmitTime, orderState ("00" done)},
 *                           |                                          |                                 | turnPageTotalNum
 */
final class MovieActions {
    private MovieActions() {
    }

    static final int ROWS = 6, COLS = 8;

    static void register(BankServer s) {
        s.on("movieCity.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Bank.list(r.bank.arr("cinemas"))) {
                out.put(new JSONObject().put("cityName", c.getString("cityName")));
            }
            return new JSONObject().put("iMovieCity", out);
        });
        s.on("movieStt.do", r -> {
            r.session.stt = "STT" + Bank.digits(10);
            return new JSONObject().put("stt", r.session.stt);
        });
        s.on("iosCinemaQuery.do", MovieActions::cinema);
        s.on("movieSchedule.do", MovieActions::schedule);
        s.on("movieSeats.do", MovieActions::seats);
        s.on("movieBuy.do", MovieActions::buy);
        s.on("movieOrderQuery.do", r -> {
            String id = r.customer().getString("customerId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Bank.list(r.bank.arr("movieOrders"))) {
                if (o.getString("customerId").equals(id) && TransferActions.inRange(o.getString("orderSubmitTime"), r)
                        && (r.get("payAccount").isEmpty() || r.get("payAccount").equals(o.getString("payAccount")))) {
                    rows.add(0, Bank.without(o, "customerId"));
                }
            }
            return new JSONObject().put("iMovieOrder", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
        });
    }

    private static void stt(Req r) {
        if (r.session.stt == null || !r.session.stt.equals(r.get("stt"))) {
            throw new Fail("EBLN0100", "影院信息已过期，请重新查询");
        }
    }

    private static JSONObject cinema(Req r) throws Exception {
        stt(r);
        JSONObject c = r.bank.find("cinemas", "cityName", r.need("cityName"));
        if (c == null) {
            throw new Fail("EBLN0101", "该城市暂无合作影院");
        }
        JSONArray movies = new JSONArray();
        for (int i = 0; i < c.getJSONArray("movieIds").length(); i++) {
            movies.put(r.bank.find("movies", "movieId", c.getJSONArray("movieIds").getString(i)));
        }
        return new JSONObject().put("cinemaInfo", Bank.without(c, "movieIds", "cityName")).put("movieList", movies)
                .put("activityStt", r.session.stt);
    }

    /** The show and date of a planId, or a refusal. */
    private static JSONObject show(Req r, String planId) throws Exception {
        JSONObject show = planId.length() > 8 ? r.bank.find("shows", "showId", planId.substring(0, planId.length() - 8)) : null;
        if (show == null || !days().contains(planId.substring(planId.length() - 8))) {
            throw new Fail("EBLN0102", "该场次不存在或已停止售票");
        }
        return show;
    }

    private static List<String> days() {
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            days.add(new SimpleDateFormat("yyyyMMdd").format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static JSONObject schedule(Req r) throws Exception {
        stt(r);
        JSONArray plans = new JSONArray();
        for (String day : days()) {
            for (JSONObject s : Bank.list(r.bank.arr("shows"))) {
                if (s.getString("cinemaId").equals(r.need("cinemaId")) && s.getString("movieId").equals(r.need("movieId"))) {
                    plans.put(new JSONObject().put("planId", s.getString("showId") + day)
                            .put("featureTime", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " " + s.getString("time"))
                            .put("hallName", s.getString("hallName")).put("screenType", s.getString("screenType"))
                            .put("language", s.getString("language")).put("price", s.getString("price")));
                }
            }
        }
        JSONObject act = r.bank.d.getJSONObject("movieActivity");
        String json = new JSONObject().put("plans", plans).toString();
        return new JSONObject().put("systemTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))
                .put("reMessage", URLEncoder.encode(json, StandardCharsets.UTF_8))
                .put("activityFlag", act.getString("activityFlag")).put("bankPrice", act.getString("bankPrice"));
    }

    /** The sold seats of a plan (kept in the state's soldByPlan, seeded from soldSeats on first look). */
    private static JSONArray sold(Req r, String planId) throws Exception {
        if (!r.bank.d.has("soldByPlan")) {
            r.bank.d.put("soldByPlan", new JSONObject());
        }
        JSONObject byPlan = r.bank.d.getJSONObject("soldByPlan");
        if (!byPlan.has(planId)) {
            byPlan.put(planId, new JSONArray(r.bank.arr("soldSeats").toString()));
        }
        return byPlan.getJSONArray(planId);
    }

    private static boolean has(JSONArray a, String v) {
        for (int i = 0; i < a.length(); i++) {
            if (a.optString(i).equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject seats(Req r) throws Exception {
        String planId = r.need("planId");
        show(r, planId);
        JSONArray sold = sold(r, planId);
        JSONArray out = new JSONArray();
        for (int row = 1; row <= ROWS; row++) {
            for (int col = 1; col <= COLS; col++) {
                String no = row + "-" + col;
                out.put(new JSONObject().put("seatNo", no).put("rowNo", String.valueOf(row)).put("colNo", String.valueOf(col))
                        .put("seatName", row + "排" + col + "座").put("seatState", has(sold, no) ? "1" : "0")
                        .put("seatType", row == ROWS ? "1" : "0").put("isLoverL", row == ROWS && col % 2 == 1 ? "1" : "0"));
            }
        }
        return new JSONObject().put("rows", String.valueOf(ROWS)).put("cols", String.valueOf(COLS)).put("iSeat", out);
    }

    private static JSONObject buy(Req r) throws Exception {
        String planId = r.need("planId");
        JSONObject show = show(r, planId);
        JSONArray sold = sold(r, planId);
        List<String> seats = new ArrayList<>();
        for (String no : r.need("seatNos").split(",")) {
            String[] rc = no.trim().split("-");
            int row = rc.length == 2 ? Integer.parseInt(rc[0]) : 0, col = rc.length == 2 ? Integer.parseInt(rc[1]) : 0;
            if (row < 1 || row > ROWS || col < 1 || col > COLS || has(sold, no.trim()) || seats.contains(no.trim())) {
                throw new Fail("EBLN0103", "座位" + no + "不可选");
            }
            seats.add(no.trim());
        }
        if (seats.size() > 4) {
            throw new Fail("EBLN0104", "每次最多购买4张票");
        }
        for (String no : seats) {
            String[] rc = no.split("-");
            int col = Integer.parseInt(rc[1]);
            if (Integer.parseInt(rc[0]) == ROWS && !seats.contains(ROWS + "-" + (col % 2 == 1 ? col + 1 : col - 1))) {
                throw new Fail("EBLN0105", "情侣座须成对购买");
            }
        }
        JSONObject act = r.bank.d.getJSONObject("movieActivity");
        BigDecimal each = new BigDecimal("1".equals(act.getString("activityFlag")) ? act.getString("bankPrice") : show.getString("price"));
        BigDecimal total = each.multiply(BigDecimal.valueOf(seats.size()));
        JSONObject acc = r.account(r.need("payAccount"));
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        JSONObject cinema = r.bank.find("cinemas", "cinemaId", show.getString("cinemaId"));
        JSONObject movie = r.bank.find("movies", "movieId", show.getString("movieId"));
        JSONObject t = r.bank.pay(r.customer(), acc, total, BigDecimal.ZERO, "payment", "", cinema.getString("cinemaName"), "", "电影票");
        for (String no : seats) {
            sold.put(no);
        }
        String day = planId.substring(planId.length() - 8);
        JSONObject o = new JSONObject().put("customerId", r.customer().getString("customerId"))
                .put("orderFlowNo", t.getString("transferFlowNo")).put("payAccount", acc.getString("accountNo"))
                .put("movieName", movie.getString("movieName")).put("cinemaName", cinema.getString("cinemaName"))
                .put("featureTime", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " " + show.getString("time"))
                .put("hallName", show.getString("hallName")).put("seatNos", String.join(",", seats))
                .put("count", String.valueOf(seats.size())).put("payAmount", Bank.money(total)).put("ticketCode", Bank.digits(10))
                .put("orderSubmitTime", t.getString("transferDate")).put("orderState", "00");
        r.bank.arr("movieOrders").put(o);
        return new JSONObject().put("orderFlowNo", o.getString("orderFlowNo")).put("ticketCode", o.getString("ticketCode"))
                .put("payAmount", o.getString("payAmount")).put("orderSubmitTime", o.getString("orderSubmitTime"))
                .put("count", o.getString("count"));
    }
}
